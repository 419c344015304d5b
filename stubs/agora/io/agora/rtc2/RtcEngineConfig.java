// Stand-in for io.agora.rtc2's RtcEngineConfig (the served SDK is native-only and can't run on a
// JVM), written from this project's call sites: what RtcEngine.create needs.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {

    public Context mContext;
    /** The media service's app id; the engine refuses to join a channel without one. */
    public String mAppId;
    /** Receives the engine's callbacks, on the engine's own thread. */
    public IRtcEngineEventHandler mEventHandler;
}
