/*
 * Callee-side video call screen. It fills the answer panel from the CallNtf at once, then replaces
 * nick and avatar when the profile request returns. AudioNtfPresenter handles the engine,
 * signalling and ringing, and calls showWaitingView and showCallingView to swap the answer and
 * in-call panels. The answer and decline buttons disable themselves on the first tap.
 */
package com.lornevo.app.feature.webrtc.webrtc.feature.videontf;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;
import com.lornevo.app.databinding.TioCallVideoNtfFragmentBinding;
import com.lornevo.app.feature.webrtc.webrtc.data.CallNtf;
import com.lornevo.app.feature.webrtc.webrtc.feature.BaseCallFragment;
import com.lornevo.app.feature.webrtc.webrtc.feature.audiontf.mvp.AudioNtfPresenter;
import com.lornevo.app.feature.webrtc.webrtclib.model.RTCViewHolder;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

/**
 * 收到的视频来电：与语音来电相同的流程，另开视频、默认免提，可切换摄像头
 */
public class CallVideoNtfFragment extends BaseCallFragment<TioCallVideoNtfFragmentBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.tio_call_video_ntf_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CallNtf callNtf = getCallActivity().getCallNtf();
        binding.tvTip.setText(R.string.video_call_ntf_tip);
        binding.tvReplyNick.setText(callNtf.getFromNick());
        binding.ivReplyAvatar.load_tioAvatar(callNtf.getFromAvatar());
        binding.callMinimize.setOnClickListener(v -> audioSmall());
        binding.callMinimize1.setOnClickListener(v -> audioSmall());
        binding.tvReplyAgree.setOnClickListener(v -> {
            // The button is disabled on the first tap, so accepting and joining the channel happen
            // once.
            binding.tvReplyAgree.setEnabled(false);
            presenter.call();
        });
        binding.tvReplyDisagree.setOnClickListener(v -> {
            // Declining does not close the page here. It closes when the server's end notice
            // arrives through onRTCClosed.
            binding.tvReplyDisagree.setEnabled(false);
            presenter.callCancel();
        });
        binding.tvCallingHangup.setOnClickListener(v -> {
            // hangUp only leaves the channel. The end signal goes out when the presenter's
            // detachView releases TioWebRTC.
            presenter.hangUp();
            closePage();
        });
        binding.tvCallingToggleMic.setOnClickListener(v -> toggleMic(binding.tvCallingToggleMic));
        binding.tvCallingToggleAudio.setOnClickListener(v -> toggleSpeaker(binding.tvCallingToggleAudio));
        binding.tvCallingSwitchCamera.setOnClickListener(v -> switchCamera());

        presenter = new AudioNtfPresenter(this);
        presenter.reqUserInfo();
        presenter.initializeAndJoinChannel();
        // Video is enabled after the engine is created and before the channel join, which happens
        // later in call().
        if (rtcEngine != null) rtcEngine.enableVideo();
        presenter.initRTCViews(new RTCViewHolder(getCallActivity().getChannelName(), binding.localVideoView, binding.remoteVideoView));
        // Video calls start on the speaker. This runs after initRTCViews has already applied
        // CallConst.INITIAL_AUDIO_DEVICE.
        setSpeaker(true, binding.tvCallingToggleAudio);
    }

    @Override
    public void onUserInfoResp(UserInfoResp resp) {
        binding.ivReplyAvatar.load_tioAvatar(resp.avatar);
        binding.tvReplyNick.setText(resp.nick);
    }

    @Override
    public void onCountDownTimer(long millis) {
        binding.tvCallingTimer.setText(formatDuration(millis));
    }

    /**
     * 来电应答页
     */
    @Override
    public void showWaitingView() {
        // The presenter calls this from initRTCViews before any connect, so unlike the caller
        // screens no connected guard is kept.
        binding.rlReply.setVisibility(View.VISIBLE);
        binding.rlCalling.setVisibility(View.GONE);
    }

    @Override
    public void showCallingView() {
        binding.rlReply.setVisibility(View.GONE);
        binding.rlCalling.setVisibility(View.VISIBLE);
    }
}
