/*
 * Base for the call-page fragments. It holds the hosting CallActivity captured in onAttach, the
 * presenter a subclass creates, and the RtcEngine the presenter hands over through getRtcEngine.
 * Mic-mute and speaker state live here as flags, and each toggle updates the engine or TioWebRTC
 * together with the button's selected state and label. The presenter is detached in onDestroyView,
 * before the view is torn down.
 */
package com.lornevo.app.feature.webrtc.webrtc.feature;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.feature.webrtc.webrtc.CallActivity;
import com.lornevo.app.feature.webrtc.webrtc.data.CallConst;
import com.lornevo.app.feature.webrtc.webrtc.feature.audioreq.mvp.AudioReqContract;
import com.lornevo.app.feature.webrtc.webrtclib.TioWebRTC;

import java.util.Locale;

import io.agora.rtc2.RtcEngine;

/**
 * 四种通话页面（发起 / 来电，语音 / 视频）共有的部分：所在的通话页、关闭与缩小、
 * 静音、免提、切换摄像头、通话时长的显示。presenter 在页面销毁时放开
 */
public abstract class BaseCallFragment<B extends ViewDataBinding> extends BindingFragment<B> implements AudioReqContract.View {

    protected AudioReqContract.Presenter presenter;
    /**
     * presenter 建好的引擎（getRtcEngine）
     */
    protected RtcEngine rtcEngine;
    private CallActivity callActivity;
    private boolean micMuted;
    private boolean speakerOn;

    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to a CallActivity; any other host
        // throws ClassCastException.
        callActivity = (CallActivity) context;
    }

    /**
     * 所在的通话页；页面离开后仍是它（引擎的回调可能晚到）
     */
    @Override
    public CallActivity getCallActivity() {
        return callActivity;
    }

    @Override
    public void closePage() {
        FragmentActivity activity = getActivity();
        // Skipped when detached or already finishing, so calling it more than once does no harm.
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    @Override
    public void getRtcEngine(RtcEngine mRtcEngine) {
        rtcEngine = mRtcEngine;
    }

    /**
     * 缩小：通话继续，应用退到后台
     */
    public void audioSmall() {
        FragmentActivity activity = getActivity();
        // moveTaskToBack(true) sends the whole task back even when this is not its root activity;
        // the activity itself is not finished.
        if (activity != null) activity.moveTaskToBack(true);
    }

    /**
     * 通话时长，如 01:05、1:02:03
     */
    protected static String formatDuration(long millis) {
        // Trace for 3723 s: 3723/3600 = 1 hour, 3723/60%60 = 2 minutes, 3723%60 = 3 seconds. Under
        // an hour the minutes are not wrapped, so 3599 s shows 59:59, and a negative input clamps
        // to 00:00.
        long s = Math.max(0, millis / 1000);
        if (s >= 3600) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    /**
     * 静音 / 取消静音（不再 / 重新发送自己的声音）
     */
    protected void toggleMic(TextView button) {
        // Without an engine the tap is ignored and the flag does not flip, so the button never
        // shows a state the engine lacks.
        if (rtcEngine == null) return;
        micMuted = !micMuted;
        rtcEngine.muteLocalAudioStream(micMuted);
        button.setSelected(micMuted);
        button.setText(micMuted ? R.string.muted : R.string.silence);
    }

    /**
     * 声音从扬声器（免提）或听筒放出
     */
    protected void setSpeaker(boolean on, TextView button) {
        // Unlike toggleMic, this goes through the TioWebRTC singleton and does not depend on
        // rtcEngine being set.
        speakerOn = on;
        TioWebRTC.getInstance().setAudioDevice(on ? CallConst.AUDIO_DEVICE_SPEAKER : CallConst.AUDIO_DEVICE_EARPIECE);
        button.setSelected(on);
        button.setText(on ? R.string.hands_free_on : R.string.hands_free);
    }

    protected void toggleSpeaker(TextView button) {
        // speakerOn starts false, so the first toggle turns the speaker on unless setSpeaker was
        // called earlier.
        setSpeaker(!speakerOn, button);
    }

    protected void switchCamera() {
        if (rtcEngine != null) rtcEngine.switchCamera();
    }
}
