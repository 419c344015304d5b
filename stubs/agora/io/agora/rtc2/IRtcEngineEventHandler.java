// Stand-in for io.agora.rtc2's IRtcEngineEventHandler (the served SDK is native-only and can't run
// on a JVM), written from this project's call sites: the callbacks of the stand-in engine
// (RtcEngine, a device) and the statistics they carry. A handler overrides the ones it needs; the
// others do nothing. The stand-in engine has no audio device and no remote users, so it sends the
// join, leave and error callbacks only.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    /** The statistics of a stay in a channel. */
    public static class RtcStats {
        /** Seconds since joining. */
        public int totalDuration;
        /** Users in the channel, this one included. */
        public int users;
    }

    /** The statistics of the local audio stream. */
    public static class LocalAudioStats {
        public int numChannels;
        public int sentSampleRate;
        public int sentBitrate;
    }

    /** The statistics of a remote user's audio stream. */
    public static class RemoteAudioStats {
        public int uid;
        public int numChannels;
        public int receivedSampleRate;
        public int receivedBitrate;
    }

    /** The local user joined the channel; uid is the one given to joinChannel, or the one assigned. */
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    /** The local user left the channel (leaveChannel). */
    public void onLeaveChannel(RtcStats stats) {
    }

    /** An error the engine can't get over by itself (Constants.ERR_*). */
    public void onError(int err) {
    }

    /** A remote user joined the channel. */
    public void onUserJoined(int uid, int elapsed) {
    }

    /** A remote user left the channel (Constants.USER_OFFLINE_*). */
    public void onUserOffline(int uid, int reason) {
    }

    /** The local audio stream's statistics. */
    public void onLocalAudioStats(LocalAudioStats stats) {
    }

    /** A remote user's audio statistics. */
    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    /** A remote user's audio stream changed state. */
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
    }
}
