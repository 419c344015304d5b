/*
 * Describes claiming a red packet. The packet id rid is the only parameter appended to the base
 * ones, the path is the grab red packet endpoint under the configured route, and the reply is
 * parsed as BaseResp of PayGrabRedPacketResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PayGrabRedPacketResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 抢（领取）红包
 */
public class PayGrabRedPacketReq extends BaseReq<PayGrabRedPacketResp> {

    private final String rid;

    public PayGrabRedPacketReq(String rid) {
        this.rid = rid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/grabRedPacket.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("rid", rid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayGrabRedPacketResp>>() {
        }.getType();
    }
}
