/*
 * Maps each registration call to one post request with this model as its cancel tag, whose result
 * reaches the caller's proxy through a ProxyCallback.
 */
package com.lornevo.app.feature.account.mvp.register;

import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.model.request.RegisterNoPhoneReq;
import com.lornevo.app.httpclient.model.request.RegisterReq;
import com.lornevo.app.httpclient.model.request.SmsSendReq;
import com.lornevo.app.httpclient.model.response.RegisterResp;

public class RegisterModel extends RegisterContract.Model {

    @Override
    public void phoneRegister(String phone, String code, String nick, String pwd, String invitecode,
                              String email, DataProxy<RegisterResp> proxy) {
        // Both phone flows come through here; null nick, invitecode or email are passed to the
        // request unchanged.
        RegisterReq req = new RegisterReq(phone, code, nick, pwd, invitecode, email);
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }

    @Override
    public void noPhoneRegister(String nick, String pwd, String invitecode, DataProxy<RegisterResp> proxy) {
        RegisterNoPhoneReq req = new RegisterNoPhoneReq(nick, pwd, invitecode);
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }

    @Override
    public void reqSendSms(String phone, DataProxy<Void> proxy) {
        // The SMS business type is fixed to registration for every code sent from here.
        SmsSendReq req = new SmsSendReq(phone, SmsSendReq.BIZ_REGISTER);
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }
}
