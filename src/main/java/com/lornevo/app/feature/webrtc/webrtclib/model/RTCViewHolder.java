/*
 * Immutable holder passed to TioWebRTC.init. The channel name becomes the call's channel, and the
 * two renderers are shown or hidden by call type and give setAudioDevice its Context.
 */
package com.lornevo.app.feature.webrtc.webrtclib.model;

import org.webrtc.SurfaceViewRenderer;

/**
 * 一次通话的画面和媒体频道：本地、远端画面，和双方加入的频道名
 */
public class RTCViewHolder {

    private final String channelName;
    private final SurfaceViewRenderer localView;
    private final SurfaceViewRenderer remoteView;

    public RTCViewHolder(String channelName, SurfaceViewRenderer localView, SurfaceViewRenderer remoteView) {
        this.channelName = channelName;
        this.localView = localView;
        this.remoteView = remoteView;
    }

    public String getChannelName() {
        return channelName;
    }

    public SurfaceViewRenderer getLocalView() {
        return localView;
    }

    public SurfaceViewRenderer getRemoteView() {
        return remoteView;
    }
}
