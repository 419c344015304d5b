package com.lornevo.app.feature.circles.modify.model;

/**
 * 修改类型
 */
public enum ModifyType {
    /**
     * Each constant picks which field the presenter fills from the edit box when submitting.
     */
    CIRCLE_NAME,//圈子名
    CIRCLE_INTRO,//圈子简介
}
