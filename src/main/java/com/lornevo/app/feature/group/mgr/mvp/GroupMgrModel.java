/*
 * Turns group management requests into HTTP calls and adapts the client's TioCallback into
 * DataProxy success and failure. Each request is tagged with this model for cancellation. Settings
 * are read with a GET. A switch change maps its SWITCH_* code to one UpdateGroupSettingReq factory
 * and posts it.
 */
package com.lornevo.app.feature.group.mgr.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GroupSettingReq;
import com.lornevo.app.httpclient.model.request.UpdateGroupSettingReq;
import com.lornevo.app.httpclient.model.response.GroupSettingResp;

/**
 * 群管理页的请求，都以本 model 为取消标记
 */
public class GroupMgrModel extends GroupMgrContract.Model {

    @Override
    public void getGroupSetting(String groupId, DataProxy<GroupSettingResp> proxy) {
        new GroupSettingReq(groupId).setCancelTag(this).get(new TioCallback<GroupSettingResp>() {
            @Override
            public void onTioSuccess(GroupSettingResp resp) {
                proxy.onSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<GroupSettingResp> resp) {
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void updateSwitch(String groupId, int which, boolean on, DataProxy<String> proxy) {
        UpdateGroupSettingReq req;
        // Picks the request by code: SWITCH_INVITE (2), for example, builds inviteFlag(groupId,
        // on).
        switch (which) {
            case GroupMgrContract.SWITCH_FRIEND:
                req = UpdateGroupSettingReq.friendFlag(groupId, on);
                break;
            case GroupMgrContract.SWITCH_INVITE:
                req = UpdateGroupSettingReq.inviteFlag(groupId, on);
                break;
            case GroupMgrContract.SWITCH_JOIN_APPLY:
                req = UpdateGroupSettingReq.joinApply(groupId, on);
                break;
            case GroupMgrContract.SWITCH_RED_AMOUNT:
                req = UpdateGroupSettingReq.redAmountFlag(groupId, on);
                break;
            case GroupMgrContract.SWITCH_FORBIDDEN_ALL:
                req = UpdateGroupSettingReq.forbiddenAll(groupId, on);
                break;
            case GroupMgrContract.SWITCH_FORBIDDEN_RED:
                req = UpdateGroupSettingReq.forbiddenRed(groupId, on);
                break;
            default:
                // An unknown code fails at once without a request; the presenter then reloads,
                // which puts the switch back to the server value.
                proxy.onFailure("不支持的设置项");
                return;
        }
        req.setCancelTag(this).post(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                // The server's string is replaced by a fixed tip; the presenter does not display
                // it.
                proxy.onSuccess("设置成功");
            }

            @Override
            public void onTioError(String msg, BaseResp<String> resp) {
                proxy.onFailure(msg);
            }
        });
    }
}
