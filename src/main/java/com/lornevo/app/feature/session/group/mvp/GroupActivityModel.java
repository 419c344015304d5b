/*
 * HTTP side of the group chat screen. Each of its three fetches passes the response to
 * DataProxy.onSuccess and the error message to onFailure, unchanged. Every request that goes
 * through it uses this model instance as its cancel tag.
 */
package com.lornevo.app.feature.session.group.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ActChatReq;
import com.lornevo.app.httpclient.model.request.GroupInfoByIdReq;
import com.lornevo.app.httpclient.model.request.GroupInfoReq;
import com.lornevo.app.httpclient.model.response.ActChatResp;
import com.lornevo.app.httpclient.model.response.GroupInfoByIdResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;

public class GroupActivityModel extends GroupActivityContract.Model {

    @Override
    public void actChat(String groupId, DataProxy<ActChatResp> proxy) {
        // ActChatReq.getGroup builds the group form of the session request; the presenter's
        // leaveChat sends the same request again.
        ActChatReq.getGroup(groupId).setCancelTag(this).get(new TioCallback<ActChatResp>() {
            @Override
            public void onTioSuccess(ActChatResp resp) {
                proxy.onSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<ActChatResp> resp) {
                // Only the message is passed on; the error response body is not.
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void getGroupInfo(String groupId, DataProxy<GroupInfoResp> proxy) {
        new GroupInfoReq("1", groupId).setCancelTag(this).get(new TioCallback<GroupInfoResp>() {
            @Override
            public void onTioSuccess(GroupInfoResp resp) {
                proxy.onSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<GroupInfoResp> resp) {
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void getGroupInfoById(String groupId, DataProxy<GroupInfoByIdResp> proxy) {
        // Requests the group settings separately from the group info.
        new GroupInfoByIdReq(groupId).setCancelTag(this).get(new TioCallback<GroupInfoByIdResp>() {
            @Override
            public void onTioSuccess(GroupInfoByIdResp resp) {
                proxy.onSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<GroupInfoByIdResp> resp) {
                proxy.onFailure(msg);
            }
        });
    }
}
