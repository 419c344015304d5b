// Stand-in for io.agora.rtc2's Constants (the served SDK is native-only and can't run on a JVM),
// written from this project's call sites: the channel profile and role a call joins with, and the
// error codes the stand-in engine (RtcEngine, a device) reports.
package io.agora.rtc2;

public class Constants {

    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    public static final int ERR_OK = 0;
    public static final int ERR_INVALID_ARGUMENT = 2;
    public static final int ERR_NOT_READY = 3;
    public static final int ERR_NOT_INITIALIZED = 7;
    public static final int ERR_JOIN_CHANNEL_REJECTED = 17;
    public static final int ERR_INVALID_APP_ID = 101;
    public static final int ERR_INVALID_CHANNEL_NAME = 102;

    /** The remote user left the channel (IRtcEngineEventHandler.onUserOffline). */
    public static final int USER_OFFLINE_QUIT = 0;
}
