/*
 * Fetches an RTC token for a channel by posting an AgoraGetTokenByChannelReq, then passes its
 * success token, or its error message and raw response, unchanged to the caller's callback.
 */
package com.lornevo.app.feature.webrtc.webrtc.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.AgoraGetTokenByChannelReq;

class CallModel extends CallContract.Model {

    @Override
    void getAgoraGetTokenByChannelReq(String channelName, String rtcUid, String uid, TioCallback<String> proxy) {
        // The anonymous callback only forwards, so proxy must be non-null, because both branches
        // call it without a check.
        new AgoraGetTokenByChannelReq(channelName, rtcUid, uid)
                .post(new TioCallback<String>() {
                    @Override
                    public void onTioSuccess(String token) {
                        proxy.onTioSuccess(token);
                    }

                    @Override
                    public void onTioError(String message, BaseResp rawResp) {
                        proxy.onTioError(message, rawResp);
                    }
                });
    }

}
