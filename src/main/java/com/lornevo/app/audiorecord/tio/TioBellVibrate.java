/*
 * A process-wide singleton that plays a system default sound and vibrates, either looping until
 * stop (CALL_NTF) or once (MSG_NTF). start calls stop first, so at most one MediaPlayer and one
 * Vibrator are held in the player and vibrator fields, which stop releases. Both public methods
 * are synchronized on the instance. Vibration starts before the sound, so a missing or failing
 * ringtone still leaves the vibration running.
 */
package com.lornevo.app.audiorecord.tio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

/**
 * 铃声加振动（来电等）：start 循环播放系统铃声并振动，stop 停止
 */
public class TioBellVibrate {

    private static final String TAG = "TioBellVibrate";
    /** 振动节奏：停 0 ms、振 1000 ms、停 1000 ms，循环 */
    private static final long[] PATTERN = {0, 1000, 1000};

    /**
     * 铃声种类
     */
    public enum Bell {
        /** 来电：系统来电铃声，循环，振动 */
        CALL_NTF(RingtoneManager.TYPE_RINGTONE, true),
        /** 新消息：系统通知音，一次，振动一下 */
        MSG_NTF(RingtoneManager.TYPE_NOTIFICATION, false);

        /**
         * ringtoneType picks the RingtoneManager default URI. loop drives three things together:
         * MediaPlayer looping, the audio usage and the vibration style.
         */
        final int ringtoneType;
        final boolean loop;

        Bell(int ringtoneType, boolean loop) {
            this.ringtoneType = ringtoneType;
            this.loop = loop;
        }
    }

    private static final TioBellVibrate INSTANCE = new TioBellVibrate();

    public static TioBellVibrate getInstance() {
        return INSTANCE;
    }

    private MediaPlayer player;
    private Vibrator vibrator;

    private TioBellVibrate() {
    }

    /**
     * 开始响铃和振动（先停掉正在响的）
     */
    public synchronized void start(Bell bell) {
        stop();
        Context context = Utils.getApp();
        startVibrate(context, bell);
        Uri uri = RingtoneManager.getDefaultUri(bell.ringtoneType);
        // No default sound is available, so only the vibration runs.
        if (uri == null) return;
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(bell.loop ? AudioAttributes.USAGE_NOTIFICATION_RINGTONE : AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            mp.setDataSource(context, uri);
            mp.setLooping(bell.loop);
            mp.prepare();
            mp.start();
            // Stored only after start succeeds; on failure player stays null, as stop left it.
            player = mp;
        } catch (Exception e) {
            // 没有可用的铃声（如未设置）：只振动
            Log.w(TAG, "ringtone unavailable: " + e);
            // The player that failed is released here because it was never stored for stop to
            // release.
            mp.release();
        }
    }

    /**
     * 停止响铃和振动
     */
    public synchronized void stop() {
        if (player != null) {
            try {
                // isPlaying can throw IllegalStateException on a player in a bad state; it is
                // caught so that release below still runs.
                if (player.isPlaying()) player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        if (vibrator != null) {
            // cancel also ends the repeating waveform, which otherwise never stops.
            vibrator.cancel();
            vibrator = null;
        }
    }

    private void startVibrate(Context context, Bell bell) {
        Vibrator v = context.getSystemService(Vibrator.class);
        if (v == null || !v.hasVibrator()) return;
        if (bell.loop) {
            // A repeat index of 0 restarts the whole pattern: wait 0 ms, vibrate 1000 ms, pause
            // 1000 ms, and so on until stop cancels it.
            v.vibrate(VibrationEffect.createWaveform(PATTERN, 0));
        } else {
            // A single 300 ms pulse; the vibrator is still stored so that a following stop or
            // start can cut it short.
            v.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
        }
        vibrator = v;
    }
}
