// Stand-in for io.agora.rtc2's RtcEngine (a device: the served SDK is native-only, built for the
// Android ABIs, and can't run on a JVM), written from this project's call sites. It joins no real
// channel and carries no sound or picture. It keeps the state a local engine keeps (created or
// destroyed, the channel it is in, its uid there, the local audio muted or not, video on or off, the
// camera in use) and answers the callbacks the way a local engine does, on an engine thread of its
// own: onJoinChannelSuccess after joinChannel (onError ERR_INVALID_APP_ID instead when it was
// created without an app id), onLeaveChannel after leaveChannel. No remote user ever joins, since
// nothing leaves this process. One engine per process, as with the SDK: create returns the same
// engine until destroy.
package io.agora.rtc2;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

public class RtcEngine {

    /** The characters a channel name may hold, at most 64 of them. */
    private static final Pattern CHANNEL_NAME = Pattern.compile("[a-zA-Z0-9 !#$%&()+\\-:;<=.>?@\\[\\]^_{}|~,]{1,64}");

    private static RtcEngine instance;

    private final String appId;
    private final IRtcEngineEventHandler handler;
    private final ExecutorService events;

    private boolean destroyed;
    private String channel;
    private int uid;
    private long joinedAt;
    private boolean localAudioMuted;
    private boolean videoEnabled;
    private boolean frontCamera = true;

    private RtcEngine(RtcEngineConfig config) {
        appId = config.mAppId;
        handler = config.mEventHandler;
        events = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "rtc-engine-events");
            t.setDaemon(true);
            return t;
        });
    }

    /**
     * The process's engine, made on the first call; refused without a context or a handler.
     */
    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mEventHandler == null) {
            throw new IllegalArgumentException("RtcEngineConfig needs mContext and mEventHandler");
        }
        if (instance == null) {
            instance = new RtcEngine(config);
        }
        return instance;
    }

    /**
     * Releases the engine: it leaves its channel without a callback, and the callbacks not yet sent
     * are dropped. The next create makes a new engine.
     */
    public static synchronized void destroy() {
        if (instance == null) return;
        synchronized (instance) {
            instance.destroyed = true;
            instance.channel = null;
            instance.events.shutdownNow();
        }
        instance = null;
    }

    public static String getErrorDescription(int error) {
        switch (Math.abs(error)) {
            case Constants.ERR_OK:
                return "no error";
            case Constants.ERR_INVALID_ARGUMENT:
                return "invalid argument";
            case Constants.ERR_NOT_READY:
                return "not ready";
            case Constants.ERR_NOT_INITIALIZED:
                return "engine not initialized or already destroyed";
            case Constants.ERR_JOIN_CHANNEL_REJECTED:
                return "join channel rejected: already in a channel";
            case Constants.ERR_INVALID_APP_ID:
                return "invalid app id";
            case Constants.ERR_INVALID_CHANNEL_NAME:
                return "invalid channel name";
            default:
                return "error " + error;
        }
    }

    /**
     * Joins the channel: 0 when the join is under way (its outcome comes in a callback), a negative
     * error code when it is refused at once.
     *
     * @param uid 0: the engine assigns one
     */
    public synchronized int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        if (channelId == null || !CHANNEL_NAME.matcher(channelId).matches()) return -Constants.ERR_INVALID_CHANNEL_NAME;
        if (options != null && options.clientRoleType != null && options.clientRoleType != Constants.CLIENT_ROLE_BROADCASTER
                && options.clientRoleType != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (TextUtils.isEmpty(appId)) {
            post(() -> handler.onError(Constants.ERR_INVALID_APP_ID));
            return 0;
        }
        final long start = System.currentTimeMillis();
        final String joined = channelId;
        final int joinedUid = uid != 0 ? uid : ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
        channel = joined;
        this.uid = joinedUid;
        joinedAt = start;
        post(() -> handler.onJoinChannelSuccess(joined, joinedUid, (int) (System.currentTimeMillis() - start)));
        return 0;
    }

    /**
     * Leaves the channel; onLeaveChannel follows when the engine was in one.
     */
    public synchronized int leaveChannel() {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        if (channel == null) return 0;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.users = 1;
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        channel = null;
        uid = 0;
        post(() -> handler.onLeaveChannel(stats));
        return 0;
    }

    /**
     * Stops (true) or resumes sending the local audio.
     */
    public synchronized int muteLocalAudioStream(boolean muted) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        localAudioMuted = muted;
        return 0;
    }

    /**
     * Turns the video module on for this and later channels.
     */
    public synchronized int enableVideo() {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        videoEnabled = true;
        return 0;
    }

    /**
     * Switches between the front and the rear camera; only with video on.
     */
    public synchronized int switchCamera() {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        if (!videoEnabled) return -Constants.ERR_NOT_READY;
        frontCamera = !frontCamera;
        return 0;
    }

    /** Sends a callback on the engine thread, unless the engine is destroyed by then. */
    private void post(Runnable callback) {
        events.execute(() -> {
            synchronized (RtcEngine.this) {
                if (destroyed) return;
            }
            callback.run();
        });
    }
}
