package com.lornevo.app.androidutils.utils;

import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Debounces taps: a view counts as clicked again only after SINGLE_CLICK_INTERVAL ms.
 */
public class ClickUtils {
    public static final long SINGLE_CLICK_INTERVAL = 500;

    private static final Map<Object, Long> lastClickTimes = new WeakHashMap<>();

    /**
     * True for the first tap on the view, and for a tap that comes at least
     * SINGLE_CLICK_INTERVAL ms after the last accepted one.
     */
    public static synchronized boolean isViewSingleClick(Object view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(view);
        if (last != null && now - last < SINGLE_CLICK_INTERVAL) {
            return false;
        }
        lastClickTimes.put(view, now);
        return true;
    }
}
