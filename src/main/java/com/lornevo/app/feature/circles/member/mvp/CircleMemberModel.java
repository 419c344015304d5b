/*
 * Sends the member list's requests for a circle: one page of users filtered by an optional keyword
 * goes out as GET, and making a user a manager or no longer one goes out as POST. Each call builds
 * a new request tagged with this model and passes the result unchanged to the caller's callback.
 */
package com.lornevo.app.feature.circles.member.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.GetCircleUserListByCidReq;
import com.lornevo.app.httpclient.model.request.SetUserManagerReq;
import com.lornevo.app.httpclient.model.request.SetUserNoManagerReq;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;

/**
 * Requests of the member list, tagged with this model so that detachModel cancels them.
 */
public class CircleMemberModel extends CircleMemberContract.Model {

    @Override
    public void getCircleUserList(int pageNumber, String cid, String pageSize, String keyWord, TioCallback<GetCircleUserListByCidResp> callback) {
        // The argument order differs: the model takes the page before the cid, the request takes
        // the cid before the page.
        new GetCircleUserListByCidReq(cid, pageNumber, pageSize, keyWord).setCancelTag(this).get(callback);
    }

    @Override
    public void SetUserManager(String userId, String cid, TioCallback<String> callback) {
        new SetUserManagerReq(userId, cid).setCancelTag(this).post(callback);
    }

    @Override
    public void SetUserNoManager(String userId, String cid, TioCallback<String> callback) {
        new SetUserNoManagerReq(userId, cid).setCancelTag(this).post(callback);
    }
}
