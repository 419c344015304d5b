/*
 * Sends the group member list request and tags it with this model, so the presenter can cancel it
 * by that tag.
 */
package com.lornevo.app.feature.newpay.feature.redpaper.kicklog.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.GroupUserListReq;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

public class KickLogModel extends KickLogContract.Model {

    @Override
    public void getGroupUserList(String groupId, String pageNumber, String searchKey, TioCallback<GroupUserListResp> callback) {
        GroupUserListReq req = new GroupUserListReq(groupId, pageNumber, searchKey);
        req.setCancelTag(this);
        // Both the result and any error go straight to the caller's callback.
        req.get(callback);
    }
}
