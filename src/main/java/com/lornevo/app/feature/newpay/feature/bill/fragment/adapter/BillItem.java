/*
 * Holds the display strings for one bill row. The title and subtitle setters turn null into ""
 * through StringUtils.null2Length0. setPaytypeCode stores a readable label rather than the raw
 * code. The right-title color defaults to "#333333" until it is set.
 */
package com.lornevo.app.feature.newpay.feature.bill.fragment.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

/**
 * 账单一行要显示的内容
 */
public class BillItem {

    /**
     * 账单类型：1 充值，2 提现，3 红包，4 会员，5 转账，6 消费
     */
    private int mode;
    private String paytype = "";
    private String title;
    private String subtitle;
    private String rightTitle;
    private String rightTitleTextColor = "#333333";
    private String rightSubtitle;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * @return 支付方式
     */
    public String getPaytype() {
        return paytype;
    }

    /**
     * 支付方式代码转为文字："1" 微信，"2" 支付宝，"3" 银行卡，"4" 钱包；其他为空
     */
    public void setPaytypeCode(String code) {
        // Null and empty codes are handled first, because a switch on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(code)) {
            paytype = "";
            return;
        }
        switch (code) {
            case "1":
                paytype = "微信";
                break;
            case "2":
                paytype = "支付宝";
                break;
            case "3":
                paytype = "银行卡";
                break;
            case "4":
                paytype = "钱包";
                break;
            // Unknown codes, for example "5", give an empty label, the same as no code at all.
            default:
                paytype = "";
                break;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // A null title becomes "", so the row can bind it without a null check.
        this.title = StringUtils.null2Length0(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = StringUtils.null2Length0(subtitle);
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        // Unlike the title and subtitle, the right-side setters store null as given.
        this.rightTitle = rightTitle;
    }

    /**
     * 如 "#333333"
     */
    public String getRightTitleTextColor() {
        return rightTitleTextColor;
    }

    public void setRightTitleTextColor(String rightTitleTextColor) {
        this.rightTitleTextColor = rightTitleTextColor;
    }

    public String getRightSubtitle() {
        return rightSubtitle;
    }

    public void setRightSubtitle(String rightSubtitle) {
        this.rightSubtitle = rightSubtitle;
    }
}
