/*
 * Sends the member list HTTP requests, each tagged with this model as its cancel tag. The list
 * request hands its TioCallback straight to the request. The other five wrap their DataProxy in
 * the private Callback, which forwards the success data or the error message and then calls
 * onFinish either way, so presenters can clear busy state in one place.
 */
package com.lornevo.app.feature.group.member.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ChangeOwnerReq;
import com.lornevo.app.httpclient.model.request.GroupInfoReq;
import com.lornevo.app.httpclient.model.request.GroupUserListReq;
import com.lornevo.app.httpclient.model.request.KickGroupReq;
import com.lornevo.app.httpclient.model.request.RecallAllMsgReq;
import com.lornevo.app.httpclient.model.request.SetGroupManagerReq;
import com.lornevo.app.httpclient.model.response.ChangeOwnerResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

/**
 * 群成员列表的请求，都以本 model 为取消标记
 */
public class GroupMemberModel extends GroupMemberContract.Model {

    @Override
    public void getGroupUserList(String groupId, String pageNumber, String searchKey, TioCallback<GroupUserListResp> callback) {
        new GroupUserListReq(groupId, pageNumber, searchKey).setCancelTag(this).get(callback);
    }

    @Override
    public void getGroupInfo(String groupId, DataProxy<GroupInfoResp> proxy) {
        // The first argument is the fixed string "1", passed to GroupInfoReq as it is.
        new GroupInfoReq("1", groupId).setCancelTag(this).get(new Callback<>(proxy));
    }

    @Override
    public void postKickGroup(String groupId, String uid, DataProxy<String> proxy) {
        new KickGroupReq(groupId, uid).setCancelTag(this).post(new Callback<>(proxy));
    }

    @Override
    public void postSetManager(String groupId, String uid, boolean manager, DataProxy<String> proxy) {
        new SetGroupManagerReq(groupId, uid, manager).setCancelTag(this).post(new Callback<>(proxy));
    }

    @Override
    public void changeGroupOwner(String groupId, String uid, DataProxy<ChangeOwnerResp> proxy) {
        new ChangeOwnerReq(groupId, uid).setCancelTag(this).post(new Callback<>(proxy));
    }

    @Override
    public void recallAllMsg(String groupId, String uid, DataProxy<Integer> proxy) {
        // The group id is sent with a leading "-": group 1024 is sent as "-1024".
        new RecallAllMsgReq("-" + groupId, uid).setCancelTag(this).post(new Callback<>(proxy));
    }

    /**
     * 把应答转给 DataProxy：成功给 data，失败给提示
     */
    private static class Callback<T> extends TioCallback<T> {
        private final DataProxy<T> proxy;

        Callback(DataProxy<T> proxy) {
            this.proxy = proxy;
        }

        @Override
        public void onTioSuccess(T t) {
            // onFinish follows both outcomes, so cleanup placed there runs once per request.
            proxy.onSuccess(t);
            proxy.onFinish();
        }

        @Override
        public void onTioError(String msg, BaseResp<T> resp) {
            // Only the message reaches the proxy; the BaseResp is not passed on.
            proxy.onFailure(msg);
            proxy.onFinish();
        }
    }
}
