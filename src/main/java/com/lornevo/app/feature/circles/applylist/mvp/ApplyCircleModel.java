package com.lornevo.app.feature.circles.applylist.mvp;

import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.ChangeOwnerReq;
import com.lornevo.app.httpclient.model.request.CheckForJoinApplyReq;
import com.lornevo.app.httpclient.model.request.GetCircleUserApplyListReq;
import com.lornevo.app.httpclient.model.request.GroupUserListReq;
import com.lornevo.app.httpclient.model.request.KickGroupReq;
import com.lornevo.app.httpclient.model.response.ChangeOwnerResp;
import com.lornevo.app.httpclient.model.response.GetCircleUserApplyListResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

/**
 * Requests of the join-request list, tagged with this model so that detachModel cancels them.
 */
public class ApplyCircleModel extends ApplyCircleContract.Model {

    /**
     * type is the page size.
     */
    @Override
    public void getCircleUserList(String page, String groupId, String type, TioCallback<GetCircleUserApplyListResp> callback) {
        new GetCircleUserApplyListReq(groupId, page, type).setCancelTag(this).get(callback);
    }

    @Override
    public void getGroupUserList(String page, String groupId, String kw, TioCallback<GroupUserListResp> callback) {
        new GroupUserListReq(groupId, page, kw).setCancelTag(this).get(callback);
    }

    @Override
    public void postKickGroup(String groupId, String uid, DataProxy<String> callback) {
        new KickGroupReq(groupId, uid).setCancelTag(this).post(new ProxyCallback<>(callback));
    }

    @Override
    public void changeGroupOwner(String groupId, int uid, DataProxy<ChangeOwnerResp> callback) {
        new ChangeOwnerReq(groupId, String.valueOf(uid)).setCancelTag(this).post(new ProxyCallback<>(callback));
    }

    @Override
    public void checkForJoinApply(String uid, String checkFlag, TioCallback<String> callback) {
        new CheckForJoinApplyReq(uid, checkFlag).setCancelTag(this).post(callback);
    }
}
