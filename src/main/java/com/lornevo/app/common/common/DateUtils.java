package com.lornevo.app.common.common;

import java.util.Date;

/**
 * Relative times for feeds.
 */
public class DateUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    /**
     * "刚刚" under a minute (and for times ahead of now), then "N分钟前", "N小时前", "N天前",
     * "N个月前", "N年前"; null gives "".
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) return "刚刚";
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        if (diff < DAY) return diff / HOUR + "小时前";
        if (diff < MONTH) return diff / DAY + "天前";
        if (diff < YEAR) return diff / MONTH + "个月前";
        return diff / YEAR + "年前";
    }
}
