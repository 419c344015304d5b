package com.lornevo.app.feature.circles.share.fragment.mvp;

import com.lornevo.app.constant.TioConstant;
import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.CircleForwardReq;
import com.lornevo.app.httpclient.model.request.CreateGroupReq;
import com.lornevo.app.httpclient.model.request.MailListReq;
import com.lornevo.app.httpclient.model.response.CreateGroupResp;
import com.lornevo.app.httpclient.model.response.MailListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests of the circle share picker, tagged with this model so that detachModel cancels them.
 */
public class FragmentCircleShareModel extends FragmentCircleShareContract.Model {

    /**
     * The picker lists friends only, so the circle goes to the uids' chats and to no group. The
     * forward request has no field for content (the presenter sends it empty).
     */
    @Override
    public void CircleForward(String cid, String content, String uids, TioCallback<String> callback) {
        new CircleForwardReq(cid, null, uids).setCancelTag(this).post(callback);
    }

    @Override
    public void postCreateGroup(String groupName, String joinIds, DataProxy<CreateGroupResp> proxy) {
        new CreateGroupReq(groupName, joinIds).setCancelTag(this).post(new ProxyCallback<>(proxy));
    }

    /**
     * My friends whose name matches key (all of them for an empty key), the system user left out.
     */
    @Override
    public void getMailList(String key, DataProxy<List<MailListResp.Friend>> proxy) {
        new MailListReq(MailListReq.MODE_FRIEND, key).setCancelTag(this).get(new TioCallback<MailListResp>() {
            @Override
            public void onTioSuccess(MailListResp resp) {
                List<MailListResp.Friend> friends = new ArrayList<>();
                if (resp != null && resp.fd != null) {
                    for (MailListResp.Friend f : resp.fd) {
                        if (!TioConstant.SYSTEM_UIM.equals(String.valueOf(f.uid))) friends.add(f);
                    }
                }
                proxy.onSuccess(friends);
                proxy.onFinish();
            }

            @Override
            public void onTioError(String msg, BaseResp<MailListResp> resp) {
                proxy.onFailure(msg);
                proxy.onFinish();
            }
        });
    }
}
