package com.lornevo.app.feature.circles.info.circlemanager.mvp;

import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ClearChatRecordReq;
import com.lornevo.app.httpclient.model.request.DelGroupReq;
import com.lornevo.app.httpclient.model.request.GetCircleByIdReq;
import com.lornevo.app.httpclient.model.request.GroupInfoReq;
import com.lornevo.app.httpclient.model.request.GroupUserListReq;
import com.lornevo.app.httpclient.model.request.ScheduleClearJobReq;
import com.lornevo.app.httpclient.model.response.DelGroupResp;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

/**
 * Requests of the circle manager screen. Every request is tagged with this model, so
 * detachModel cancels them together.
 */
public class ActivityCircleInfoModel extends ActivityCircleInfoContract.Model {

    /**
     * The server takes the current user from the session, so userId is not sent; "1" asks for my
     * own role in the group as well.
     */
    @Override
    public void getGroupInfo(String groupId, String userId, DataProxy<GroupInfoResp> proxy) {
        new GroupInfoReq("1", groupId).setCancelTag(this).get(new ProxyCallback<>(proxy));
    }

    /**
     * delGroup sent with my own uid: the owner disbands the group.
     */
    @Override
    public void requestDelGroup(String groupId, DataProxy<DelGroupResp> proxy) {
        new DelGroupReq(String.valueOf(HttpPreferences.getCurrUid()), groupId).setCancelTag(this).post(new ProxyCallback<>(proxy));
    }

    /**
     * First page of the members; account filters them by name.
     */
    @Override
    public void getGroupUserList(String groupId, String account, DataProxy<GroupUserListResp> proxy) {
        new GroupUserListReq(groupId, "1", account).setCancelTag(this).get(new ProxyCallback<>(proxy));
    }

    /**
     * delGroup sent with my own uid: a member leaves. The proxy gets the group id left.
     */
    @Override
    public void requestLeaveGroup(String groupId, DataProxy<String> proxy) {
        new DelGroupReq(String.valueOf(HttpPreferences.getCurrUid()), groupId).setCancelTag(this).post(new TioCallback<DelGroupResp>() {
            @Override
            public void onTioSuccess(DelGroupResp resp) {
                proxy.onSuccess(groupId);
                proxy.onFinish();
            }

            @Override
            public void onTioError(String msg, BaseResp<DelGroupResp> resp) {
                proxy.onFailure(msg);
                proxy.onFinish();
            }
        });
    }

    /**
     * desId is the chat's link id.
     */
    @Override
    public void reqClearChatRecord(String desId, DataProxy<String> proxy) {
        new ClearChatRecordReq(desId).setCancelTag(this).post(new ProxyCallback<>(proxy));
    }

    @Override
    public void getCircleDetail(String groupId, TioCallback<GetCircleByIdResp> callback) {
        new GetCircleByIdReq(groupId).setCancelTag(this).post(callback);
    }

    @Override
    public void addScheduleClearJob(String isOpen, String groupId, String timestamp, String executeAt, String intervalAt, TioCallback<String> callback) {
        new ScheduleClearJobReq(isOpen, groupId, timestamp, executeAt, intervalAt).setCancelTag(this).post(callback);
    }
}
