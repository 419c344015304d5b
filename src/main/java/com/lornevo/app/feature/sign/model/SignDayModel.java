package com.lornevo.app.feature.sign.model;

/**
 * 签到日历的一天
 */
public class SignDayModel {
    /**
     * 本月的第几天，如 "7"
     */
    public String day;
    /**
     * 这一天已签到
     */
    public boolean isSign;
}
