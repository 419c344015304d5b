/*
 * Sends the mute, unmute and red-packet requests, each tagged with this model as its cancel tag.
 * No response body is read, so a success reaches the proxy as a fixed tip and a failure as the
 * callback's message.
 */
package com.lornevo.app.feature.forbidden;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ForbiddenRedReq;
import com.lornevo.app.httpclient.model.request.ForbiddenReq;
import com.lornevo.app.httpclient.model.response.ForbiddenResp;

/**
 * 禁言、禁领红包的请求；成功时把服务端的提示交给 proxy
 */
public class ForbiddenMvpModel extends ForbiddenMvpContract.Model {

    @Override
    public void forbiddenForTime(String groupId, String uid, long seconds, DataProxy<String> proxy) {
        // The three mute actions differ only in which ForbiddenReq factory builds the request and
        // in the tip passed along.
        post(ForbiddenReq.forTime(groupId, uid, seconds), "已禁言", proxy);
    }

    @Override
    public void forbiddenForever(String groupId, String uid, DataProxy<String> proxy) {
        post(ForbiddenReq.forever(groupId, uid), "已禁言", proxy);
    }

    @Override
    public void cancelForbidden(String groupId, String uid, DataProxy<String> proxy) {
        post(ForbiddenReq.cancel(groupId, uid), "已解除禁言", proxy);
    }

    @Override
    public void forbiddenRed(String groupId, String uid, boolean forbidden, DataProxy<String> proxy) {
        // Has its own callback because this request and its response type differ from the mute
        // requests.
        new ForbiddenRedReq(groupId, uid, forbidden).setCancelTag(this).post(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                // The tip follows the flag that was sent; for example, forbidden=true gives
                // "已禁止领取红包".
                proxy.onSuccess(forbidden ? "已禁止领取红包" : "已允许领取红包");
            }

            @Override
            public void onTioError(String msg, BaseResp<String> resp) {
                proxy.onFailure(msg);
            }
        });
    }

    /**
     * Shared by the three mute calls; okTip reaches onSuccess unchanged.
     */
    private void post(ForbiddenReq req, String okTip, DataProxy<String> proxy) {
        req.setCancelTag(this).post(new TioCallback<ForbiddenResp>() {
            @Override
            public void onTioSuccess(ForbiddenResp resp) {
                proxy.onSuccess(okTip);
            }

            @Override
            public void onTioError(String msg, BaseResp<ForbiddenResp> resp) {
                proxy.onFailure(msg);
            }
        });
    }
}
