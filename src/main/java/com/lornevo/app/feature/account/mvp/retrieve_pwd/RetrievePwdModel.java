/*
 * Builds one request per step and posts each through the shared post helper, which sets this model
 * as cancel tag and wraps the proxy in a ProxyCallback. Sending and checking use the same
 * retrieve-password business type.
 */
package com.lornevo.app.feature.account.mvp.retrieve_pwd;

import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.request.ResetPwdReq;
import com.lornevo.app.httpclient.model.request.SmsCheckReq;
import com.lornevo.app.httpclient.model.request.SmsSendReq;

public class RetrievePwdModel extends RetrievePwdContract.Model {

    @Override
    public void reqSendSms(String phone, DataProxy<Void> proxy) {
        post(new SmsSendReq(phone, SmsSendReq.BIZ_RETRIEVE_PWD), proxy);
    }

    @Override
    public void checkCode(String phone, String code, DataProxy<Void> proxy) {
        post(new SmsCheckReq(phone, code, SmsSendReq.BIZ_RETRIEVE_PWD), proxy);
    }

    @Override
    public void resetPwd(String phone, String code, String pwd, DataProxy<Void> proxy) {
        post(new ResetPwdReq(phone, code, pwd), proxy);
    }

    /**
     * The single place for tagging and posting, so all three requests are sent the same way.
     */
    private void post(BaseReq<Void> req, DataProxy<Void> proxy) {
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }
}
