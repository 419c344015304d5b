package com.lornevo.app.util;

import android.widget.TextView;

/**
 * Shows message text that may carry emoji codes. The app holds no emoji image set, so the codes
 * stay as typed and system emoji render as the font draws them.
 */
public class MoonUtil {
    /**
     * Sets the text on the view; align is the ImageSpan alignment an emoji image would take.
     */
    public static void identifyFaceExpression(TextView textView, String value, int align) {
        if (textView == null) return;
        textView.setText(value == null ? "" : value);
    }
}
