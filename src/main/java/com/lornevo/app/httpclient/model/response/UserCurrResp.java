/*
 * Profile of the logged-in user, also used as the body of the login response. It carries account
 * ids, bindings, verification, the Alipay withdrawal account, the avatar frame, a notification
 * switch and membership, with vip holding the expiry and plan details.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 当前登录用户的信息
 */
public class UserCurrResp implements Serializable {

    public int id;
    public String loginname;
    public String nick;
    public String avatar;
    /**
     * 显示的账号 ID（可为靓号）
     */
    public String tiono;
    public boolean hasRareNumber;
    public String invitecode;
    public String phone;
    public String email;
    public int sex;
    public String sign;
    /**
     * 1 已绑定手机号
     */
    public int phonebindflag;
    /**
     * 1 第三方（微信）授权登录已绑定
     */
    public int thirdbindflag;
    /**
     * 1 已实名认证
     */
    public int realnameflag;
    public String alipayname;
    public String alipayloginid;
    /**
     * 头像框样式
     */
    public int avatarstyle;
    /**
     * 助攻消息通知 1 开启
     */
    public int isassistnotiopen;
    /**
     * 1 会员；0 非会员
     */
    public int isvip;
    /**
     * 会员等级 "1"~"4"
     */
    public String viprank;
    public VipBean vip;

    /**
     * True only when phonebindflag is exactly 1; 0 or any other code reads as unbound.
     */
    public boolean isBindPhone() {
        return phonebindflag == 1;
    }

    /**
     * Same rule as isBindPhone: only the value 1 counts as bound.
     */
    public boolean isThirdbindflag() {
        return thirdbindflag == 1;
    }

    public static class VipBean implements Serializable {
        public String expiretime;
        public VipconfigBean vipconfig;
    }

    public static class VipconfigBean implements Serializable {
        public String id;
        public String vipname;
        /**
         * 会员等级 "1"~"4"
         */
        public String viprank;
    }
}
