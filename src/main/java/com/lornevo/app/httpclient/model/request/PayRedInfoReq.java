/*
 * Loads one red packet's details and its claim records by id. The id goes out as "rid" on top of
 * the base parameters, and the reply maps to PayRedInfoResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PayRedInfoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 红包详情与领取记录
 */
public class PayRedInfoReq extends BaseReq<PayRedInfoResp> {

    /**
     * The red packet id in text form, sent under the same "rid" key that PayRedPacketReq and
     * PayRedStatusReq use.
     */
    private final String rid;

    public PayRedInfoReq(String rid) {
        this.rid = rid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/redInfo.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("rid", rid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayRedInfoResp>>() {
        }.getType();
    }
}
