/*
 * Fetches one page of group members over HTTP and passes the caller's callback straight to the
 * request.
 */
package com.lornevo.app.feature.group.invitelog.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.GroupUserListReq;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

/**
 * 群成员变更记录的 model，请求以本 model 为取消标记
 */
public class InviteLogModel extends InviteLogContract.Model {

    @Override
    public void getGroupUserList(String pageNumber, String groupId, String searchKey, TioCallback<GroupUserListResp> callback) {
        // Argument order differs from this method's signature: the request takes groupId first,
        // then pageNumber and searchKey.
        new GroupUserListReq(groupId, pageNumber, searchKey).setCancelTag(this).get(callback);
    }
}
