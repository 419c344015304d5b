/*
 * The wallet owner's real-name record: two verification flags, the name, a masked ID number and
 * the bound phone.
 */
package com.lornevo.app.httpclient.model.response;

/**
 * 钱包的实名信息（开通钱包时填写）
 */
public class PayRealInfoResp {

    /**
     * 1 已实名，0 未实名（钱包未开通）
     */
    public int realnameflag;
    /**
     * 1 已通过人脸核验
     */
    public int faceflag;
    public String name;
    /**
     * 身份证号，中间几位以 * 显示
     */
    public String idcard;
    /**
     * 钱包绑定的手机号（找回支付密码的验证码发到这里）
     */
    public String phone;
}
