/*
 * Sends money to another user by posting the target uid, the amount and the hashed payment
 * password to the pay transfer endpoint. The reply is read as BaseResp of String.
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
 * 转账给用户：对方 uid、金额（分）与支付密码
 */
public class TransferAccountReq extends BaseReq<String> {

    private final String touid;
    /**
     * A string in fen, forwarded without parsing. For example, "100" is 100 fen, which is 1.00 in
     * yuan. No range or sign check is done here.
     */
    private final String amount;
    private final String paypwd;

    public TransferAccountReq(String touid, String amount, String paypwd) {
        this.touid = touid;
        this.amount = amount;
        this.paypwd = paypwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/transfer.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Hashing the payment password is the only transformation; touid and amount go as given.
        return super.params()
                .append("touid", touid)
                .append("amount", amount)
                .append("paypwd", MD5Utils.getMd5(paypwd));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
