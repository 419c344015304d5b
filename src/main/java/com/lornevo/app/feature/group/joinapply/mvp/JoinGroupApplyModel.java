/*
 * Sends the two join-request HTTP calls and turns their TioCallback results into DataProxy calls.
 * getApplyInfo reports only success or failure. dealApply also calls onFinish after either
 * outcome, and the presenter relies on that to clear its busy flag.
 */
package com.lornevo.app.feature.group.joinapply.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.DealJoinGroupApplyReq;
import com.lornevo.app.httpclient.model.request.JoinGroupApplyInfoReq;
import com.lornevo.app.httpclient.model.response.JoinGroupApplyInfoResp;

/**
 * 入群申请的请求，都以本 model 为取消标记
 */
public class JoinGroupApplyModel extends JoinGroupApplyContract.Model {

    @Override
    public void getApplyInfo(String groupId, DataProxy<JoinGroupApplyInfoResp> proxy) {
        new JoinGroupApplyInfoReq(groupId).setCancelTag(this).get(new TioCallback<JoinGroupApplyInfoResp>() {
            @Override
            public void onTioSuccess(JoinGroupApplyInfoResp resp) {
                proxy.onSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<JoinGroupApplyInfoResp> resp) {
                // Every error becomes onFailure, which the presenter turns into onNoApply, closing
                // the page; no onFinish follows here.
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void dealApply(String applyId, boolean agree, DataProxy<String> proxy) {
        new DealJoinGroupApplyReq(applyId, agree).setCancelTag(this).post(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                // The server's string is ignored, and a fixed tip is chosen by agree.
                proxy.onSuccess(agree ? "已同意入群" : "已拒绝");
                // Called after both onSuccess and onFailure, so the presenter's dealing flag
                // resets on every outcome.
                proxy.onFinish();
            }

            @Override
            public void onTioError(String msg, BaseResp<String> resp) {
                proxy.onFailure(msg);
                proxy.onFinish();
            }
        });
    }
}
