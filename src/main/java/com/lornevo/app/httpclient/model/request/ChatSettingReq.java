/*
 * Reads the pin and do-not-disturb settings and the conversation id of either a one-to-one chat or
 * a group chat. The private constructor is reached through two factories, each filling one of
 * touid and groupid and leaving the other null. params() appends both keys on every call.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.ChatSettingResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 会话设置（置顶、消息免打扰）及会话 id
 */
public class ChatSettingReq extends BaseReq<ChatSettingResp> {

    private final String touid;
    private final String groupid;

    /**
     * 与 touid 的单聊
     */
    public static ChatSettingReq p2p(String touid) {
        return new ChatSettingReq(touid, null);
    }

    /**
     * 群聊
     */
    public static ChatSettingReq group(String groupid) {
        return new ChatSettingReq(null, groupid);
    }

    /**
     * Private, so a request is only built through p2p or group, which set one id and pass null for
     * the other.
     */
    private ChatSettingReq(String touid, String groupid) {
        this.touid = touid;
        this.groupid = groupid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/chatSetting.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("touid", touid)
                .append("groupid", groupid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<ChatSettingResp>>() {
        }.getType();
    }
}
