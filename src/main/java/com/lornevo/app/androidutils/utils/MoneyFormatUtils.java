package com.lornevo.app.androidutils.utils;

import java.math.BigDecimal;

/**
 * Money amounts: the server counts in fen, the screens show yuan.
 */
public class MoneyFormatUtils {
    /**
     * 1050 fen -> "10.5", 100 -> "1", 7 -> "0.07".
     */
    public static String fen2yuan(long fen) {
        if (fen == 0) return "0";
        return new BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /**
     * A fen amount given as text; null or text that is not a number gives "0".
     */
    public static String fen2yuan(String fen) {
        if (fen == null) return "0";
        try {
            BigDecimal value = new BigDecimal(fen.trim()).movePointLeft(2).stripTrailingZeros();
            return value.signum() == 0 ? "0" : value.toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }
}
