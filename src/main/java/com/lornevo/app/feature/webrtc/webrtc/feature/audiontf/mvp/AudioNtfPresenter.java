/*
 * Drives the callee side of a call, audio or video. initializeAndJoinChannel builds the media
 * engine and hands it to the view. initRTCViews starts signalling through the TioWebRTC singleton,
 * records the incoming call with ring, shows the answer screen and may start the ringtone.
 * Answering (call) sends an accept reply and joins the caller's channel; declining (callCancel)
 * only sends a reject. The signalling listener switches to the in-call screen and starts the
 * elapsed-time timer on connect, and closes the page when the call ends or IM fails. detachView
 * stops the bell, destroys the engine and releases TioWebRTC, which ends any call still in
 * progress.
 */
package com.lornevo.app.feature.webrtc.webrtc.feature.audiontf.mvp;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.audiorecord.tio.TioBellVibrate;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.webrtc.webrtc.AgoraConstant;
import com.lornevo.app.feature.webrtc.webrtc.data.CallConst;
import com.lornevo.app.feature.webrtc.webrtc.data.CallNtf;
import com.lornevo.app.feature.webrtc.webrtc.feature.audioreq.mvp.AudioReqContract;
import com.lornevo.app.feature.webrtc.webrtc.feature.audioreq.mvp.AudioReqModel;
import com.lornevo.app.feature.webrtc.webrtclib.TioWebRTC;
import com.lornevo.app.feature.webrtc.webrtclib.listener.OnSimpleRTCListener;
import com.lornevo.app.feature.webrtc.webrtclib.model.RTCViewHolder;
import com.lornevo.app.imclient.model.HangUpType;
import com.lornevo.app.imclient.model.body.webrtc.WxCall14EndNtf;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;

/**
 * 来电页面（语音、视频）的 presenter，与发起方共用 AudioReqContract：showWaitingView 为来电
 * 应答页，call 为接听（应答并加入主叫的频道），callCancel 为拒绝，hangUp 为离开频道
 */
public class AudioNtfPresenter extends AudioReqContract.Presenter {

