/*
 * Incoming voice-call page built on BaseCallFragment. It shows the caller from the CallNtf first,
 * then updates name and avatar on both the reply and in-call panels when the presenter's user
 * lookup returns. Accept and reject each disable their button and hand off to the presenter.
 * Hang-up asks the presenter to hang up and closes the page. The presenter switches between the
 * two panels through showWaitingView and showCallingView and reports elapsed time through
 * onCountDownTimer.
 */
package com.lornevo.app.feature.webrtc.webrtc.feature.audiontf;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;
import com.lornevo.app.databinding.TioCallAudioNtfFragmentBinding;
import com.lornevo.app.feature.webrtc.webrtc.data.CallNtf;
import com.lornevo.app.feature.webrtc.webrtc.feature.BaseCallFragment;
import com.lornevo.app.feature.webrtc.webrtc.feature.audiontf.mvp.AudioNtfPresenter;
import com.lornevo.app.feature.webrtc.webrtclib.model.RTCViewHolder;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

/**
 * 收到的语音来电：响铃，接听或拒绝；接通后显示时长，可静音、免提、挂断
 */
public class CallAudioNtfFragment extends BaseCallFragment<TioCallAudioNtfFragmentBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.tio_call_audio_ntf_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getCallNtf is read without a null check, so this page must only be shown when
        // CallActivity was started with a CallNtf.
        CallNtf callNtf = getCallActivity().getCallNtf();
        binding.tvTip.setText(R.string.audio_call_ntf_tip);
        binding.tvReplyNick.setText(callNtf.getFromNick());
        binding.ivReplyAvatar.load_tioAvatar(callNtf.getFromAvatar());
        binding.callMinimize.setOnClickListener(v -> audioSmall());
        binding.callMinimize1.setOnClickListener(v -> audioSmall());
        binding.tvReplyAgree.setOnClickListener(v -> {
            // The button is disabled before the presenter call, so a double tap cannot send the
            // answer twice; nothing here re-enables it.
            binding.tvReplyAgree.setEnabled(false);
            presenter.call();
        });
        binding.tvReplyDisagree.setOnClickListener(v -> {
            binding.tvReplyDisagree.setEnabled(false);
            presenter.callCancel();
        });
        binding.tvCallingHangup.setOnClickListener(v -> {
            presenter.hangUp();
            closePage();
        });
        binding.tvCallingToggleMic.setOnClickListener(v -> toggleMic(binding.tvCallingToggleMic));
        binding.tvCallingToggleAudio.setOnClickListener(v -> toggleSpeaker(binding.tvCallingToggleAudio));

        // The listeners above read the presenter field only when tapped, so creating the presenter
        // after them is fine. The order then is: user lookup, engine join, and finally view
        // binding.
        presenter = new AudioNtfPresenter(this);
        presenter.reqUserInfo();
        presenter.initializeAndJoinChannel();
        // Both video views are handed over even on this voice page, together with the channel name
        // CallActivity settled.
        presenter.initRTCViews(new RTCViewHolder(getCallActivity().getChannelName(), binding.localVideoView, binding.remoteVideoView));
    }

    @Override
    public void onUserInfoResp(UserInfoResp resp) {
        binding.ivReplyAvatar.load_tioAvatar(resp.avatar);
        binding.tvReplyNick.setText(resp.nick);
        binding.ivCallingAvatar.load_tioAvatar(resp.avatar);
        binding.tvCallingNick.setText(resp.nick);
    }

    @Override
    public void onCountDownTimer(long millis) {
        // For example, 65000 ms becomes "01:05".
        binding.tvCallingTimer.setText(formatDuration(millis));
    }

    /**
     * 来电应答页
     */
    @Override
    public void showWaitingView() {
        binding.rlReply.setVisibility(View.VISIBLE);
        binding.rlCalling.setVisibility(View.GONE);
    }

    @Override
    public void showCallingView() {
        binding.rlReply.setVisibility(View.GONE);
        binding.rlCalling.setVisibility(View.VISIBLE);
    }
}
