/*
 * Holds app settings in two shapes. The response itself is a list of name, remark and value rows,
 * and each value is a string even when numeric, such as a price of "3.22". AppconfigBean instead
 * keeps each known setting as its own string field, mostly switches where "1" means on and "0"
 * off. The list and both nested types are Serializable, so either shape can be written out whole
 * with Java serialization.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Extends ArrayList rather than wrapping one, so the reply object is the row list itself; read
 * rows with get or a for-each loop, and an empty reply has size 0.
 */
public class AppConfigResp extends ArrayList<AppConfigResp.AppconfigModel> implements Serializable {

    /**
     * One setting row; find it by name, and parse value when a number is needed, since "3.22"
     * stays text here.
     */
    public static class AppconfigModel implements Serializable {

        /**
         * name : goldprice
         * remark : 金价
         * value : 3.22
         */

        public String name;
        public String remark;
        public String value;
    }


    /**
     * Flat settings holder; every field is a String, so switches are compared with "1" or "0" as
     * text, not as numbers, and a field that is never set stays null.
     */
    public static class AppconfigBean implements Serializable {
        public String login_authcode;//是否需要邮箱登录
        public String login_withauthcode;//是否开启验证码登陆
        public String wx_mine_beianhao_content;//设置个人页面备案号文字内容
        public String wx_mine_beianhao_isshow;//设置个人页面备案号是否显示
        public String wx_mine_lianghao_show;//设置个人页面靓号是否显示
        public String wx_regist_bg_show;//设置注册页面是否显示背景图
        public String wx_regist_bg_url;//设置注册页面背景图地址
        public String wx_lianghao_detail_btn;//靓号详情页是否显示去购买按钮
        public String wx_pengyouquan_public_iscomment;//发圈动态是否公开评论
        public String wx_circle_assist_islikeandcomment;//发助攻动态是否公开评论

        public String bank_card_pay_open;//10云闪付开关 1开 0关
        public String ali_pay_open;//11支付宝开关  1开 0关
        public String wx_vip_wxpay_open;//12会员微信支付开关 1开 0关
        public String wx_vip_alipay_open;//13会员支付宝支付开关 1开 0关
        public String wx_vip_qianbao_open;//14会员钱包支付开关 1开 0关


        /**
         * Starts as "0", so bank card withdrawal reads as off unless another value is assigned.
         */
        public String bank_card_withdraw_open = "0";//15银行卡提现开关 0关  1开


        /**
         * These three start as "1", "0" and "1", and those are the values read when nothing
         * replaces them.
         */
        public String wx_wallet_withhold_ali_open = "1";//16平台代付-支付宝提现渠道地址商户号
        public String wx_wallet_withhold_wechat_open = "0";//16平台代付-微信提现渠道地址商户号
        public String wx_wallet_withhold_show = "1";//代付显示


        public String wx_group_readflag_show;//17群信息用户是否显示     1 显示    0隐藏

        public String wx_chat_voice_show;//18语音群聊中是否显示收到发的语音  1 显示    0隐藏

        public String wx_chat_video_show;//19语音视频群聊中是否显示收到发的语音视频  1 显示    0隐藏
        public String wx_circle_guanzhu_need_vip;//20查看 群动态、 直播动态、 关注动态是否需要VIP  1 需要    0不需要


        /**
         * Limits are strings too; parse them before comparing, for example a minimum of "10"
         * against an entered 5.5.
         */
        public String wx_wallet_recharge_min_amount;//充值单笔最低充值额度
        public String wx_wallet_recharge_max_amount;//充值单笔最高充值额度
        public String wx_wallet_recharge_time_period ;//频充值时间周期（0：天 1：周 2：月）
        public String wx_wallet_recharge_max_count;//val代表频充值最大允许次数：
        public String wx_wallet_recharge_max_totalamount;//频充值最大充值比率

        /**
         * 开关
         * 代表时间周期内提现最大额度；
         */
        public String wx_wallet_withhold_time_period ;//频提现时间周期（0：天 1：周 2：月）
        public String wx_wallet_withhold_min_amount;//提现单笔最低提现额度
        public String wx_wallet_withhold_max_amount;//提现单笔最高提现额度
        public String wx_wallet_withhold_max_totalamount;//时间周期内最大提现总额度
        public String wx_wallet_withhold_max_count;//val代表时间周期内最大提现次数


        /**
         * By the formula below, the fee is amount times rate: withdrawing 100 at a rate of 8/100
         * costs 8 and leaves 92.
         */
        public String wx_wallet_withhold_commission;
        //手续费=（用户提现金额*会员费率）提现手续费=（用户提现金额*8/100）
        public String wx_wallet_withhold_commission_const;//VIP会员手续费率

        public String im_notice_userid;
        public String im_register_kefuid;
        public String share_team_url;
        public String wx_agora_appid;
        public String wx_chat_audio_video_needvip;
        public String wx_chat_msg_audio_report;
        public String wx_chat_notice_marqueen_show;
        public String wx_chat_position_show;
        public String wx_chat_recall_show;
        public String wx_chat_user_isonline_show;
        public String wx_default_groupid;
        public String wx_find_pengyouquan_show;
        public String wx_im_group_exittip_show;
        public String wx_kaopu_detail_btn;
        public String wx_lianghao_icon_url;
        public String wx_location_show;
        public String wx_login_smslogin_show;
        public String wx_mine_kefu_show;
        public String wx_my_share_show;
        public String wx_my_vip_show;
        public String wx_pay_open;
        public String wx_tabbar_find_show;
        public String wx_user_circle_show;
        public String wx_user_findpwd_kefu;
        public String wx_user_more_creategroup_show;
        public String wx_user_reg_need_invitecode;
        public String wx_user_reg_need_phone;
        public String wx_user_wallet_show;
        public String wx_wallet_bankcard_show;
        public String wx_wallet_kaopu_price;
        public String wx_wallet_pay_ali_wb;
        public String wx_wallet_redpacket_show;
        public String wx_wallet_shou_fu_kuan_show;
        public String wx_wallet_withhold_need_identification;
        public String wx_zuoxi_ip;
        public String wx_zuoxi_isopen;
        public String wx_zuoxi_type;

    }

}
