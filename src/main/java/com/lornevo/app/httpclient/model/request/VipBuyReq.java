/*
 * Claims a free membership package by its id. Paid packages go through a payment request instead,
 * such as WeChatRechargeReq with paytype 2. The answer is parsed into VipBuyResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.VipBuyResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 领取无需付款的会员套餐（价格为 0 的套餐）；要付款的套餐走钱包、支付宝或微信
 */
public class VipBuyReq extends BaseReq<VipBuyResp> {

    private final String id;

    public VipBuyReq(String id) {
        this.id = id;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/vip/buyVip.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Only the package id is added to the base parameters.
        return super.params()
                .append("id", id);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<VipBuyResp>>() {
        }.getType();
    }
}
