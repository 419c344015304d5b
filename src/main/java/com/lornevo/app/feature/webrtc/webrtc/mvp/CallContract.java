/*
 * Contract for the page that hosts a call. The view exposes the activity, its binding and the call
 * data (channel, incoming CallNtf or outgoing CallReq) and accepts the channel token. The
 * presenter handles setup, activity and permission results, and back presses, and the model
 * fetches a token for a channel. Going by their docs, exactly one of getCallNtf and getCallReq is
 * non-null.
 */
package com.lornevo.app.feature.webrtc.webrtc.mvp;

import android.app.Activity;
import android.content.Intent;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.databinding.TioCallActivityBinding;
import com.lornevo.app.feature.webrtc.webrtc.data.CallNtf;
import com.lornevo.app.feature.webrtc.webrtc.data.CallReq;
import com.lornevo.app.httpclient.callback.TioCallback;

/**
 * 通话页：申请权限、取频道 token，再按通话情形放入对应的通话页面
 */
public interface CallContract {

    interface View extends BaseView {

        Activity getActivity();

        TioCallActivityBinding getBinding();

        /**
         * 媒体频道名：来电时取自来电，主动发起时由页面生成
         */
        String getChannelName();

        /**
         * 收到的来电；主动发起时为 null
         */
        CallNtf getCallNtf();

        /**
         * 主动发起的通话；来电时为 null
         */
        CallReq getCallReq();

        /**
         * 加入频道用的 token
         */
        void setToken(String token);

        <T extends TioFragment> T replaceFragment(T fragment);
    }

    abstract class Model extends BaseModel {

        /**
         * Fetches a token for the given channel and the two uid strings, and reports the result as
         * a String through the callback.
         */
        abstract void getAgoraGetTokenByChannelReq(String channelName, String rtcUid, String uid, TioCallback<String> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view, boolean useEventBus) {
            super(model, view, useEventBus);
        }

        public abstract void init();

        public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

        public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        /**
         * 返回键：通话页面缩小
         */
        public abstract void backPressAction();
    }
}
