/*
 * Singleton that runs call signalling over IM through a small state machine. Outgoing packets go
 * through send: if the IM client refuses one, the call drops to IDLE and the listener gets
 * onWebSocketError, then onRTCClosed. Incoming notices arrive on the main thread via the IM
 * client's EventBus and are matched by callId, or by channel before the caller has an id. A caller
 * that releases before learning its id keeps pendingEndChannel set and stays registered until the
 * id or a disconnect settles it. init must run before the other calls.
 */
package com.lornevo.app.feature.webrtc.webrtclib;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;

import com.lornevo.app.feature.webrtc.webrtc.data.CallConst;
import com.lornevo.app.feature.webrtc.webrtclib.listener.OnSimpleRTCListener;
import com.lornevo.app.feature.webrtc.webrtclib.model.RTCViewHolder;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.imclient.model.HangUpType;
import com.lornevo.app.imclient.model.ImStatusEvent;
import com.lornevo.app.imclient.model.body.webrtc.WxCall02Ntf;
import com.lornevo.app.imclient.model.body.webrtc.WxCall02Req;
import com.lornevo.app.imclient.model.body.webrtc.WxCall04ReplyNtf;
import com.lornevo.app.imclient.model.body.webrtc.WxCall04ReplyReq;
import com.lornevo.app.imclient.model.body.webrtc.WxCall14EndNtf;
import com.lornevo.app.imclient.model.body.webrtc.WxCall14EndReq;
import com.lornevo.app.imclient.packet.TioPacket;
import com.lornevo.app.imclient.packet.TioPacketBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;

/**
 * 一次通话的信令（经 IM 收发 WxCall02/04/14）和放音设备；媒体由音视频引擎（RtcEngine）负责。
 * 主叫：init → registerOnRTCListener → call；被叫：init → registerOnRTCListener → ring → reply。
 * 接通时 onRTCConnected；服务端通知结束时 onCallEnd、onRTCClosed；通话中 IM 断开时
 * onWebSocketClosed、onRTCClosed。release 结束仍在进行的通话（取消、拒绝或挂断），放开一切
 */
public class TioWebRTC {

    private static final TioWebRTC INSTANCE = new TioWebRTC();

    public static TioWebRTC getInstance() {
        return INSTANCE;
    }

    private enum State {
        /** 没有通话 */
        IDLE,
        /** 主叫：已发起，等对方接听 */
        CALLING,
        /** 被叫：来电中，未应答 */
        RINGING,
        /** 已接通 */
        CONNECTED
    }

    /**
     * call and ring move this out of IDLE, and an accepted reply notice moves it to CONNECTED. An
     * end notice, a lost connection, a send failure, release and init reset it to IDLE.
     */
    private State state = State.IDLE;
    private RTCViewHolder rtcViewHolder;
    private OnSimpleRTCListener listener;
    private String channel;
    /**
     * true after call and false after ring. release uses it to pick CANCEL or REJECT for an
     * unanswered call.
     */
    private boolean caller;
    /**
     * The callee gets it from ring. The caller learns it from the matching WxCall02Ntf, and it
     * stays null until then.
     */
    private String callId;
    private int peerUid;
    private byte type;
    /** 主叫在服务端发回通话 id 之前就结束了：收到 id（该频道的 WxCall02Ntf）时补发结束 */
    private String pendingEndChannel;

    private AudioManager audioManager;
    /**
     * Captured on the first setAudioDevice of a call and restored by release.
     */
    private int savedAudioMode;
    private boolean savedSpeakerphoneOn;

    private TioWebRTC() {
    }

    /**
     * 开始一次通话：记下画面和频道，开始接收信令
     */
    public void init(RTCViewHolder rtcViewHolder) {
        this.rtcViewHolder = rtcViewHolder;
        this.channel = rtcViewHolder.getChannelName();
        // pendingEndChannel is not reset here, so a cancel still owed for an earlier call survives
        // a new init.
        state = State.IDLE;
        callId = null;
        // register does nothing if already registered, so a repeated init does not deliver events
        // twice.
        register();
    }

