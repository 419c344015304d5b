/*
 * Creates a red packet in one call and returns credentials for paying at the cashier, instead of
 * the two steps PayInitRedPacketReq then PayRedPacketReq. The field names differ from the wire
 * names, and params() maps them onto the keys PayInitRedPacketReq uses. No mode is sent, and touid
 * is appended unconditionally.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PaySendRedPacketResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 创建红包并取得收银台的付款凭证（商户号、钱包号、token）；红包在凭证付款后才发到会话。
 * 金额都是分：amount 为单个金额，moneyAmount 为总额
 */
public class PaySendRedPacketReq extends BaseReq<PaySendRedPacketResp> {

    private final String touid;
    private final String amount;
    private final String chatlinkid;
    private final String moneyAmount;
    private final String num;
    private final String memo;

    public PaySendRedPacketReq(String touid, String amount, String chatlinkid, String moneyAmount, String num, String memo) {
        this.touid = touid;
        this.amount = amount;
        this.chatlinkid = chatlinkid;
        this.moneyAmount = moneyAmount;
        this.num = num;
        this.memo = memo;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/sendRedPacket.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Amount goes out as "singlecny", moneyAmount as "cny" and memo as "remark". For example,
        // 3 packets of 2 yuan each send amount "200", moneyAmount "600" and num "3", all in fen.
        return super.params()
                .append("touid", touid)
                .append("singlecny", amount)
                .append("chatlinkid", chatlinkid)
                .append("cny", moneyAmount)
                .append("num", num)
                .append("remark", memo);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PaySendRedPacketResp>>() {
        }.getType();
    }
}
