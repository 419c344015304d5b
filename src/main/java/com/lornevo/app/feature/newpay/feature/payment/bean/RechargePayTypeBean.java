/*
 * Plain holder for one payment option in a list: a drawable icon, a title, the pay type constant
 * and a selected flag, with no logic beyond its getters and setters.
 */
package com.lornevo.app.feature.newpay.feature.payment.bean;

import androidx.annotation.DrawableRes;

import com.lornevo.app.feature.newpay.constant.PayConstant;

/**
 * 一种支付方式：图标、名称、是否选中
 */
public class RechargePayTypeBean {

    /**
     * Must hold a drawable resource id.
     */
    @DrawableRes
    private int icon;
    private String title;
    private PayConstant.PAYTYPE paytype;
    private boolean state;

    public int getIcon() {
        return icon;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PayConstant.PAYTYPE getPaytype() {
        return paytype;
    }

    public void setPaytype(PayConstant.PAYTYPE paytype) {
        this.paytype = paytype;
    }

    /**
     * 是否选中
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
