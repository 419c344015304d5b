/*
 * Network calls for the unclaimed red packet page and for member actions, each tagged with this
 * model for cancellation. The two list queries hand the caller's TioCallback straight to a GET.
 * Owner change and kick adapt TioCallback to DataProxy, calling success or failure and then
 * onFinish on each reply.
 */
package com.lornevo.app.feature.group.residueredpacket.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ChangeOwnerReq;
import com.lornevo.app.httpclient.model.request.GroupUserListReq;
import com.lornevo.app.httpclient.model.request.KickGroupReq;
import com.lornevo.app.httpclient.model.request.UnEndRedpacketlistReq;
import com.lornevo.app.httpclient.model.response.ChangeOwnerResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.response.UnEndRedpacketlistResp;

/**
 * 群内未领取红包页的请求，都以本 model 为取消标记
 */
public class ResidueRedPacketModel extends ResidueRedPacketContract.Model {

    @Override
    public void getResidueRedPacket(String pageNumber, String groupId, TioCallback<UnEndRedpacketlistResp> callback) {
        // The page number comes before the group id here, unlike getGroupUserList.
        new UnEndRedpacketlistReq(pageNumber, groupId).setCancelTag(this).get(callback);
    }

    @Override
    public void changeGroupOwner(String groupId, int uid, DataProxy<ChangeOwnerResp> dataProxy) {
        // The int uid is sent as its decimal string, e.g. 42 becomes "42".
        new ChangeOwnerReq(groupId, String.valueOf(uid)).setCancelTag(this).post(new TioCallback<ChangeOwnerResp>() {
            @Override
            public void onTioSuccess(ChangeOwnerResp resp) {
                dataProxy.onSuccess(resp);
                dataProxy.onFinish();
            }

            @Override
            public void onTioError(String msg, BaseResp<ChangeOwnerResp> resp) {
                dataProxy.onFailure(msg);
                dataProxy.onFinish();
            }
        });
    }

    @Override
    public void getGroupUserList(String groupId, String pageNumber, String searchKey, TioCallback<GroupUserListResp> callback) {
        // searchKey is passed through as given, including null.
        new GroupUserListReq(groupId, pageNumber, searchKey).setCancelTag(this).get(callback);
    }

    @Override
    public void postKickGroup(String groupId, String userInfoId, DataProxy<String> dataProxy) {
        new KickGroupReq(groupId, userInfoId).setCancelTag(this).post(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                // Passes the server's string through unchanged, unlike the fixed tips of the other
                // models.
                dataProxy.onSuccess(s);
                dataProxy.onFinish();
            }

            @Override
            public void onTioError(String msg, BaseResp<String> resp) {
                dataProxy.onFailure(msg);
                dataProxy.onFinish();
            }
        });
    }
}
