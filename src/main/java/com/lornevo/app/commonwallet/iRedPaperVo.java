/*
 * Holds what a red-packet dialog shows: the sender's avatar URL and name, the greeting, whether
 * the current user sent it, and the packet id. Each field is final and is set once, as given, with
 * no null checks.
 */
package com.lornevo.app.commonwallet;

import java.io.Serializable;

/**
 * 红包弹窗要显示的内容
 */
public class iRedPaperVo implements Serializable {
    /**
     * 发红包的人的头像（完整地址）
     */
    public final String avatar;
    /**
     * 发红包的人的名字
     */
    public final String name;
    /**
     * 祝福语
     */
    public final String gift;
    /**
     * 是否是自己发的
     */
    public final boolean isSendMsg;
    /**
     * 红包 id
     */
    public final String serialNumber;

    /**
     * The constructor only stores its arguments, so a null stays null.
     */
    public iRedPaperVo(String avatar, String name, String gift, boolean isSendMsg, String serialNumber) {
        this.avatar = avatar;
        this.name = name;
        this.gift = gift;
        this.isSendMsg = isSendMsg;
        this.serialNumber = serialNumber;
    }
}
