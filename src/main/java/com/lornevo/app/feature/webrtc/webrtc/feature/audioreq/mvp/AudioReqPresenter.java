/*
 * Drives an outgoing audio call with two stacks: an Agora RtcEngine for the media channel, and the
 * TioWebRTC singleton for call signalling and its events. initializeAndJoinChannel must run first,
 * because it alone creates mRtcEngine, which call, callCancel and hangUp then use; call sends the
 * signalling request and joins the Agora channel. Engine and listener callbacks post view updates
 * to the UI thread, moving the screen from waiting to calling and starting a shared elapsed-time
 * timer. detachView stops the ring, destroys the engine, releases TioWebRTC and drops the timer.
 */
package com.lornevo.app.feature.webrtc.webrtc.feature.audioreq.mvp;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.audiorecord.tio.TioBellVibrate;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.webrtc.webrtc.AgoraConstant;
import com.lornevo.app.feature.webrtc.webrtc.data.CallConst;
import com.lornevo.app.feature.webrtc.webrtc.data.CallReq;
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

public class AudioReqPresenter extends AudioReqContract.Presenter {

    /**
     * Created lazily by startCountDownTimer, shared by the Agora and signalling connect paths, and
     * cleared in detachView.
     */
    private CountDownTimer countDownTimer;

    public AudioReqPresenter(AudioReqContract.View v) {
        super(new AudioReqModel(), v, false);
    }

