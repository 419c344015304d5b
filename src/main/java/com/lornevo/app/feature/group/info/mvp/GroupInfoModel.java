/*
 * Maps each contract method to one HTTP request, tags every request with this model instance as
 * its cancel tag, and adapts the TioCallback result to DataProxy through Callback. Reads use get
 * and changes use post. delGroup sends the current user's uid together with the group id.
 */
package com.lornevo.app.feature.group.info.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ChatSettingReq;
import com.lornevo.app.httpclient.model.request.ClearChatRecordReq;
import com.lornevo.app.httpclient.model.request.DelGroupReq;
import com.lornevo.app.httpclient.model.request.GroupInfoReq;
import com.lornevo.app.httpclient.model.request.GroupSettingReq;
import com.lornevo.app.httpclient.model.request.GroupUserListReq;
import com.lornevo.app.httpclient.model.request.UpdateChatSettingReq;
import com.lornevo.app.httpclient.model.response.ChatSettingResp;
import com.lornevo.app.httpclient.model.response.DelGroupResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.GroupSettingResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

/**
 * 群聊信息页的请求，都以本 model 为取消标记
 */
public class GroupInfoModel extends GroupInfoContract.Model {

    @Override
    public void getGroupInfo(String groupId, DataProxy<GroupInfoResp> proxy) {
        // The response type comes from the proxy's type parameter through the generic Callback.
        new GroupInfoReq("1", groupId).setCancelTag(this).get(new Callback<>(proxy));
    }

    @Override
    public void getGroupUserList(String groupId, DataProxy<GroupUserListResp> proxy) {
        new GroupUserListReq(groupId, "1", null).setCancelTag(this).get(new Callback<>(proxy));
    }

    @Override
    public void getGroupSetting(String groupId, DataProxy<GroupSettingResp> proxy) {
        new GroupSettingReq(groupId).setCancelTag(this).get(new Callback<>(proxy));
    }

    @Override
    public void getChatSetting(String groupId, DataProxy<ChatSettingResp> proxy) {
        // The chat setting is requested through a group-specific factory, using the group id
        // rather than a chat link id.
        ChatSettingReq.group(groupId).setCancelTag(this).get(new Callback<>(proxy));
    }

    @Override
    public void setTopChat(String chatLinkId, boolean top, DataProxy<String> proxy) {
        // Top and mute share one request type and differ only in the factory used.
        UpdateChatSettingReq.top(chatLinkId, top).setCancelTag(this).post(new Callback<>(proxy));
    }

    @Override
    public void setMsgFree(String chatLinkId, boolean free, DataProxy<String> proxy) {
        UpdateChatSettingReq.msgFree(chatLinkId, free).setCancelTag(this).post(new Callback<>(proxy));
    }

    @Override
    public void clearChatRecord(String chatLinkId, DataProxy<String> proxy) {
        new ClearChatRecordReq(chatLinkId).setCancelTag(this).post(new Callback<>(proxy));
    }

    @Override
    public void delGroup(String groupId, DataProxy<DelGroupResp> proxy) {
        // The current user's uid is turned into a string before being sent with the group id.
        new DelGroupReq(String.valueOf(HttpPreferences.getCurrUid()), groupId).setCancelTag(this).post(new Callback<>(proxy));
    }

    /**
     * 把应答转给 DataProxy：成功给 data，失败给提示
     */
    private static class Callback<T> extends TioCallback<T> {
        /**
         * Every response is routed to this single proxy.
         */
        private final DataProxy<T> proxy;

        Callback(DataProxy<T> proxy) {
            this.proxy = proxy;
        }

        @Override
        public void onTioSuccess(T t) {
            // onFinish follows both success and failure, so each request ends with exactly one
            // onFinish after its outcome.
            proxy.onSuccess(t);
            proxy.onFinish();
        }

        @Override
        public void onTioError(String msg, BaseResp<T> resp) {
            // Only the message is passed on; the raw response is not given to the proxy.
            proxy.onFailure(msg);
            proxy.onFinish();
        }
    }
}
