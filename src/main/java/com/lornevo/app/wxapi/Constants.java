/*
 * Mutable static values the pay result screen reads, shows, then clears.
 */
package com.lornevo.app.wxapi;

public class Constants
{

    public static String APP_ID = "YOUR_WECHAT_APP_ID";  //  微信支付

    public static String WECHAT_MONEY = "0.00" ;
    //微信支付的跳转位置
    public static int WECHAT_Where = -1;

}
