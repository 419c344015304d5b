/*
 * Wraps the conversation list request and the friend-request count request, and turns their
 * callbacks into DataProxy calls. Each request uses this model as its cancel tag. A null list body
 * becomes an empty ChatListResp and a null count becomes 0. Only the list request calls onFinish,
 * both after success and after failure.
 */
package com.lornevo.app.feature.home.chat.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ApplyCountReq;
import com.lornevo.app.httpclient.model.request.ChatListReq;
import com.lornevo.app.httpclient.model.response.ChatListResp;

public class ChatModel extends ChatContract.Model {

    @Override
    public void reqChatList(DataProxy<ChatListResp> proxy) {
        ChatListReq req = new ChatListReq();
        req.setCancelTag(this);
        req.get(new TioCallback<ChatListResp>() {
            @Override
            public void onTioSuccess(ChatListResp resp) {
                proxy.onSuccess(resp == null ? new ChatListResp() : resp);
                // onFinish follows both success and failure, so the presenter's spinner stops in
                // either case.
                proxy.onFinish();
            }

            @Override
            public void onTioError(String msg, BaseResp<ChatListResp> resp) {
                proxy.onFailure(msg);
                proxy.onFinish();
            }
        });
    }

    @Override
    public void reqApplyCount(DataProxy<Integer> proxy) {
        ApplyCountReq req = new ApplyCountReq();
        req.setCancelTag(this);
        req.get(new TioCallback<Integer>() {
            @Override
            public void onTioSuccess(Integer count) {
                // This request never calls onFinish; the count has no spinner attached.
                proxy.onSuccess(count == null ? 0 : count);
            }

            @Override
            public void onTioError(String msg, BaseResp<Integer> resp) {
                proxy.onFailure(msg);
            }
        });
    }
}
