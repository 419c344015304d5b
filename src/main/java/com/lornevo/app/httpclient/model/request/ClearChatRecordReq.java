/*
 * Clears the current user's message history in one conversation, named by chatlinkid. That id is
 * the only parameter added to the base ones, and the reply's data is read as a String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 清空我在一个会话里的聊天记录
 */
public class ClearChatRecordReq extends BaseReq<String> {

    /**
     * Conversation link id; the clearing applies only to this user's own records of that
     * conversation.
     */
    private final String chatlinkid;

    public ClearChatRecordReq(String chatlinkid) {
        this.chatlinkid = chatlinkid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/clearChatRecord.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params().append("chatlinkid", chatlinkid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
