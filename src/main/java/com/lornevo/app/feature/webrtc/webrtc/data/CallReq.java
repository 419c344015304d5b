/*
 * Serializable, immutable description of an outgoing call, passed as an Intent extra to
 * CallActivity, which also uses toUid to build the channel name.
 */
package com.lornevo.app.feature.webrtc.webrtc.data;

import java.io.Serializable;

/**
 * 主动发起的通话：对方 uid 和通话类型（CallConst.TYPE_AUDIO 语音，CallConst.TYPE_VIDEO 视频）
 */
public class CallReq implements Serializable {

    private final int toUid;
    private final int type;

    public CallReq(int toUid, int type) {
        this.toUid = toUid;
        this.type = type;
    }

    public int getToUid() {
        return toUid;
    }

    public int getType() {
        return type;
    }
}
