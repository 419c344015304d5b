package com.lornevo.app.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * Highlights a search keyword in result titles.
 */
public class KeywordUtil {
    /**
     * The text with every occurrence of the keyword (ignoring case) in the given colour; the text
     * as it is when the keyword is empty.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        String source = text == null ? "" : text;
        SpannableString s = new SpannableString(source);
        if (TextUtils.isEmpty(keyword) || source.isEmpty()) return s;
        String lowerText = source.toLowerCase(Locale.ROOT);
        String lowerKey = keyword.toLowerCase(Locale.ROOT);
        if (lowerText.length() != source.length() || lowerKey.length() != keyword.length()) {
            // lower-casing changed the length, so indexes would not match: compare as typed
            lowerText = source;
            lowerKey = keyword;
        }
        int from = 0;
        int index;
        while ((index = lowerText.indexOf(lowerKey, from)) >= 0) {
            s.setSpan(new ForegroundColorSpan(color), index, index + lowerKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + lowerKey.length();
        }
        return s;
    }
}
