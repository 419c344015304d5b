/*
 * Call-ended notice; hanguptype holds the raw code and getHangupType() converts it.
 */
package com.lornevo.app.imclient.model.body.webrtc;

import com.lornevo.app.imclient.model.HangUpType;

/**
 * 通话结束，发给双方
 */
public class WxCall14EndNtf {
    public String id;
    public int fromuid;
    public int touid;
    /** 1 语音，2 视频 */
    public byte type;
    /** 见 HangUpType */
    public int hanguptype;
    /** 挂断的一方（0 为服务端，如超时、不在线） */
    public int hangupuid;
    /** 通话时长（毫秒），未接通为 0 */
    public long callduration;

    /**
     * Returns null for codes HangUpType does not define, so callers must check before using it.
     */
    public HangUpType getHangupType() {
        return HangUpType.from(hanguptype);
    }
}
