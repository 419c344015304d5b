/*
 * Wraps the three deletion requests: the code send uses the own-phone business type, and deletion
 * builds its request through the code or the password factory of UnregisterReq. Each request has
 * this model as cancel tag and is posted through a ProxyCallback.
 */
package com.lornevo.app.feature.account.mvp.unregister;

import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.model.request.SmsSendReq;
import com.lornevo.app.httpclient.model.request.UnregisterReq;

public class UnregisterModel extends UnregisterContract.Model {

    @Override
    public void reqSendSms(String phone, DataProxy<Void> proxy) {
        SmsSendReq req = new SmsSendReq(phone, SmsSendReq.BIZ_OWN_PHONE);
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }

    @Override
    public void unregisterByCode(String code, DataProxy<Void> proxy) {
        UnregisterReq req = UnregisterReq.getCodeInstance(code);
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }

    @Override
    public void unregisterByPwd(String pwd, DataProxy<Void> proxy) {
        UnregisterReq req = UnregisterReq.getPwdInstance(pwd);
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }
}
