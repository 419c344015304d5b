package com.lornevo.app.util;

import java.util.Locale;

/**
 * File helpers.
 */
public class FileUtil {
    /**
     * A byte count as "512B", "1.5KB", "2.34MB", "1.02GB".
     */
    public static String formatFileSize(long size) {
        if (size < 0) size = 0;
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        do {
            value /= 1024;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        String text = String.format(Locale.ROOT, "%.2f", value);
        // 1.50 -> 1.5, 2.00 -> 2
        text = text.replaceAll("0+$", "").replaceAll("\\.$", "");
        return text + units[unit];
    }

    /**
     * The same for a size sent as text; text that is not a number counts as 0.
     */
    public static String formatFileSize(String size) {
        long value = 0;
        if (size != null) {
            try {
                value = Long.parseLong(size.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return formatFileSize(value);
    }
}
