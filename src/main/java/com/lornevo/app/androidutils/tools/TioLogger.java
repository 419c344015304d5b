/*
 * Sends messages to Android's info or debug log under one fixed tag; a null message is logged as
 * the text "null".
 */
package com.lornevo.app.androidutils.tools;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class TioLogger {
    private static final String TAG = "TioLogger";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
