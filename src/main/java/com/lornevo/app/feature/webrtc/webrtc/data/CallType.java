package com.lornevo.app.feature.webrtc.webrtc.data;

/**
 * 通话页的四种情形：收到来电 / 主动发起，语音 / 视频
 */
public enum CallType {
    /** 收到来电的语音通话 */
    AUDIO_NTF,
    /** 收到来电的视频通话 */
    VIDEO_NTF,
    /** 主动发起的语音通话 */
    AUDIO_REQ,
    /** 主动发起的视频通话 */
    VIDEO_REQ
}
