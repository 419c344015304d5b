/*
 * Describes a request to redeem check-in points for a membership plan. The one parameter is the
 * plan's vipid, the path is the vip redeem endpoint under the configured route, and the reply
 * carries no data, so the body type is BaseResp of Void.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 用签到积分兑换会员套餐
 */
public class JifenBuyVipReq extends BaseReq<Void> {

    private final String vipid;

    public JifenBuyVipReq(String vipid) {
        this.vipid = vipid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/vip/jifenBuyVip.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("vipid", vipid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
