/*
 * Turns each contract call into one HTTP request, sets this model as its cancel tag and passes a
 * ProxyCallback wrapping the caller's proxy. Three of the four requests are posts; only the
 * current-user fetch is a get.
 */
package com.lornevo.app.feature.account.mvp.phone_modify;

import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.model.request.BindPhoneReq;
import com.lornevo.app.httpclient.model.request.SmsCheckReq;
import com.lornevo.app.httpclient.model.request.SmsSendReq;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class PhoneModifyModel extends PhoneModifyContract.Model {

    @Override
    public void reqSendSms(String phone, int biztype, DataProxy<Void> proxy) {
        SmsSendReq req = new SmsSendReq(phone, biztype);
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }

    @Override
    public void checkOldPhone(String phone, String code, DataProxy<Void> proxy) {
        // The check always uses the own-phone business type, the same type the presenter uses to
        // send the old-phone code, so the code is checked under the type it was sent for.
        SmsCheckReq req = new SmsCheckReq(phone, code, SmsSendReq.BIZ_OWN_PHONE);
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }

    @Override
    public void bindPhone(String phone, String code, String pwd, DataProxy<Void> proxy) {
        BindPhoneReq req = new BindPhoneReq(phone, code, pwd);
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }

    @Override
    public void reqCurrUser(DataProxy<UserCurrResp> proxy) {
        UserCurrReq req = new UserCurrReq();
        req.setCancelTag(this);
        req.get(new ProxyCallback<>(proxy));
    }
}
