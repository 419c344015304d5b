/*
 * Posts a package id and the hashed payment password to the qianbaoBuyVip endpoint. The reply
 * carries no data and is declared as BaseResp of Void.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.httpclient.utils.MD5Utils;

import java.lang.reflect.Type;

/**
 * 用钱包余额购买会员套餐，需支付密码（钱包须已开通并设置支付密码，余额须足够）
 */
public class QianbaoBuyVipReq extends BaseReq<Void> {

    private final String vipid;
    /**
     * Held as plain text in this object. Only the output of params carries the MD5Utils result.
     */
    private final String paypwd;

    public QianbaoBuyVipReq(String vipid, String paypwd) {
        this.vipid = vipid;
        this.paypwd = paypwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/vip/qianbaoBuyVip.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The password is hashed on each params call, so the plain password never goes into the
        // form.
        return super.params()
                .append("vipid", vipid)
                .append("paypwd", MD5Utils.getMd5(paypwd));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
