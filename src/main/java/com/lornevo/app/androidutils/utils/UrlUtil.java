package com.lornevo.app.androidutils.utils;

import java.util.Locale;

/**
 * Tells a file's kind from the suffix of its path or URL.
 */
public class UrlUtil {
    private static final String[] IMAGE_SUFFIXES = {"jpg", "jpeg", "png", "bmp", "webp", "heic", "heif"};

    /**
     * A still image (not GIF).
     */
    public static boolean isImageSuffix(String url) {
        String suffix = getSuffix(url);
        for (String s : IMAGE_SUFFIXES) {
            if (s.equals(suffix)) return true;
        }
        return false;
    }

    public static boolean isGifSuffix(String url) {
        return "gif".equals(getSuffix(url));
    }

    /**
     * The lower-case suffix after the last dot of the last path segment, without a query or
     * fragment; "" when there is none.
     */
    private static String getSuffix(String url) {
        if (url == null) return "";
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < slash) return "";
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
