package com.lornevo.app.common.common;

import android.text.TextUtils;

import java.util.List;

/**
 * String helpers for display and request parameters.
 */
public class StringUtil {
    /**
     * null -> "", any other text as it is.
     */
    public static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * An empty text -> null, any other text as it is.
     */
    public static String emptyString2null(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    /**
     * Joins the items with ","; null for a null or empty list.
     */
    public static String list2String(List<String> list) {
        if (list == null || list.isEmpty()) return null;
        return TextUtils.join(",", list);
    }
}
