package com.lornevo.app.feature.circles.invitemember.fragment.mvp;

import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.GetCircleUserListByCidReq;
import com.lornevo.app.httpclient.model.request.JoinGroupReq;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;

/**
 * Requests of the invite picker, tagged with this model so that detachModel cancels them.
 */
public class InviteCircleMemberModel extends InviteCircleMemberContract.Model {

    @Override
    public void getCircleManageDetail(String cid, int page, String pageSize, String keyWord, TioCallback<GetCircleUserListByCidResp> callback) {
        new GetCircleUserListByCidReq(cid, page, pageSize, keyWord).setCancelTag(this).get(callback);
    }

    /**
     * uids: the ids picked, comma separated.
     */
    @Override
    public void postJoinGroup(String gid, String uids, DataProxy<String> callback) {
        new JoinGroupReq(gid, uids).setCancelTag(this).post(new ProxyCallback<>(callback));
    }
}
