/*
 * Singleton subscriber on the IM client's EventBus that turns each WxCall02Ntf addressed to the
 * current user into a CallActivity launch. Repeated start calls register it only once, because of
 * the isRegistered check.
 */
package com.lornevo.app.feature.webrtc.webrtc;

import com.blankj.utilcode.util.Utils;
import com.lornevo.app.feature.webrtc.webrtc.data.CallNtf;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.imclient.model.body.webrtc.WxCall02Ntf;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接收来电：IM 送来别人打给我的 WxCall02Ntf 时打开通话页（CallActivity）。应用启动时 start 一次
 */
public class IncomingCallListener {

    private static final IncomingCallListener INSTANCE = new IncomingCallListener();

    private IncomingCallListener() {
    }

    public static void start() {
        EventBus bus = TioIMClient.getInstance().getEventEngine();
        if (!bus.isRegistered(INSTANCE)) bus.register(INSTANCE);
    }

    /**
     * MAIN mode delivers the notification on the main thread, where the activity is started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxCall02Ntf(WxCall02Ntf ntf) {
        long uid = HttpPreferences.getCurrUid();
        // 发起方也会收到同一通知（带回通话 id），不是来电
        if (uid == 0 || ntf.touid != uid || ntf.fromuid == uid) return;
        CallActivity.start(Utils.getApp(), new CallNtf(ntf));
    }
}
