/*
 * Request body carrying the callee's answer for one call id.
 */
package com.lornevo.app.imclient.model.body.webrtc;

/**
 * 被叫应答来电
 */
public class WxCall04ReplyReq {
    /**
     * Values for result, matching the codes in the field's comment.
     */
    public static final int ACCEPT = 1, REJECT = 2;

    public String id;
    /** 1 接听，2 拒绝 */
    public int result;

    public WxCall04ReplyReq(String id, int result) {
        this.id = id;
        this.result = result;
    }
}
