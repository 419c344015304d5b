/*
 * Hosts a single call, started either from a CallReq (outgoing) or a CallNtf (incoming) carried as
 * a Serializable extra, and finishes at once if neither is present. It settles the channel name,
 * restoring it from saved state so a recreated activity keeps the same channel. It then hands
 * control to CallPresenter, which reads the request, notification, channel and binding through the
 * view methods and stores the engine token through setToken. Back presses, permission results and
 * activity results are forwarded to the presenter. Back only leaves directly while no call
 * fragment sits in the container.
 */
package com.lornevo.app.feature.webrtc.webrtc;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.databinding.TioCallActivityBinding;
import com.lornevo.app.feature.webrtc.webrtc.data.CallNtf;
import com.lornevo.app.feature.webrtc.webrtc.data.CallReq;
import com.lornevo.app.feature.webrtc.webrtc.mvp.CallContract;
import com.lornevo.app.feature.webrtc.webrtc.mvp.CallPresenter;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

/**
 * 通话页：主动发起（CallReq）或收到来电（CallNtf）。取得权限和频道 token 后，放入对应的
 * 语音 / 视频通话页面
 */
public class CallActivity extends BindingActivity<TioCallActivityBinding> implements CallContract.View {

    private static final String KEY_CALL_REQ = "KEY_CALL_REQ";
    private static final String KEY_CALL_NTF = "KEY_CALL_NTF";
    private static final String KEY_CHANNEL_NAME = "KEY_CHANNEL_NAME";

    private CallContract.Presenter presenter;
    private CallReq callReq;
    private CallNtf callNtf;
    private String channelName;
    private String rtcEngineToken;

    /**
     * 发起通话
     */
    public static void start(Application context, CallReq callReq) {
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra(KEY_CALL_REQ, callReq);
        // An Application context has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK; the incoming-call variant below does the same.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 收到来电
     */
    public static void start(Application context, CallNtf callNtf) {
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra(KEY_CALL_NTF, callNtf);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.tio_call_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this call page is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        callReq = (CallReq) getIntent().getSerializableExtra(KEY_CALL_REQ);
        callNtf = (CallNtf) getIntent().getSerializableExtra(KEY_CALL_NTF);
        // With neither extra there is nothing to place or answer, so the page closes before the
        // presenter is created.
        if (callReq == null && callNtf == null) {
            finish();
            return;
        }
        // The saved name must be restored first. Generating it again for an outgoing call would
        // produce a different timestamped name from the one already in use.
        if (savedInstanceState != null) {
            channelName = savedInstanceState.getString(KEY_CHANNEL_NAME);
        }
        // channelName is still null on a first start. For example, uid 12 calling uid 34 at time
        // 5000 gets the name "c12_34_5000".
        if (channelName == null) {
            // 来电用主叫给的频道；发起时新建一个：双方 uid 加时间
            channelName = callNtf != null ? callNtf.getChannel()
                    : "c" + HttpPreferences.getCurrUid() + "_" + callReq.getToUid() + "_" + System.currentTimeMillis();
        }
        presenter = new CallPresenter(this);
        presenter.init();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can reuse the same channel after the activity is recreated.
        outState.putString(KEY_CHANNEL_NAME, channelName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null when onCreate finished early, which is why this and the result
        // forwarders check it.
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId()) == null) {
            // 还没进入通话（权限未给、token 未取到）：返回即离开
            super.onBackPressed();
        } else {
            presenter.backPressAction();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (presenter != null) presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public TioCallActivityBinding getBinding() {
        return binding;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }

    @Override
    public CallNtf getCallNtf() {
        return callNtf;
    }

    @Override
    public CallReq getCallReq() {
        return callReq;
    }

    @Override
    public void setToken(String token) {
        rtcEngineToken = token;
    }

    /**
     * 加入频道用的 token（CallPresenter 取到后才放入通话页面）
     */
    public String getRtcEngineToken() {
        return rtcEngineToken;
    }

    /**
     * 是否响铃提醒：手机未静音时响
     */
    public boolean isOpenMsgRemind() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A missing AudioManager counts as "don't ring". Vibrate mode counts as ringing, because
        // only RINGER_MODE_SILENT is excluded.
        return audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT;
    }
}
