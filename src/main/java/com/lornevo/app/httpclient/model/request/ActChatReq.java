/*
 * Only getP2P or getGroup can create the request, and each leaves the other id null. params()
 * appends both ids, and TioHttpClient drops the null one when it builds the form or query, so
 * exactly one id is sent. The reply data is parsed as ActChatResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.ActChatResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 进入会话：取（没有时建立）与某人或某群的会话，并清零其未读数
 */
public class ActChatReq extends BaseReq<ActChatResp> {

    private final String touid;
    private final String groupid;

    private ActChatReq(String touid, String groupid) {
        this.touid = touid;
        this.groupid = groupid;
    }

    /**
     * 单聊
     */
    public static ActChatReq getP2P(String touid) {
        return new ActChatReq(touid, null);
    }

    /**
     * 群聊
     */
    public static ActChatReq getGroup(String groupid) {
        return new ActChatReq(null, groupid);
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/actChat.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("touid", touid)
                .append("groupid", groupid);
    }

    @Override
    public Type bodyType() {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds an
        // ActChatResp inside data rather than a plain map.
        return new TypeToken<BaseResp<ActChatResp>>() {
        }.getType();
    }
}
