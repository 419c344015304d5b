/*
 * Lists the membership packages. It adds no parameters of its own, so only what super.params()
 * supplies is sent, and the answer is parsed as VipConfigListResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.VipConfigListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 会员套餐列表（价格是分；jifen 为用积分兑换所需的积分）
 */
public class VipConfigListReq extends BaseReq<VipConfigListResp> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/vip/vipConfigList.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<VipConfigListResp>>() {
        }.getType();
    }
}
