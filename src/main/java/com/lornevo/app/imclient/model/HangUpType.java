/*
 * Maps the numeric hang-up codes 1 to 7 to named reasons and builds the end-of-call text, worded
 * for the caller or for the callee.
 */
package com.lornevo.app.imclient.model;

import java.util.Locale;

/**
 * 通话结束的原因（WxCall14EndNtf.hanguptype）
 */
public enum HangUpType {
    /** 通话中挂断 */
    NORMAL(1),
    /** 接通前主叫取消 */
    CANCEL(2),
    /** 被叫拒绝 */
    REJECT(3),
    /** 无人接听 */
    TIMEOUT(4),
    /** 对方忙线 */
    BUSY(5),
    /** 对方不在线 */
    OFFLINE(6),
    /** 连接中断 */
    ERROR(7);

    public final int value;

    HangUpType(int value) {
        this.value = value;
    }

    /**
     * Scans the seven constants; a code outside 1 to 7, such as 0, gives null.
     */
    public static HangUpType from(int value) {
        for (HangUpType t : values()) {
            if (t.value == value) return t;
        }
        return null;
    }

    /**
     * 结束提示
     *
     * @param isCaller     是否主叫方
     * @param callduration 通话时长（毫秒，接通后才有）
     * @param type         通话类型：1 语音，2 视频
     */
    public String getShowText(boolean isCaller, long callduration, byte type) {
        // Any type other than 2 is labelled as a voice call.
        String call = type == 2 ? "视频通话" : "语音通话";
        switch (this) {
            case NORMAL:
                // Counts whole seconds, clamped at zero: 125000 ms gives 125 s and prints 02:05.
                long s = Math.max(0, callduration / 1000);
                return String.format(Locale.getDefault(), "%s已结束，时长 %02d:%02d", call, s / 60, s % 60);
            case CANCEL:
                return isCaller ? "已取消" : "对方已取消";
            case REJECT:
                return isCaller ? "对方已拒绝" : "已拒绝";
            case TIMEOUT:
                return isCaller ? "对方无应答" : "未接听";
            case BUSY:
                return "对方忙线中";
            case OFFLINE:
                return "对方不在线";
            default:
                return call + "已中断";
        }
    }
}
