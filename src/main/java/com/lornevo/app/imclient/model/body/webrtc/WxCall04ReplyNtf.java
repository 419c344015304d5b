/*
 * Answer notice; result uses the same 1 accept, 2 reject codes as WxCall04ReplyReq.
 */
package com.lornevo.app.imclient.model.body.webrtc;

/**
 * 被叫的应答，发给双方；拒绝时随后还有 WxCall14EndNtf
 */
public class WxCall04ReplyNtf {
    public String id;
    public int fromuid;
    public int touid;
    public byte type;
    public String channel;
    /** 1 接听，2 拒绝 */
    public int result;
}
