/*
 * Withdraws wallet balance to a destination chosen by type, confirmed with the payment password.
 * The amount is sent as given, type as its decimal text and the password as its MD5. A card id is
 * added only when present, and the reply is read as AliWithdrawResp whatever the type.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.AliWithdrawResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.httpclient.utils.MD5Utils;

import java.lang.reflect.Type;

/**
 * 提现：金额（分）从余额中扣除，按手续费率算出到账金额，打到支付宝账户或银行卡；需支付密码
 */
public class PayWithdrawReq extends BaseReq<AliWithdrawResp> {

    /**
     * 到账方式：银行卡
     */
    public static final int TYPE_BANKCARD = 0;
    /**
     * 到账方式：支付宝
     */
    public static final int TYPE_ALIPAY = 1;
    /**
     * 到账方式：微信
     */
    public static final int TYPE_WECHAT = 2;

    private final String amount;
    /**
     * Kept as an int so callers use the TYPE_ constants. For example, TYPE_ALIPAY becomes "1" in
     * params().
     */
    private final int type;
    private final String bankcardid;
    private final String paypwd;

    /**
     * @param bankcardid 到账方式为银行卡时的卡 id，其他方式为 null
     */
    public PayWithdrawReq(String amount, int type, String bankcardid, String paypwd) {
        this.amount = amount;
        this.type = type;
        this.bankcardid = bankcardid;
        this.paypwd = paypwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/withdraw.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        TioMap<String, String> map = super.params()
                .append("amount", amount)
                .append("type", String.valueOf(type))
                .append("paypwd", MD5Utils.getMd5(paypwd));
        // For the TYPE_ALIPAY or TYPE_WECHAT destinations the caller passes null and the key is
        // skipped. Nothing here ties a card id to TYPE_BANKCARD.
        if (bankcardid != null) {
            map.append("bankcardid", bankcardid);
        }
        return map;
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<AliWithdrawResp>>() {
        }.getType();
    }
}
