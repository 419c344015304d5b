/*
 * Runs a countdown on the main looper: start runs the first tick at once, and each tick reposts
 * itself one second later. A non-null listener means the countdown is running.
 */
package com.lornevo.app.feature.account.mvp;

import android.os.Handler;
import android.os.Looper;

/**
 * 获取验证码按钮的倒计时：每秒回调一次剩余秒数，到 0 时结束
 */
public class SmsCodeTimer {

    public interface Listener {
        void onTimerRunning(int sec);

        void onTimerStop();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            Listener l = listener;
            if (l == null) return;
            if (remaining > 0) {
                // Post-decrement makes start(60) report 60, 59 … 1; one second after 1, the else
                // branch ends the countdown.
                l.onTimerRunning(remaining--);
                handler.postDelayed(this, 1000);
            } else {
                // Cleared before onTimerStop, so isRunning() is already false inside that
                // callback.
                listener = null;
                l.onTimerStop();
            }
        }
    };

    /**
     * 从 sec 秒开始倒计时（正在进行的倒计时重新开始）
     */
    public void start(int sec, Listener listener) {
        // Removes any pending tick first, so restarting does not leave two ticks posting in
        // parallel.
        cancel();
        this.listener = listener;
        this.remaining = sec;
        tick.run();
    }

    public boolean isRunning() {
        return listener != null;
    }

    /**
     * 停止倒计时，不再回调
     */
    public void cancel() {
        handler.removeCallbacks(tick);
        listener = null;
    }
}
