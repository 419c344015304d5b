/*
 * Sends the red-packet network requests for two kinds of rows: MsgRedPaperViewHolder2 in the chat
 * list and ResidueRedPacketAdapter.ResidueRedPacketHolder. Each public method is one of an
 * overload pair. It wraps the holder in a private callback interface and passes it to a shared
 * static helper, so each request is written once. The status methods pass showAction back to the
 * holder unchanged. Results arrive through TioCallback, and each holder receives its own response.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder.viewmodel;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.group.residueredpacket.ResidueRedPacketAdapter;
import com.lornevo.app.feature.session.common.adapter.viewholder.MsgRedPaperViewHolder2;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayGrabRedPacketReq;
import com.lornevo.app.httpclient.model.request.PayRedStatusReq;
import com.lornevo.app.httpclient.model.response.PayGrabRedPacketResp;
import com.lornevo.app.httpclient.model.response.PayRedStatusResp;

/**
 * 红包消息（会话中的红包、群里未领完的红包）的请求：查当前用户看到的红包状态、领红包。
 * 结果交回给发起的条目
 */
public class RedPaperViewModel2 {

    /**
     * 红包状态：1 已领取，2 已领完，3 已过期，4 可领取
     */
    public void getRedStatus(String rid, MsgRedPaperViewHolder2 holder, boolean showAction) {
        // showAction is not used here. It is captured and returned to the holder together with the
        // status.
        reqRedStatus(rid, status -> holder.onRedStatusResp(status, showAction));
    }

    public void getRedStatus(String rid, ResidueRedPacketAdapter.ResidueRedPacketHolder holder, boolean showAction) {
        reqRedStatus(rid, status -> holder.onRedStatusResp(status, showAction));
    }

    public void getGrabRedPacket(MsgRedPaperViewHolder2 holder, String rid) {
        reqGrab(rid, new GrabResult() {
            @Override
            public void onGrab(PayGrabRedPacketResp resp) {
                holder.onGrabRedPacketResp(resp);
            }

            @Override
            public void onFail() {
                holder.onGrabRedPacketRespFail();
            }
        });
    }

    public void getGrabRedPacket(ResidueRedPacketAdapter.ResidueRedPacketHolder holder, String rid) {
        reqGrab(rid, new GrabResult() {
            @Override
            public void onGrab(PayGrabRedPacketResp resp) {
                holder.onGrabRedPacketResp(resp);
            }

            @Override
            public void onFail() {
                holder.onGrabRedPacketRespFail();
            }
        });
    }

    /**
     * These two interfaces let the shared helpers report results without knowing which of the two
     * holder types started the request.
     */
    private interface StatusResult {
        void onStatus(int status);
    }

    private interface GrabResult {
        void onGrab(PayGrabRedPacketResp resp);

        void onFail();
    }

    private static void reqRedStatus(String rid, StatusResult result) {
        new PayRedStatusReq(rid).get(new TioCallback<PayRedStatusResp>() {
            @Override
            public void onTioSuccess(PayRedStatusResp resp) {
                // A successful call with a null response body is reported as status 0, which lies
                // outside the documented codes 1 to 4.
                result.onStatus(resp == null ? 0 : resp.status);
            }

            @Override
            public void onTioError(String msg, BaseResp<PayRedStatusResp> resp) {
                // On a status error only the toast is shown. The holder receives no call and keeps
                // whatever state it had.
                TioToast.showShort(msg);
            }
        });
    }

    private static void reqGrab(String rid, GrabResult result) {
        new PayGrabRedPacketReq(rid).post(new TioCallback<PayGrabRedPacketResp>() {
            @Override
            public void onTioSuccess(PayGrabRedPacketResp resp) {
                // The response is passed on as received, including a null body.
                result.onGrab(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<PayGrabRedPacketResp> resp) {
                // On a grab error the message is shown as a toast and then onFail runs, which
                // reaches the holder's onGrabRedPacketRespFail.
                TioToast.showShort(msg);
                result.onFail();
            }
        });
    }
}