    public void registerOnRTCListener(OnSimpleRTCListener listener) {
        this.listener = listener;
    }

    /**
     * 声音从哪里放出：CallConst.AUDIO_DEVICE_EARPIECE 听筒，CallConst.AUDIO_DEVICE_SPEAKER 扬声器。
     * 第一次调用时记下原来的设置，release 时还原
     */
    public void setAudioDevice(int audioDevice) {
        if (rtcViewHolder == null) return;
        // The original mode and speaker state are saved only while audioManager is null, that is
        // once per call. Later calls only switch the device.
        if (audioManager == null) {
            Context context = rtcViewHolder.getLocalView().getContext().getApplicationContext();
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) return;
            savedAudioMode = audioManager.getMode();
            savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        }
        // MODE_IN_COMMUNICATION is the audio mode for two-way voice calls.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(audioDevice == CallConst.AUDIO_DEVICE_SPEAKER);
    }

    /**
     * 主叫：向对方发起通话（WxCall02Req），频道为 init 时的频道
     *
     * @param type CallConst.TYPE_AUDIO 语音，CallConst.TYPE_VIDEO 视频
     */
    public void call(int toUid, byte type) {
        caller = true;
        peerUid = toUid;
        this.type = type;
        // Cleared so that onWxCall02Ntf accepts the id the server sends back for this channel.
        callId = null;
        state = State.CALLING;
        showVideoViews();
        // If sending fails, send has already reset the state and notified the listener before this
        // returns.
        send(TioPacketBuilder.getWxCall02Req(new WxCall02Req(toUid, type, channel)));
    }

    /**
     * 被叫：记下来电，等 reply
     */
    public void ring(String callId, int fromUid, byte type) {
        caller = false;
        peerUid = fromUid;
        this.type = type;
        this.callId = callId;
        state = State.RINGING;
        showVideoViews();
    }

    /**
     * 被叫应答来电：接听后服务端发来 WxCall04ReplyNtf（接通），拒绝后发来 WxCall14EndNtf
     */
    public void reply(boolean accept) {
        // Outside RINGING nothing is sent, so after connect, end or release a reply is dropped.
        if (state != State.RINGING) return;
        send(TioPacketBuilder.getWxCall04ReplyReq(new WxCall04ReplyReq(callId,
                accept ? WxCall04ReplyReq.ACCEPT : WxCall04ReplyReq.REJECT)));
    }

    /**
     * 离开通话页时调用：仍在进行的通话随之结束（未接通时主叫取消、被叫拒绝，接通后挂断），
     * 还原放音设置，不再接收信令
     */
    public void release() {
        if (state != State.IDLE) {
            // A caller releasing while CALLING sends CANCEL, a callee releasing while RINGING
            // sends REJECT, and either side after CONNECTED sends NORMAL.
            HangUpType hangUpType = state == State.CONNECTED ? HangUpType.NORMAL : caller ? HangUpType.CANCEL : HangUpType.REJECT;
            if (callId != null) {
                TioIMClient.getInstance().sendPacket(TioPacketBuilder.getWxCall14EndReq(new WxCall14EndReq(callId, hangUpType)));
            } else {
                // Without an id, the caller's end cannot be sent yet, so it is deferred until the
                // WxCall02Ntf for this channel arrives.
                pendingEndChannel = channel;
            }
        }
        state = State.IDLE;
        callId = null;
        listener = null;
        rtcViewHolder = null;
        if (audioManager != null) {
            // Speaker and mode are restored in the reverse order they were set.
            audioManager.setSpeakerphoneOn(savedSpeakerphoneOn);
            audioManager.setMode(savedAudioMode);
            audioManager = null;
        }
        // The object stays registered while a cancel is owed, so onWxCall02Ntf or onImStatusEvent
        // can settle it and unregister.
        if (pendingEndChannel == null) {
            unregister();
        }
    }

    // ====================================================================================
    // 信令
    // ====================================================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxCall02Ntf(WxCall02Ntf ntf) {
        // Only notices for calls this user started are considered.
        if (ntf.fromuid != currUid()) return;
        if (pendingEndChannel != null && TextUtils.equals(ntf.channel, pendingEndChannel)) {
            // 已离开的通话：补发取消
            pendingEndChannel = null;
            TioIMClient.getInstance().sendPacket(TioPacketBuilder.getWxCall14EndReq(new WxCall14EndReq(ntf.id, HangUpType.CANCEL)));
            // It unregisters only when no new call has begun since (init sets rtcViewHolder);
            // otherwise the new call still needs events.
            if (rtcViewHolder == null) unregister();
            return;
        }
        // Matching on channel ties the id to this call. Only the first matching notice sets it.
        if (state == State.CALLING && callId == null && TextUtils.equals(ntf.channel, channel)) {
            callId = ntf.id;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxCall04ReplyNtf(WxCall04ReplyNtf ntf) {
        // Notices for other calls or after the end are ignored, and a repeated accept does not
        // fire onRTCConnected again. A reject result changes nothing here; the end notice ends the
        // call.
        if (state == State.IDLE || !TextUtils.equals(ntf.id, callId)) return;
        if (ntf.result == WxCall04ReplyReq.ACCEPT && state != State.CONNECTED) {
            state = State.CONNECTED;
            if (listener != null) listener.onRTCConnected();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxCall14EndNtf(WxCall14EndNtf ntf) {
        boolean thisCall;
        // With a known id, the match is by id. Without one, the notice must name this user as
        // caller and the current peer as callee while still CALLING.
        if (callId != null) {
            thisCall = TextUtils.equals(ntf.id, callId);
        } else {
            // 对方不在线、忙线等：服务端不发 WxCall02Ntf，直接结束
            thisCall = state == State.CALLING && ntf.fromuid == currUid() && ntf.touid == peerUid;
        }
        if (state == State.IDLE || !thisCall) return;
        state = State.IDLE;
        callId = null;
        // The listener is copied so onRTCClosed is still delivered even if onCallEnd leads to
        // release clearing the field.
        OnSimpleRTCListener l = listener;
        if (l != null) {
            l.onCallEnd(ntf);
            l.onRTCClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImStatusEvent(ImStatusEvent event) {
        // Handshake events are ignored, and any other status event is treated as a lost
        // connection.
        if (event.handshake) return;
        if (pendingEndChannel != null) {
            // 连接断开时服务端已结束该通话
            pendingEndChannel = null;
            // It unregisters only if no new call has been started with init.
            if (rtcViewHolder == null) unregister();
        }
        if (state == State.IDLE) return;
        // 服务端在连接断开时结束通话
        state = State.IDLE;
        callId = null;
        OnSimpleRTCListener l = listener;
        if (l != null) {
            l.onWebSocketClosed();
            l.onRTCClosed();
        }
    }

    /**
     * 画面只在视频通话中显示
     */
    private void showVideoViews() {
        if (rtcViewHolder == null) return;
        // Audio calls hide both the local and remote views.
        int visibility = type == CallConst.TYPE_VIDEO ? View.VISIBLE : View.GONE;
        rtcViewHolder.getLocalView().setVisibility(visibility);
        rtcViewHolder.getRemoteView().setVisibility(visibility);
    }

    private void send(TioPacket packet) {
        // A false result from sendPacket ends the call locally and notifies the listener with an
        // IOException.
        if (TioIMClient.getInstance().sendPacket(packet)) return;
        state = State.IDLE;
        callId = null;
        OnSimpleRTCListener l = listener;
        if (l != null) {
            l.onWebSocketError(new IOException("IM 未连接"));
            l.onRTCClosed();
        }
    }

    private static int currUid() {
        // The stored uid is narrowed to int to compare with the int uids in the notices.
        return (int) HttpPreferences.getCurrUid();
    }

    private void register() {
        EventBus bus = TioIMClient.getInstance().getEventEngine();
        // The IM client's EventBus is used, not the default bus, so the handlers receive only IM
        // signalling events.
        if (!bus.isRegistered(this)) bus.register(this);
    }

    private void unregister() {
        EventBus bus = TioIMClient.getInstance().getEventEngine();
        if (bus.isRegistered(this)) bus.unregister(this);
    }
}
