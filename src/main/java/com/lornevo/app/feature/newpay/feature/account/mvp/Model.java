/*
 * Issues the account page's wallet-info and current-user requests through Contract.Model.
 * getWalletInfo adapts the HTTP callback to a DataProxy, while reqCurrUser hands the caller's
 * callback straight to the request. Each request is tagged with this model instance, so cancelling
 * by that tag stops its pending calls.
 */
package com.lornevo.app.feature.newpay.feature.account.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayGetWalletInfoReq;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 账户信息页的请求，都以本 model 为取消标记
 */
public class Model extends Contract.Model {

    public Model() {
        super(false);
    }

    @Override
    public void getWalletInfo(DataProxy<PayGetWalletInfoResp> proxy) {
        PayGetWalletInfoReq req = new PayGetWalletInfoReq();
        req.setCancelTag(this);
        // On both success and error the result method runs first and onFinish runs after it. A
        // proxy can therefore treat onFinish as the end of the request in either case.
        req.get(new TioCallback<PayGetWalletInfoResp>() {
            @Override
            public void onTioSuccess(PayGetWalletInfoResp resp) {
                proxy.onSuccess(resp);
                proxy.onFinish();
            }

            @Override
            public void onTioError(String msg, BaseResp<PayGetWalletInfoResp> resp) {
                proxy.onFailure(msg);
                proxy.onFinish();
            }
        });
    }

    @Override
    public void reqCurrUser(TioCallback<UserCurrResp> callback) {
        UserCurrReq req = new UserCurrReq();
        req.setCancelTag(this);
        // No adaptation here: the caller's callback receives onTioSuccess or onTioError directly.
        req.get(callback);
    }
}
