/*
 * Issues the three requests of the binding flow: send code, bind, and fetch the current user. Each
 * one uses the model as its cancel tag and reports through ProxyCallback.
 */
package com.lornevo.app.feature.account.mvp.bind_phone;

import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.model.request.BindPhoneReq;
import com.lornevo.app.httpclient.model.request.SmsSendReq;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class BindPhoneModel extends BindPhoneContract.Model {

    @Override
    public void reqSendSms(String phone, DataProxy<Void> proxy) {
        // Uses the BIZ_BIND_PHONE business type, so the code is requested for binding rather than
        // for login.
        SmsSendReq req = new SmsSendReq(phone, SmsSendReq.BIZ_BIND_PHONE);
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }

    @Override
    public void bindPhone(String phone, String code, String pwd, DataProxy<Void> proxy) {
        // pwd is passed as given; the presenter sends null when no password check is wanted.
        BindPhoneReq req = new BindPhoneReq(phone, code, pwd);
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }

    @Override
    public void reqCurrUser(DataProxy<UserCurrResp> proxy) {
        UserCurrReq req = new UserCurrReq();
        req.setCancelTag(this);
        // A GET request whose reply is passed to the proxy.
        req.get(new ProxyCallback<>(proxy));
    }
}
