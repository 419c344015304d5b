/*
 * Fetches the current user's conversation list, with pinned conversations first and the rest
 * ordered by newest last message. It sends only the base parameters and parses the reply as
 * BaseResp<ChatListResp>.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.ChatListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 当前用户的会话列表：置顶的在前，其余按最后一条消息从新到旧
 */
public class ChatListReq extends BaseReq<ChatListResp> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/chatList.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<ChatListResp>>() {
        }.getType();
    }
}
