package com.lornevo.app.feature.newpay.constant;

public class PayConstant {
    /**
     * Reordering constants changes their ordinal() values and values() order.
     */
    public enum PAYTYPE {
        BACKCARD,//银行卡
        ALIPAY,//支付宝
        WECHATPAY,//微信
        QIANBAO//钱包
    }
}
