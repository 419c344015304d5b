/*
 * Serializable snapshot of an incoming-call WxCall02Ntf. Its fields are copied one by one so it
 * can travel as an Intent extra to CallActivity and be read by the call pages. All fields are
 * final and are set only in the constructor.
 */
package com.lornevo.app.feature.webrtc.webrtc.data;

import com.lornevo.app.imclient.model.body.webrtc.WxCall02Ntf;

import java.io.Serializable;

/**
 * 收到的来电（WxCall02Ntf）：通话 id、主叫、通话类型和媒体频道
 */
public class CallNtf implements Serializable {

    private final String id;
    private final int fromUid;
    private final int type;
    private final String channel;
    private final String fromNick;
    private final String fromAvatar;

    /**
     * ntf must not be null, since every field is read from it directly.
     */
    public CallNtf(WxCall02Ntf ntf) {
        this.id = ntf.id;
        this.fromUid = ntf.fromuid;
        this.type = ntf.type;
        this.channel = ntf.channel;
        this.fromNick = ntf.fromnick;
        this.fromAvatar = ntf.fromavatar;
    }

    /**
     * 通话 id，应答和挂断时带上
     */
    public String getId() {
        return id;
    }

    public int getFromUid() {
        return fromUid;
    }

    /**
     * CallConst.TYPE_AUDIO 语音，CallConst.TYPE_VIDEO 视频
     */
    public int getType() {
        return type;
    }

    public String getChannel() {
        return channel;
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }
}
