/*
 * Implements the chat-info model as one HTTP request per method: a GET for the two reads and a
 * POST for the five writes. Each request uses this model instance as its cancel tag. The nested
 * Callback adapts the TioCallback success and error hooks onto the caller's DataProxy, so
 * presenters only ever see DataProxy calls.
 */
package com.lornevo.app.feature.session.info.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ChatSettingReq;
import com.lornevo.app.httpclient.model.request.ClearChatRecordReq;
import com.lornevo.app.httpclient.model.request.RecallAllMsgReq;
import com.lornevo.app.httpclient.model.request.ReportUserReq;
import com.lornevo.app.httpclient.model.request.UpdateChatSettingReq;
import com.lornevo.app.httpclient.model.request.UserInfoReq;
import com.lornevo.app.httpclient.model.response.ChatSettingResp;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

/**
 * 单聊聊天信息页的请求，都以本 model 为取消标记
 */
public class P2PSessionInfoModel extends P2PSessionInfoContract.Model {

    @Override
    public void getUserInfo(String uid, DataProxy<UserInfoResp> proxy) {
        // A fresh Callback wraps the proxy for each request, so requests that run at the same time
        // do not share state.
        new UserInfoReq(uid).setCancelTag(this).get(new Callback<>(proxy));
    }

    @Override
    public void getChatSetting(String uid, DataProxy<ChatSettingResp> proxy) {
        // Uses the p2p factory of ChatSettingReq, keyed by the other user's uid.
        ChatSettingReq.p2p(uid).setCancelTag(this).get(new Callback<>(proxy));
    }

    @Override
    public void setTopChat(String chatLinkId, boolean top, DataProxy<String> proxy) {
        // The top and msgFree factories of UpdateChatSettingReq build different updates for the
        // same chat link id, each carrying the boolean to set.
        UpdateChatSettingReq.top(chatLinkId, top).setCancelTag(this).post(new Callback<>(proxy));
    }

    @Override
    public void setMsgFree(String chatLinkId, boolean free, DataProxy<String> proxy) {
        UpdateChatSettingReq.msgFree(chatLinkId, free).setCancelTag(this).post(new Callback<>(proxy));
    }

    @Override
    public void recallAllMsg(String chatLinkId, DataProxy<Integer> proxy) {
        // The response data is the recalled count, typed Integer, which the presenter then reads.
        new RecallAllMsgReq(chatLinkId).setCancelTag(this).post(new Callback<>(proxy));
    }

    @Override
    public void clearChatRecord(String chatLinkId, DataProxy<String> proxy) {
        new ClearChatRecordReq(chatLinkId).setCancelTag(this).post(new Callback<>(proxy));
    }

    @Override
    public void report(String uid, String reason, DataProxy<String> proxy) {
        new ReportUserReq(uid, reason).setCancelTag(this).post(new Callback<>(proxy));
    }

    /**
     * 把应答转给 DataProxy：成功给 data，失败给提示
     */
    private static class Callback<T> extends TioCallback<T> {
        /**
         * The caller's proxy. It receives exactly one of onSuccess or onFailure per response.
         */
        private final DataProxy<T> proxy;

        Callback(DataProxy<T> proxy) {
            this.proxy = proxy;
        }

        @Override
        public void onTioSuccess(T t) {
            // onFinish always follows the result, so a proxy can put its cleanup there for both
            // outcomes.
            proxy.onSuccess(t);
            proxy.onFinish();
        }

        @Override
        public void onTioError(String msg, BaseResp<T> resp) {
            // Only the message string is passed on; the BaseResp is dropped, so a proxy cannot
            // inspect the error response body.
            proxy.onFailure(msg);
            proxy.onFinish();
        }
    }
}
