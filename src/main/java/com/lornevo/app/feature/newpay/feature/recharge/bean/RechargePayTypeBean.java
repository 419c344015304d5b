package com.lornevo.app.feature.newpay.feature.recharge.bean;

/**
 * 充值页的一种支付方式，与转账页的相同
 */
public class RechargePayTypeBean extends com.lornevo.app.feature.newpay.feature.payment.bean.RechargePayTypeBean {
}
