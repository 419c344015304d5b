/*
 * Changes one setting of a conversation. The top and msgFree factories each fill exactly one of
 * the two flags with "1" or "0" and leave the other null. params then appends all three keys.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 修改会话设置：置顶或消息免打扰
 */
public class UpdateChatSettingReq extends BaseReq<String> {

    private final String chatlinkid;
    /**
     * Null when the request comes from msgFree.
     */
    private final String topflag;
    /**
     * Null when the request comes from top.
     */
    private final String msgfreeflag;

    /**
     * 置顶聊天
     */
    public static UpdateChatSettingReq top(String chatlinkid, boolean on) {
        // For example, top(id, true) gives topflag "1" and a null msgfreeflag.
        return new UpdateChatSettingReq(chatlinkid, on ? "1" : "0", null);
    }

    /**
     * 消息免打扰
     */
    public static UpdateChatSettingReq msgFree(String chatlinkid, boolean on) {
        return new UpdateChatSettingReq(chatlinkid, null, on ? "1" : "0");
    }

    /**
     * Private, so only the two factories build instances, and each request therefore sets a single
     * flag.
     */
    private UpdateChatSettingReq(String chatlinkid, String topflag, String msgfreeflag) {
        this.chatlinkid = chatlinkid;
        this.topflag = topflag;
        this.msgfreeflag = msgfreeflag;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/updateChatSetting.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The unset flag is appended as null. Whether that key reaches the form depends on
        // TioMap.append.
        return super.params()
                .append("chatlinkid", chatlinkid)
                .append("topflag", topflag)
                .append("msgfreeflag", msgfreeflag);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
