/*
 * Request body that starts a call; the constructor sets all three fields, and their names are the
 * JSON keys.
 */
package com.lornevo.app.imclient.model.body.webrtc;

/**
 * 发起音视频通话。对方不在线或忙线时，服务端直接回 WxCall14EndNtf
 */
public class WxCall02Req {
    public int touid;
    /** 1 语音，2 视频 */
    public byte type;
    /** 媒体频道名，原样转给对方 */
    public String channel;

    public WxCall02Req(int touid, byte type, String channel) {
        this.touid = touid;
        this.type = type;
        this.channel = channel;
    }
}
