package com.lornevo.app.feature.webrtc.webrtc.data;

/**
 * 通话的常量：通话类型，声音从哪里放出（TioWebRTC.setAudioDevice）
 */
public class CallConst {

    /** 语音通话 */
    public static final int TYPE_AUDIO = 1;
    /** 视频通话 */
    public static final int TYPE_VIDEO = 2;

    /** 声音从听筒放出 */
    public static final int AUDIO_DEVICE_EARPIECE = 1;
    /** 声音从扬声器放出（免提） */
    public static final int AUDIO_DEVICE_SPEAKER = 2;

    /** 通话开始时的放音设备（视频通话页面随后改为免提） */
    public static final int INITIAL_AUDIO_DEVICE = AUDIO_DEVICE_EARPIECE;
}
