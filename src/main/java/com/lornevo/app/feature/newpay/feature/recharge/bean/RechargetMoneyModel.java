/*
 * Holds one recharge amount and its selection flag; money 10000 marks the custom entry.
 */
package com.lornevo.app.feature.newpay.feature.recharge.bean;

public class RechargetMoneyModel {
    public int money;
    public boolean isSelect;
    //当money=10000 为 自定义view
}
