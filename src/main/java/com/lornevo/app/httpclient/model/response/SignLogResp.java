/*
 * Sign-in history: the current streak plus this month's signed dates, which a calendar can mark by
 * matching each yyyy-MM-dd string.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 签到记录
 */
public class SignLogResp implements Serializable {

    /**
     * 连续签到的天数（今天未签到时，算到昨天）
     */
    public int days;
    /**
     * 本月已签到的日子
     */
    public List<SignLogRespListModel> list;

    public static class SignLogRespListModel implements Serializable {
        /**
         * 签到的日期 yyyy-MM-dd
         */
        public String signtime;
    }
}
