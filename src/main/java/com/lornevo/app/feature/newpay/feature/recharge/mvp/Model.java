/*
 * Sends three kinds of recharge request and relays each outcome to the caller's DataProxy. On
 * success the parsed response is passed on, and on error only the message is passed on. Every
 * method follows the same steps: build a request from its arguments, set this model as its cancel
 * tag, then post it with a TioCallback. Results come back through that callback rather than as
 * return values, so callers must act inside their proxy.
 */
package com.lornevo.app.feature.newpay.feature.recharge.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.AliRechargeReq;
import com.lornevo.app.httpclient.model.request.PayRechargeReq;
import com.lornevo.app.httpclient.model.request.WeChatRechargeReq;
import com.lornevo.app.httpclient.model.response.AliRechargeResp;
import com.lornevo.app.httpclient.model.response.PayRechargeResp;
import com.lornevo.app.httpclient.model.response.WeChatRechargeResp;

public class Model extends Contract.Model {
    public Model() {super(false);}


    //充值
    @Override
    public void postRecharge(String payType, String payCode, BaseModel.DataProxy<PayRechargeResp> proxy) {
        // payType and payCode go straight into the request, with no check here for null or empty
        // values.
        PayRechargeReq req = new PayRechargeReq(payType, payCode);
        req.setCancelTag(this);
        req.post(new TioCallback<PayRechargeResp>() {

            @Override
            public void onTioSuccess(PayRechargeResp response) {
                proxy.onSuccess(response);
            }

            @Override
            public void onTioError(String errorMsg, BaseResp errorResp) {
                // errorResp is dropped, so callers never see the server's error body.
                proxy.onFailure(errorMsg);
            }
        });
    }

    @Override
    public void postAliRecharge(String payType, int money, BaseModel.DataProxy<AliRechargeResp> dataProxy) {
        AliRechargeReq req = new AliRechargeReq(payType, money);
        req.setCancelTag(this);
        req.post(new TioCallback<AliRechargeResp>() {

            @Override
            public void onTioSuccess(AliRechargeResp response) {
                dataProxy.onSuccess(response);
            }

            @Override
            public void onTioError(String errorMsg, BaseResp errorResp) {
                dataProxy.onFailure(errorMsg);
            }
        });
    }

    @Override
    public void postWeChatRecharge(String payType, int money, BaseModel.DataProxy<WeChatRechargeResp> dataProxy) {
        WeChatRechargeReq req = new WeChatRechargeReq(payType, money);
        req.setCancelTag(this);
        req.post(new TioCallback<WeChatRechargeResp>() {

            @Override
            public void onTioSuccess(WeChatRechargeResp response) {
                dataProxy.onSuccess(response);
            }

            @Override
            public void onTioError(String errorMsg, BaseResp errorResp) {
                dataProxy.onFailure(errorMsg);
            }
        });
    }
}
