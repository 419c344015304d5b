package com.lornevo.app.feature.webrtc.webrtc;

/**
 * 音视频引擎的 appid：服务端配置 wx_agora_appid 为空时用它。取自设置项（Java 系统属性）
 * lornevo.agora.appid；未设置时为空，引擎加入频道时报 appid 无效
 */
public class AgoraConstant {

    public static final String KEY_APPID = "lornevo.agora.appid";

    public static String appid = System.getProperty(KEY_APPID, "");
}
