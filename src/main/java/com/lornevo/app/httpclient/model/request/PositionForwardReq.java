/*
 * Sends a chat message to the positionForward endpoint. Its three form parameters are taken
 * unchanged from the constructor, and the reply is read as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 发送位置消息到群（groupid）或好友（uid）；content 为位置的 JSON
 * （latitude、longitude、name、address、mapSnapshot）。应答为消息 id
 */
public class PositionForwardReq extends BaseReq<String> {

    /**
     * This is pre-built JSON text. This class neither builds nor validates it.
     */
    private final String content;
    private final String groupid;
    private final String uid;

    public PositionForwardReq(String content, String groupid, String uid) {
        this.content = content;
        this.groupid = groupid;
        this.uid = uid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/positionForward.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // All three keys are appended in a fixed order even when groupid or uid is null. Whether a
        // null value is kept depends on TioMap.append.
        return super.params()
                .append("content", content)
                .append("groupid", groupid)
                .append("uid", uid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
