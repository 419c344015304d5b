/*
 * Fetches one page of withdrawal records. The page number, as text starting at "1", is the only
 * parameter added to the base set, and the reply is parsed as PayWithdrawListResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PayWithdrawListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 提现记录，分页（页码从 1 开始）
 */
public class PayWithdrawListReq extends BaseReq<PayWithdrawListResp> {

    private final String pageNumber;

    public PayWithdrawListReq(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/withdrawList.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Unlike the Pengyouquan list requests, the page is a String built by the caller and no
        // page size is sent.
        return super.params()
                .append("pageNumber", pageNumber);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayWithdrawListResp>>() {
        }.getType();
    }
}
