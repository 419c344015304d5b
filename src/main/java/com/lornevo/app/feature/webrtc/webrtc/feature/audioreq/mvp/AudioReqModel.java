/*
 * Supplies call data to the call screens. The peer's uid comes from the hosting CallActivity, and
 * the peer's profile is fetched over HTTP and handed to the view's onUserInfoResp.
 */
package com.lornevo.app.feature.webrtc.webrtc.feature.audioreq.mvp;

import androidx.fragment.app.FragmentActivity;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.webrtc.webrtc.CallActivity;
import com.lornevo.app.feature.webrtc.webrtc.data.CallNtf;
import com.lornevo.app.feature.webrtc.webrtc.data.CallReq;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.UserInfoReq;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

/**
 * 通话页面的数据：通话取自通话页（CallActivity），对方资料取自服务端
 */
public class AudioReqModel extends AudioReqContract.Model {

    /**
     * 对方的 uid：发起时为被叫，来电时为主叫；取不到时为 0
     */
    @Override
    public int getToUid(FragmentActivity activity) {
        // An outgoing CallReq takes precedence over a CallNtf. A host that is not a CallActivity,
        // or that has neither object, yields 0.
        if (!(activity instanceof CallActivity)) return 0;
        CallReq callReq = ((CallActivity) activity).getCallReq();
        if (callReq != null) return callReq.getToUid();
        CallNtf callNtf = ((CallActivity) activity).getCallNtf();
        return callNtf != null ? callNtf.getFromUid() : 0;
    }

    @Override
    public void reqUserInfo(int uid, AudioReqContract.View view) {
        // The uid is sent as a string, so 0 is requested as is when no peer was found. On error
        // the user only sees a toast, and the view keeps whatever nick and avatar it already
        // shows.
        new UserInfoReq(String.valueOf(uid)).setCancelTag(this).get(new TioCallback<UserInfoResp>() {
            @Override
            public void onTioSuccess(UserInfoResp resp) {
                view.onUserInfoResp(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<UserInfoResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * 主动发起的通话；来电时为 null
     */
    @Override
    public CallReq getCallReq(FragmentActivity activity) {
        // Returns null both for incoming calls and for hosts that are not a CallActivity.
        return activity instanceof CallActivity ? ((CallActivity) activity).getCallReq() : null;
    }
}
