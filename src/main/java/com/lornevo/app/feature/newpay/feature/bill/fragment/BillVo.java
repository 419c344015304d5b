/*
 * Holds the fixed bill filter categories, each pairing a display label with a mode code.
 */
package com.lornevo.app.feature.newpay.feature.bill.fragment;

import java.io.Serializable;

public class BillVo implements Serializable {
    public String name;
    public String mode;

    /**
     * The private constructor means callers use only the constants below.
     */
    private BillVo(String name, String mode) {
        this.name = name;
        this.mode = mode;
    }

    /**
     * Unlike the other categories, ALL carries a null mode.
     */
    public static final BillVo ALL = new BillVo("全部", null);
    public static final BillVo RECHARGE = new BillVo("充值", "1");
    public static final BillVo WITHDRAW = new BillVo("提现", "2");
    public static final BillVo RED_PAPER = new BillVo("红包", "3");
    public static final BillVo VIP_HISTORY = new BillVo("会员记录", "4");
}
