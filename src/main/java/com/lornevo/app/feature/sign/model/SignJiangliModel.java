package com.lornevo.app.feature.sign.model;

/**
 * 连续签到第 day 天的奖励
 */
public class SignJiangliModel {
    /**
     * 连续签到的第几天（从 1 开始）
     */
    public int day;
    /**
     * 这一天签到获得的积分
     */
    public int jifen;
    /**
     * 这一天的奖励已领取
     */
    public boolean issign;
}