    /**
     * Created on the first connect and reused after that; it is used only for its ticks, which
     * drive the elapsed-time display.
     */
    private CountDownTimer countDownTimer;
    /**
     * initializeAndJoinChannel 建好引擎后才有
     */
    private RtcEngine mRtcEngine;
    /**
     * 服务端配置的 appid，未配置时用 AgoraConstant.appid
     */
    private final String appId = TextUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_agora_appid)
            ? AgoraConstant.appid : AppConfigUtils.getInstance().getAppconfigBean().wx_agora_appid;

    /**
     * AudioReqModel supplies the peer's uid and the profile request used by reqUserInfo.
     */
    public AudioNtfPresenter(AudioReqContract.View v) {
        super(new AudioReqModel(), v, false);
    }

    /**
     * 建好引擎交给页面；接听时才加入频道
     */
    @Override
    public void initializeAndJoinChannel() {
        // Any exception during engine creation shows a toast and closes the page, and mRtcEngine
        // then stays null.
        try {
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = getView().getCallActivity();
            config.mAppId = appId;
            config.mEventHandler = mRtcEventHandler;
            // The channel is not joined here: the callee joins only in call(), after accepting.
            mRtcEngine = RtcEngine.create(config);
            // The view keeps this engine, and the video fragment enables video on it before any
            // join.
            getView().getRtcEngine(mRtcEngine);
        } catch (Exception e) {
            TioToast.showShort("音视频引擎启动失败");
            getView().closePage();
        }
    }

    /**
     * 引擎的回调（在引擎的线程上）：只记日志，接通与结束以信令（TioWebRTC）为准
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.i("wgw_aio_ChannelSuccess", channel + "+++" + uid + "===" + elapsed);
        }

        @Override
        public void onError(int err) {
            // getErrorDescription turns the numeric error code into readable text for the log.
            Log.i("wgw_aio_onError", "==" + RtcEngine.getErrorDescription(err));
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            Log.i("wgw_aio_onUserJoined", uid + "===" + elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Log.i("wgw_aio_onUserOffline", uid + "===" + reason);
        }
    };

    @Override
    public void initRTCViews(RTCViewHolder rtcViewHolder) {
        // init must come first: it records the view holder, and setAudioDevice returns early
        // without that holder because it needs its Context.
        TioWebRTC.getInstance().init(rtcViewHolder);
        TioWebRTC.getInstance().setAudioDevice(CallConst.INITIAL_AUDIO_DEVICE);
        TioWebRTC.getInstance().registerOnRTCListener(new OnSimpleRTCListener() {
            @Override
            public void onRTCConnected() {
                // Fires once per call, when the server's reply notice confirms acceptance, and the
                // timer counts from zero.
                getView().showCallingView();
                startCountDownTimer();
            }

            @Override
            public void onRTCClosed() {
                // In TioWebRTC, each path that calls onCallEnd, onWebSocketError or
                // onWebSocketClosed calls this next, so all of them end by closing the page.
                getView().closePage();
            }

            @Override
            public void onCallEnd(WxCall14EndNtf wxCall14EndNtf) {
                HangUpType hangupType = wxCall14EndNtf.getHangupType();
                // A null hangup type skips the toast, and the page still closes through
                // onRTCClosed.
                if (hangupType != null) {
                    TioToast.showShort(hangupType.getShowText(false, wxCall14EndNtf.callduration, wxCall14EndNtf.type));
                }
            }

            @Override
            public void onWebSocketError(Exception e) {
                TioToast.showLong("IM报错，断开通话");
            }

            @Override
            public void onWebSocketClosed() {
                TioToast.showShort("IM关闭，断开通话");
            }
        });
        CallNtf callNtf = getView().getCallActivity().getCallNtf();
        // ring puts TioWebRTC into RINGING, the only state in which reply later sends anything.
        TioWebRTC.getInstance().ring(callNtf.getId(), callNtf.getFromUid(), (byte) callNtf.getType());
        getView().showWaitingView();
        // The ringtone and vibration start only when the activity reports that message reminders
        // are on.
        if (getView().getCallActivity().isOpenMsgRemind()) {
            TioBellVibrate.getInstance().start(TioBellVibrate.Bell.CALL_NTF);
        }
    }

    private void startCountDownTimer() {
        if (countDownTimer == null) {
            // onTick 给出剩余时间，Long.MAX_VALUE - l 即已通话的时间
            countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
                @Override
                public void onTick(long l) {
                    getView().onCountDownTimer(Long.MAX_VALUE - l);
                }

                @Override
                public void onFinish() {
                    countDownTimer.start();
                }
            };
        }
        // Cancelling before start makes a second connect restart the count from zero instead of
        // running two timers.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    @Override
    public void reqUserInfo() {
        // For an incoming call the activity holds a CallNtf and no CallReq, so getToUid returns
        // the caller's uid.
        int uid = getModel().getToUid(getView().getCallActivity());
        getModel().reqUserInfo(uid, getView());
    }

    /**
     * 接听：应答后加入主叫的频道
     */
    @Override
    public void call() {
        // The bell stops before replying. reply sends ACCEPT only while TioWebRTC is ringing, and
        // the connected state comes later from the server's reply notice, which triggers
        // onRTCConnected.
        stopBell();
        TioWebRTC.getInstance().reply(true);
        ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
        // The broadcaster role in a live-broadcasting profile lets this side both publish and
        // receive media. A uid of 0 lets the engine assign one.
        channelMediaOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
        channelMediaOptions.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        mRtcEngine.joinChannel(getView().getCallActivity().getRtcEngineToken(), getView().getCallActivity().getChannelName(), 0, channelMediaOptions);
    }

    /**
     * 拒绝：服务端随后发来结束通知，页面随之关闭
     */
    @Override
    public void callCancel() {
        // Only the reject is sent here. The page closes when the server's end notice reaches
        // onRTCClosed.
        stopBell();
        TioWebRTC.getInstance().reply(false);
    }

    @Override
    public void hangUp() {
        // This only leaves the media channel. The end signal to the server goes out from
        // TioWebRTC.release, called in detachView.
        mRtcEngine.leaveChannel();
    }

    private void stopBell() {
        TioBellVibrate.getInstance().stop();
    }

    @Override
    public void detachView() {
        // The bell stops first, then the base detach runs and the engine is destroyed. Next,
        // release sends the end message for a still-active call and restores audio settings. Last,
        // the timer is cancelled so no tick reaches a detached view.
        stopBell();
        super.detachView();
        RtcEngine.destroy();
        TioWebRTC.getInstance().release();
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
