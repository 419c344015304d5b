/*
 * Caller-side video call screen, wired like the voice caller screen. Listeners come first; then
 * the profile request, engine setup, video on, signalling views and speaker on, with the outgoing
 * call last. The connected flag keeps the in-call panel from being replaced by a later
 * showWaitingView.
 */
package com.lornevo.app.feature.webrtc.webrtc.feature.videoreq;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;
import com.lornevo.app.audiorecord.tio.TioBellVibrate;
import com.lornevo.app.databinding.TioCallVideoReqFragmentBinding;
import com.lornevo.app.feature.webrtc.webrtc.feature.BaseCallFragment;
import com.lornevo.app.feature.webrtc.webrtc.feature.audioreq.mvp.AudioReqPresenter;
import com.lornevo.app.feature.webrtc.webrtclib.model.RTCViewHolder;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

/**
 * 主动发起的视频通话：与语音通话相同的流程，另开视频、默认免提，可切换摄像头
 */
public class CallVideoReqFragment extends BaseCallFragment<TioCallVideoReqFragmentBinding> {

    /**
     * Set true in showCallingView and never cleared in this class.
     */
    private boolean connected;

    @Override
    protected int getContentViewId() {
        return R.layout.tio_call_video_req_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.callMinimize.setOnClickListener(v -> audioSmall());
        binding.callMinimize1.setOnClickListener(v -> audioSmall());
        binding.tvCallCancel.setOnClickListener(v -> {
            presenter.callCancel();
            closePage();
        });
        binding.tvCallingHangup.setOnClickListener(v -> {
            presenter.hangUp();
            closePage();
        });
        binding.tvCallingToggleMic.setOnClickListener(v -> toggleMic(binding.tvCallingToggleMic));
        binding.tvCallingToggleAudio.setOnClickListener(v -> toggleSpeaker(binding.tvCallingToggleAudio));
        binding.tvCallingSwitchCamera.setOnClickListener(v -> switchCamera());

        presenter = new AudioReqPresenter(this);
        presenter.reqUserInfo();
        presenter.initializeAndJoinChannel();
        // Video is enabled between engine creation and the outgoing call.
        rtcEngine.enableVideo();
        presenter.initRTCViews(new RTCViewHolder(getCallActivity().getChannelName(), binding.localVideoView, binding.remoteVideoView));
        // The speaker is chosen before the call goes out, after initRTCViews has applied the
        // initial audio device.
        setSpeaker(true, binding.tvCallingToggleAudio);
        presenter.call();
    }

    @Override
    public void onUserInfoResp(UserInfoResp resp) {
        // Unlike the voice screen, only the waiting panel shows the callee's nick and avatar.
        binding.ivCallAvatar.load_tioAvatar(resp.avatar);
        binding.tvCallNick.setText(resp.nick);
    }

    @Override
    public void onCountDownTimer(long millis) {
        binding.tvCallingTimer.setText(formatDuration(millis));
    }

    @Override
    public void showWaitingView() {
        // Once connected, the waiting panel is never shown again for this call.
        if (connected) return;
        binding.rlCall.setVisibility(View.VISIBLE);
        binding.rlCalling.setVisibility(View.GONE);
    }

    @Override
    public void showCallingView() {
        connected = true;
        // 对方已接听：回铃停止
        TioBellVibrate.getInstance().stop();
        binding.rlCall.setVisibility(View.GONE);
        binding.rlCalling.setVisibility(View.VISIBLE);
    }
}
