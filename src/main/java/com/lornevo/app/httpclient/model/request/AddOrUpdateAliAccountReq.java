/*
 * Binds or changes the Alipay account used for withdrawals. The two constructor values are held in
 * final fields and appended to the base request parameters. path() resolves the endpoint against
 * the current route, and bodyType() tells the parser to read a BaseResp wrapping
 * AddOrUpdateAliAccountResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.AddOrUpdateAliAccountResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 绑定或修改提现用的支付宝账户
 */
public class AddOrUpdateAliAccountReq extends BaseReq<AddOrUpdateAliAccountResp> {

    private final String alipayLoginId;
    private final String alipayName;

    public AddOrUpdateAliAccountReq(String alipayLoginId, String alipayName) {
        this.alipayLoginId = alipayLoginId;
        this.alipayName = alipayName;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/addOrUpdateAliAccount.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The server keys are lowercase alipayloginid and alipayname, not the camelCase field
        // names, so renaming a field must not change these strings.
        return super.params()
                .append("alipayloginid", alipayLoginId)
                .append("alipayname", alipayName);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<AddOrUpdateAliAccountResp>>() {
        }.getType();
    }
}
