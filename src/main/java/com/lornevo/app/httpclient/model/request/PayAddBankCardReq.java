/*
 * Describes binding a bank card. The constructor takes every field for both kinds of card.
 * params() always appends the holder and verification details plus the card type as text, and it
 * adds expiry and cvv only when the type is credit. The add bank card endpoint replies with the
 * bound card, parsed as BaseResp of PayBankCardListResp.Card.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PayBankCardListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 绑定银行卡：卡号、持卡人、身份证号、银行预留手机号与其收到的验证码；信用卡另有有效期与安全码。
 * 应答为绑定的卡
 */
public class PayAddBankCardReq extends BaseReq<PayBankCardListResp.Card> {

    /**
     * 储蓄卡
     */
    public static final int CARD_DEBIT = 1;
    /**
     * 信用卡
     */
    public static final int CARD_CREDIT = 2;

    private final String cardno;
    private final String name;
    private final String idcard;
    private final String phone;
    private final String code;
    /**
     * Expected to be CARD_DEBIT or CARD_CREDIT; any other value is sent as given and treated like
     * debit when the parameters are built.
     */
    private final int cardtype;
    private final String expiry;
    private final String cvv;

    public PayAddBankCardReq(String cardno, String name, String idcard, String phone, String code, int cardtype, String expiry, String cvv) {
        this.cardno = cardno;
        this.name = name;
        this.idcard = idcard;
        this.phone = phone;
        this.code = code;
        this.cardtype = cardtype;
        this.expiry = expiry;
        this.cvv = cvv;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/addBankCard.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The type is sent as its decimal text, so CARD_CREDIT becomes "2".
        TioMap<String, String> map = super.params()
                .append("cardno", cardno)
                .append("name", name)
                .append("idcard", idcard)
                .append("phone", phone)
                .append("code", code)
                .append("cardtype", String.valueOf(cardtype));
        // 有效期与安全码只有信用卡才发送
        if (cardtype == CARD_CREDIT) {
            // A debit card still sends neither expiry nor cvv, even if both were supplied. For
            // example, cardtype 1 adds six keys and cardtype 2 adds eight.
            map.append("expiry", expiry).append("cvv", cvv);
        }
        return map;
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayBankCardListResp.Card>>() {
        }.getType();
    }
}
