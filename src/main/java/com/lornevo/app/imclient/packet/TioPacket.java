/*
 * Holds one IM packet, a command byte plus a JSON body string, and converts it to and from the
 * length-prefixed TCP frame.
 */
package com.lornevo.app.imclient.packet;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * 一个 IM 包。线路格式（TCP）：4 字节长度 N（大端，不含自身）+ 1 字节命令码（TioCommand）+
 * N-1 字节 UTF-8 JSON 包体
 */
public class TioPacket {

    /** 一个包的长度上限 */
    public static final int MAX_LENGTH = 8 * 1024 * 1024;

    private final byte command;
    private final String body;

    public TioPacket(byte command, String body) {
        this.command = command;
        // A null body becomes "{}", so encode always has JSON to write.
        this.body = body == null ? "{}" : body;
    }

    public byte getCommand() {
        return command;
    }

    public String getBody() {
        return body;
    }

    public byte[] encode() {
        byte[] json = body.getBytes(StandardCharsets.UTF_8);
        // The prefix counts the command byte plus the body bytes: body "{}" gives 2 bytes, a
        // length of 3 and 7 bytes in all.
        return ByteBuffer.allocate(5 + json.length).putInt(1 + json.length).put(command).put(json).array();
    }

    /**
     * 读一个完整的包；连接在包之间关闭时抛 EOFException
     */
    public static TioPacket read(DataInputStream in) throws IOException {
        int length = in.readInt();
        // Zero or negative lengths and frames over 8 MiB are rejected before the body buffer is
        // allocated.
        if (length < 1 || length > MAX_LENGTH) {
            throw new IOException("bad packet length " + length);
        }
        byte command = in.readByte();
        byte[] json = new byte[length - 1];
        in.readFully(json);
        return new TioPacket(command, new String(json, StandardCharsets.UTF_8));
    }

    @Override
    public String toString() {
        return "TioPacket{" + command + ", " + body + "}";
    }
}
