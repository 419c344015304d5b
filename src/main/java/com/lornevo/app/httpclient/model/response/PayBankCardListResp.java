/*
 * Bound bank cards; each card carries both a masked number and its last four digits separately, so
 * display code can use either without slicing the string.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 已绑定的银行卡
 */
public class PayBankCardListResp {

    public List<Card> list;

    public static class Card implements Serializable {
        public String id;
        public String bankname;
        /**
         * 卡号，只显示后四位，如 "**** **** **** 1234"
         */
        public String cardno;
        /**
         * 卡号后四位
         */
        public String tailno;
        /**
         * 1 储蓄卡，2 信用卡
         */
        public int cardtype;
        public String name;
        public String phone;
        public String createtime;
    }
}
