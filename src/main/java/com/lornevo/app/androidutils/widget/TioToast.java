/*
 * Shows short or long toasts from any thread. Calls made off the main thread are posted to it.
 * Each new toast cancels the one before it, so only the newest message is on screen.
 */
package com.lornevo.app.androidutils.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * 应用内统一的吐司提示：可在任意线程调用，总在主线程显示，新提示会替换上一条
 */
public class TioToast {

    /**
     * Written and read only inside showOnMain, which always runs on the main thread.
     */
    private static Toast sToast;

    private TioToast() {
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT, 0);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG, 0);
    }

    /**
     * 指定位置显示长吐司
     *
     * @param gravity 如 Gravity.CENTER
     */
    public static void showLongGallery(String msg, int gravity) {
        show(msg, Toast.LENGTH_LONG, gravity);
    }

    private static void show(final String msg, final int duration, final int gravity) {
        // 空消息不提示
        if (TextUtils.isEmpty(msg)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showOnMain(msg, duration, gravity);
        } else {
            // A new Handler on the main looper is made per call; the lambda captures the
            // arguments.
            new Handler(Looper.getMainLooper()).post(() -> showOnMain(msg, duration, gravity));
        }
    }

    private static void showOnMain(String msg, int duration, int gravity) {
        if (sToast != null) {
            // Cancelling first lets a new message replace the old one at once instead of queueing
            // behind it.
            sToast.cancel();
        }
        // Uses the application context, so the toast does not keep an activity alive.
        sToast = Toast.makeText(Utils.getApp(), msg, duration);
        // Zero or NO_GRAVITY keeps the system's default toast position.
        if (gravity != 0 && gravity != Gravity.NO_GRAVITY) {
            sToast.setGravity(gravity, 0, 0);
        }
        sToast.show();
    }
}
