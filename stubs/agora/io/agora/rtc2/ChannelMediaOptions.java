// Stand-in for io.agora.rtc2's ChannelMediaOptions (the served SDK is native-only and can't run on
// a JVM), written from this project's call sites: the options a call joins its channel with. A
// null field keeps the engine's current setting.
package io.agora.rtc2;

public class ChannelMediaOptions {

    /** Constants.CHANNEL_PROFILE_* */
    public Integer channelProfile;
    /** Constants.CLIENT_ROLE_* */
    public Integer clientRoleType;
}
