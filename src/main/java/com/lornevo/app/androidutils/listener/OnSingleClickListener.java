package com.lornevo.app.androidutils.listener;

import android.os.SystemClock;
import android.view.View;

import com.lornevo.app.androidutils.utils.ClickUtils;

/**
 * A click listener that drops a tap coming within ClickUtils.SINGLE_CLICK_INTERVAL ms of the
 * last one it passed on.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private long lastClickTime = -1;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < ClickUtils.SINGLE_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
