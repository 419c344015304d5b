/*
 * Implements the recharge model. Each call builds one request object, tags it with this model and
 * sends it as a POST. Its TioCallback forwards the parsed response to the caller's DataProxy on
 * success. On failure it forwards only the error message and drops the error response object.
 */
package com.lornevo.app.feature.newpay.feature.payment.mvp;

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
    public Model() {
        // Passes false as showProgressDialog to the base class; the presenter manages its own
        // progress dialog for the Ali and WeChat flows.
        super(false);
    }

    @Override
    public void postRecharge(String money, String bankno , final BaseModel.DataProxy<PayRechargeResp> dataProxy) {
        // money arrives already converted by the presenter, and this layer does no checking of its
        // own.
        PayRechargeReq payRechargeReq = new PayRechargeReq(money ,bankno);
        // Using this model as the cancel tag groups every request it issues under one tag.
        payRechargeReq.setCancelTag(this);
        payRechargeReq.post(new TioCallback<PayRechargeResp>() {
            @Override
            public void onTioSuccess(PayRechargeResp payRechargeResp) {
                dataProxy.onSuccess(payRechargeResp);
            }

            @Override
            public void onTioError(String errorMsg, BaseResp errorResp) {
                // Only the message reaches the proxy, so server error details in errorResp are not
                // available to callers.
                dataProxy.onFailure(errorMsg);
            }
        });
    }

    @Override
    public void postAliRecharge(String money, int paytype, BaseModel.DataProxy<AliRechargeResp> dataProxy) {
        // Follows the same pattern as postRecharge, with paytype in place of a bank card number.
        AliRechargeReq aliRechargeReq = new AliRechargeReq(money ,paytype);
        aliRechargeReq.setCancelTag(this);
        aliRechargeReq.post(new TioCallback<AliRechargeResp>() {
            @Override
            public void onTioSuccess(AliRechargeResp aliRechargeResp) {
                dataProxy.onSuccess(aliRechargeResp);
            }

            @Override
            public void onTioError(String errorMsg, BaseResp errorResp) {
                dataProxy.onFailure(errorMsg);
            }
        });
    }

    @Override
    public void postWeChatRecharge(String money, int paytype, BaseModel.DataProxy<WeChatRechargeResp> dataProxy) {
        // Follows the same pattern again, this time producing a WeChatRechargeResp for the proxy.
        WeChatRechargeReq weChatRechargeReq = new WeChatRechargeReq(money ,paytype);
        weChatRechargeReq.setCancelTag(this);
        weChatRechargeReq.post(new TioCallback<WeChatRechargeResp>() {
            @Override
            public void onTioSuccess(WeChatRechargeResp wechatResp) {
                dataProxy.onSuccess(wechatResp);
            }

            @Override
            public void onTioError(String errorMsg, BaseResp errorResp) {
                dataProxy.onFailure(errorMsg);
            }
        });
    }
}
