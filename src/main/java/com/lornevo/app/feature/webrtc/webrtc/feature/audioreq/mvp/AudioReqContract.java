/*
 * Defines the contract for the outgoing audio call screen, shared by its view, presenter and
 * model. The presenter drives the call and pushes state changes to the View, such as waiting,
 * calling, elapsed time and closing. The Model reads the callee uid, the user info and the call
 * request from the hosting activity.
 */
package com.lornevo.app.feature.webrtc.webrtc.feature.audioreq.mvp;

import androidx.fragment.app.FragmentActivity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.webrtc.webrtc.CallActivity;
import com.lornevo.app.feature.webrtc.webrtc.data.CallReq;
import com.lornevo.app.feature.webrtc.webrtclib.model.RTCViewHolder;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

import io.agora.rtc2.RtcEngine;

public interface AudioReqContract {

    interface View extends BaseView {

        void closePage();

        /**
         * Receives elapsed call time in milliseconds from the presenter's timer, roughly once per
         * second.
         */
        void onCountDownTimer(long millis);

        void onUserInfoResp(UserInfoResp resp);

        CallActivity getCallActivity();

        void showWaitingView();

        void showCallingView();

        /**
         * Receives the engine the presenter created in initializeAndJoinChannel.
         */
        void getRtcEngine(RtcEngine mRtcEngine);



    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model m, View v, boolean transformParam2details) {
            super(m, v, transformParam2details);
        }

        public abstract void reqUserInfo();

        public abstract void call();

        public abstract void callCancel();

        public abstract void hangUp();

        public abstract void initializeAndJoinChannel();

        public abstract void initRTCViews(RTCViewHolder rtcViewHolder);

    }

    abstract class Model extends BaseModel {
        public abstract int getToUid(FragmentActivity activity);

        /**
         * Returns nothing, so the result can only reach the caller through the view passed in.
         */
        public abstract void reqUserInfo(int uid, View view);

        public abstract CallReq getCallReq(FragmentActivity activity);


    }
}
