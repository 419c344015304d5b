/*
 * Converts money between fen strings for the server and two-decimal yuan strings for the screens,
 * using BigDecimal so nothing is rounded; a value that would need rounding gives null instead.
 */
package com.lornevo.app.feature.newpay.tools;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额换算：服务端以分计，界面以元显示（两位小数）
 */
public class MoneyUtils {

    /**
     * 元转分，如 "12.3" -> "1230"；为空、不是数字、多于两位小数或为负时返回 null
     */
    public static String yuan2fen(String yuan) {
        if (TextUtils.isEmpty(yuan)) return null;
        try {
            BigDecimal value = new BigDecimal(yuan.trim());
            // A scale above 2 means more than two decimals, e.g. "1.234", while "1.20" passes with
            // scale 2.
            if (value.signum() < 0 || value.scale() > 2) return null;
            // Moves the decimal point two places: "12.3" becomes 1230 and "5" becomes 500.
            return value.movePointRight(2).setScale(0, RoundingMode.UNNECESSARY).toPlainString();
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }

    /**
     * 分转元，如 "1230" -> "12.30"；为空或不是整数时返回 null
     */
    public static String fen2yuan(String fen) {
        if (TextUtils.isEmpty(fen)) return null;
        try {
            // setScale(0, UNNECESSARY) throws for a fractional fen value such as "12.5", which
            // returns null; negative fen is allowed, e.g. "-5" becomes "-0.05".
            return new BigDecimal(fen.trim()).setScale(0, RoundingMode.UNNECESSARY)
                    .movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY).toPlainString();
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }
}
