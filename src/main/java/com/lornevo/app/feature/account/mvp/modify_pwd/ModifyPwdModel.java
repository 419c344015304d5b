/*
 * Sends the old and new passwords in one post request, with this model instance as its cancel tag,
 * and hands the result to the proxy through a ProxyCallback.
 */
package com.lornevo.app.feature.account.mvp.modify_pwd;

import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.model.request.UpdatePwdReq;

public class ModifyPwdModel extends ModifyPwdContract.Model {

    @Override
    public void updatePwd(String initPwd, String newPwd, DataProxy<Void> proxy) {
        UpdatePwdReq req = new UpdatePwdReq(initPwd, newPwd);
        req.setCancelTag(this);
        req.post(new ProxyCallback<>(proxy));
    }
}
