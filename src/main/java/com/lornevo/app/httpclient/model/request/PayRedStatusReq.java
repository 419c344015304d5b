/*
 * Asks what state a red packet is in for the current user, as one of the four codes listed below.
 * It sends the id as "rid" on top of the base parameters and reads the answer as PayRedStatusResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PayRedStatusResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 当前用户看到的红包状态：1 已领取，2 已领完，3 已过期，4 可领取
 */
public class PayRedStatusReq extends BaseReq<PayRedStatusResp> {

    private final String rid;

    public PayRedStatusReq(String rid) {
        this.rid = rid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/redStatus.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // This is the same key and value form as PayRedInfoReq.
        return super.params()
                .append("rid", rid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayRedStatusResp>>() {
        }.getType();
    }
}
