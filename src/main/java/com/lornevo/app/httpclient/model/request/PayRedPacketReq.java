/*
 * Pays for a red packet created earlier by PayInitRedPacketReq, using its id. The packet reaches
 * the chat only after this succeeds. The payment password is run through MD5Utils before it enters
 * the map, and the optional bank card id picks the funding source.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PayRedPacketResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.httpclient.utils.MD5Utils;

import java.lang.reflect.Type;

/**
 * 支付已创建的红包（钱包余额或银行卡），支付成功后红包发到会话
 */
public class PayRedPacketReq extends BaseReq<PayRedPacketResp> {

    private final String rid;
    private final String paypwd;
    private final String bankcardid;

    public PayRedPacketReq(String rid, String paypwd) {
        // The two-argument form passes a null card id, which means paying from the wallet balance.
        this(rid, paypwd, null);
    }

    /**
     * @param bankcardid 用银行卡付款时的卡 id；为 null 时用钱包余额
     */
    public PayRedPacketReq(String rid, String paypwd, String bankcardid) {
        this.rid = rid;
        this.paypwd = paypwd;
        this.bankcardid = bankcardid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/payRedPacket.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The field keeps what the caller passed, and MD5Utils.getMd5 is applied each time
        // params() builds the map.
        TioMap<String, String> map = super.params()
                .append("rid", rid)
                .append("paypwd", MD5Utils.getMd5(paypwd));
        // With no card id the key is left out entirely rather than sent empty.
        if (bankcardid != null) {
            map.append("bankcardid", bankcardid);
        }
        return map;
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayRedPacketResp>>() {
        }.getType();
    }
}
