/*
 * Requests the token needed to join a call's media channel. The three constructor values are
 * appended to whatever super.params() already carries, and the path is built from the current
 * route on each call. The reply is read as a BaseResp whose data is the token string.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 音视频通话：取加入媒体频道的 token。应答为 token
 */
public class AgoraGetTokenByChannelReq extends BaseReq<String> {

    /** 频道名 */
    private final String channelName;
    /** 在频道中的 uid（自己的 uid） */
    private final String rtcUid;
    /** 被叫的 uid；接听来电时为空 */
    private final String uid;

    public AgoraGetTokenByChannelReq(String channelName, String rtcUid, String uid) {
        this.channelName = channelName;
        this.rtcUid = rtcUid;
        this.uid = uid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/agora/getTokenByChannel.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // uid is appended in every case, including when answering an incoming call, where it is
        // empty. The keys keep the camelCase spelling channelName, rtcUid and uid.
        return super.params()
                .append("channelName", channelName)
                .append("rtcUid", rtcUid)
                .append("uid", uid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
