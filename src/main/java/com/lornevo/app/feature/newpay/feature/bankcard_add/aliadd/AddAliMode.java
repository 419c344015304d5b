/*
 * Builds an add-or-update Alipay account request from a login id and a name, posts it, and hands
 * the result to the caller's callback.
 */
package com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.AddOrUpdateAliAccountReq;
import com.lornevo.app.httpclient.model.response.AddOrUpdateAliAccountResp;

public class AddAliMode extends BaseModel {
    public void addOrUpdateAliAccountReq(String alipayLoginId, String alipayName, TioCallback<AddOrUpdateAliAccountResp> callback) {
        new AddOrUpdateAliAccountReq(alipayLoginId, alipayName).post(callback);
    }


}
