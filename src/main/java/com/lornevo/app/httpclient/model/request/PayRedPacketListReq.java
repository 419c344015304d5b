/*
 * Pages through red packet history, either received or sent depending on type. Type and page
 * number are kept as Strings and appended unchanged, so the caller must pass the text codes "1" or
 * "2" and a page string.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PayRedPacketListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 红包记录：type 1 收到的，2 发出的；分页
 */
public class PayRedPacketListReq extends BaseReq<PayRedPacketListResp> {

    private final String type;
    private final String pageNumber;

    public PayRedPacketListReq(String type, String pageNumber) {
        this.type = type;
        this.pageNumber = pageNumber;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/redPacketList.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Nothing is defaulted here, and each argument is handed straight to TioMap.append.
        return super.params()
                .append("type", type)
                .append("pageNumber", pageNumber);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayRedPacketListResp>>() {
        }.getType();
    }
}
