package com.lornevo.app.commonwallet;

/**
 * 打开红包弹窗的类型
 */
public enum iDialogType {
    /**
     * 红包已领完
     */
    NONE,
    /**
     * 红包已过期
     */
    OVERDUE
}