    private RtcEngine mRtcEngine; //声明引擎类
    /**
     * Evaluated once at construction: the configured wx_agora_appid is used unless
     * TextUtils.isEmpty reports it null or empty, in which case AgoraConstant.appid is used.
     */
    private String appId = TextUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_agora_appid)? AgoraConstant.appid: AppConfigUtils.getInstance().getAppconfigBean().wx_agora_appid;

    @Override
    public void initializeAndJoinChannel() {
        // Only creates the engine and hands it to the view; the channel itself is joined later in
        // call(). Any creation failure is rethrown unchecked, so the log line below runs only on
        // success.
        try {
            //初始化引擎
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = getView().getCallActivity();
            config.mAppId = appId;
            // Registers the handler below, so the engine's callbacks drive the waiting and calling
            // views.
            config.mEventHandler = mRtcEventHandler;
            mRtcEngine = RtcEngine.create(config);
            getView().getRtcEngine(mRtcEngine);
        } catch (Exception e) {
            throw new RuntimeException("Check the error.");
        }
        Log.i("wgw_AndJoinChannel", "----"+getView().getCallActivity().getChannelName());
    }


    /**
     * Agora invokes these callbacks off the main thread, so each one that touches the view posts
     * its work through runOnUiThread.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        // 用户主动调用 leaveChannel 退出频道，SDK会销毁频道相关资源，执行回调时，会标识通话统计数据和状态。
        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            Log.i("wgw_aio_onLeaveChannel", "==" + stats.users);
        }

        /* 本地用户成功加入频道
         * @uid 如果在joinChannel时指定了uid, 则此处返回该uid。
         * 如未指定uid，则此处由Agora服务器自动分配一个。请记录下此返回值并维护自己的账号系统
         * 和rtc 的 uid 对应表
         * @elapsed 从 joinChannel 开始到发生此事件过去的时间（毫秒）。
         */
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Our own join succeeding means the callee has not answered yet: show the waiting
            // view, and start the ring only if message reminders are enabled.
            getView().getCallActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getView().showWaitingView();
                    //进来开启声音
                    if (getView().getCallActivity().isOpenMsgRemind()) {
                        TioBellVibrate.getInstance().start(TioBellVibrate.Bell.CALL_NTF);
                    }
                }
            });
            Log.i("wgw_aio_ChannelSuccess", channel + "+++" + uid + "===" + elapsed);
        }

        /* SDK遇到错误，无法恢复。需要 App 干预或提示用户。例如启动失败，SDK会通过这个方法报告应用程序错误。
         *
         * @err - #ERROR_CODE。
         */
        @Override
        public void onError(int err) {
            Log.i("wgw_aio_onError", "==" + RtcEngine.getErrorDescription(err));
            //取消声音
            getView().getCallActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //取消声音
                    if (getView().getCallActivity().isOpenMsgRemind()) {
                        TioBellVibrate.getInstance().stop();
                    }
                }
            });
        }

        /* 远端用户（通信模式）或主播（直播模式）加入当前频道回调。
         *
         * @param uid   用户ID.如果在joinChannel时指定了uid，则此处返回该uid。否则，使用 Agora 服务器自动分配的
         *              uid请记录下此返回值并维护自己的账号系统和rtc 的 uid 对应表
         * @param elapsed 从本地用户调用 joinChannel 或 setClientRole(CLIENT_ROLE_BROADCASTER)开始，
         *               到发生此事件过去的时间（毫秒）。
         */
        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            Log.i("wgw_aio_onUserJoined", uid + "===" + elapsed);
            // A remote user joining is treated as the callee answering: switch to the calling
            // view, restart the elapsed timer and silence the ring.
            getView().getCallActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getView().showCallingView();
                    startCountDownTimer();
                    //取消声音
                    if (getView().getCallActivity().isOpenMsgRemind()) {
                        TioBellVibrate.getInstance().stop();
                    }
                }
            });
        }


        /* 远端用户/主播离开当前频道回调。
         * @param uid 用户ID
         * @param reason 离开原因
         * #USER_OFFLINE_QUIT = 0 (用户主动离开)
         * #USER_OFFLINE_DROPPED = 1 (因过长时间收不到对方数据包，超时掉线。)
         * #USER_OFFLINE_BECOME_AUDIENCE = 2(用户身份从主播切换为观众，仅在直播模式下有效)
         */
        @Override
        public void onUserOffline(int uid, int reason) {
            Log.i("wgw_aio_onUserOffline", uid + "===" + reason);
        }

        // 本地音频统计信息回调
        @Override
        public void onLocalAudioStats(LocalAudioStats stats) {
            super.onLocalAudioStats(stats);
            Log.i("wgw_aio_onLocalAudio", "==" + stats.numChannels);
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            super.onRemoteAudioStats(stats);
            Log.i("wgw_aio_onLocalAudio", "==" + stats.numChannels);
        }

        /* 远端音频流状态发生改变回调。
         * 此回调在远端音频流状态改变时触发。
         * @param uid 用户ID。指定该用户的音频流状态。
         * @param state 参考 #REMOTE_AUDIO_STATE
         * @param reason 参考 #REMOTE_AUDIO_STATE_REASON
         * @param elapsed 从调用 joinChannel 开始到发生此事件的延迟（毫秒）。
         */
        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
            Log.i("wgw_aio_AudioChanged", uid + "===" + elapsed);
        }
    };


    @Override
    public void initRTCViews(RTCViewHolder rtcViewHolder) {
        // Sets up the TioWebRTC singleton with the view holder and the starting audio device
        // before attaching listeners, then shows the waiting view.
        TioWebRTC.getInstance().init(rtcViewHolder);
        TioWebRTC.getInstance().setAudioDevice(CallConst.INITIAL_AUDIO_DEVICE);
        TioWebRTC.getInstance().registerOnRTCListener(new OnSimpleRTCListener() {

            @Override
            public void onRTCConnected() {
                // Signalling-side connection does the same switch as onUserJoined; whichever of
                // the two fires later restarts the timer from zero.
                getView().getCallActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().showCallingView();
                        startCountDownTimer();
                    }
                });
            }

            @Override
            public void onRTCClosed() {
                getView().closePage();
            }

            @Override
            public void onCallEnd(WxCall14EndNtf wxCall14EndNtf) {
                // No toast is shown when the end notice carries no hangup type.
                HangUpType hangupType = wxCall14EndNtf.getHangupType();
                if (hangupType != null) {
                    TioToast.showShort(hangupType.getShowText(true, wxCall14EndNtf.callduration, wxCall14EndNtf.type));
                }
            }

            @Override
            public void onPeerConnectionError(String description) {
                TioToast.showLong("ICE错误，断开通话" + description);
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

        getView().showWaitingView();
    }

    private void startCountDownTimer() {
        if (countDownTimer == null) {
            // Long.MAX_VALUE as the length makes it run in effect forever with a 1000 ms tick;
            // onTick turns remaining time into elapsed time, e.g. remaining Long.MAX_VALUE - 3000
            // gives 3000 ms.
            countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
                @Override
                public void onTick(long l) {
                    getView().onCountDownTimer(Long.MAX_VALUE - l);
                }

                @Override
                public void onFinish() {
                    // If it ever finishes, it is started again, so the shown count goes back to
                    // zero.
                    countDownTimer.start();
                }
            };
        }
        // Cancel-then-start restarts the count from zero, so a repeat call resets the shown
        // duration instead of running a second timer.
        countDownTimer.cancel();
        countDownTimer.start();
    }


    @Override
    public void reqUserInfo() {
        // The callee uid comes from the activity through the model; the view is passed so the
        // model can deliver the response.
        int uid = getModel().getToUid(getView().getCallActivity());
        getModel().reqUserInfo(uid, getView());
    }

    @Override
    public void call() {
        CallReq callReq = getModel().getCallReq(getView().getCallActivity());
        // Signalling is sent only when the model yields a request, but the Agora channel is joined
        // either way. It joins as a broadcaster in the live-broadcasting profile, using the
        // activity's token and channel name. The uid 0 lets Agora assign one, which comes back in
        // onJoinChannelSuccess.
        if (null != callReq) {
            TioWebRTC.getInstance().call(callReq.getToUid(), (byte) callReq.getType());
        }
        /*
        用于加入频道的声音设置类。
        */
        ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
        // 直播模式
        channelMediaOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
        // 主播角色
        channelMediaOptions.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        //加入频道
        mRtcEngine.joinChannel(getView().getCallActivity().getRtcEngineToken(), getView().getCallActivity().getChannelName(), 0, channelMediaOptions);
        // Shown here and again in onJoinChannelSuccess, so the waiting view appears before the
        // join completes.
        getView().showWaitingView();
    }

    @Override
    public void callCancel() {
        // Leaves the Agora channel and stops the ring; the engine itself is kept until detachView.
        mRtcEngine.leaveChannel();
        //取消声音
        if (getView().getCallActivity().isOpenMsgRemind()) {
            TioBellVibrate.getInstance().stop();
        }
    }

    @Override
    public void hangUp() {
        // Only leaves the Agora channel; the ring and the timer are left to detachView.
        mRtcEngine.leaveChannel();
    }

    @Override
    public void detachView() {
        //取消声音
        if (getView().getCallActivity().isOpenMsgRemind()) {
            TioBellVibrate.getInstance().stop();
        }
        super.detachView();
        // RtcEngine.destroy() is static and tears down the engine created in
        // initializeAndJoinChannel.
        RtcEngine.destroy();// 销毁回话
        TioWebRTC.getInstance().release();
        // Cancelled and nulled so any later startCountDownTimer builds a fresh timer.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
