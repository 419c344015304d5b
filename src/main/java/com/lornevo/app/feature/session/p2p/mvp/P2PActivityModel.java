/*
 * Supplies data for the one-to-one chat screen through DataProxy callbacks. User info and chat
 * activation are HTTP requests whose callbacks forward results straight to the caller's proxy.
 * Chat item info goes out as a packet on the IM connection, and its reply arrives later through an
 * EventBus subscriber on the main thread. getChatInfo records the requested link id and proxy so
 * the subscriber can match the reply to them. detachModel clears both, and the subscriber then
 * ignores any reply that arrives afterwards.
 */
package com.lornevo.app.feature.session.p2p.mvp;

import com.lzy.okgo.model.Response;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TaoCallback;
import com.lornevo.app.httpclient.callback.TioCallbackImpl;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ActChatReq;
import com.lornevo.app.httpclient.model.request.UserInfoReq;
import com.lornevo.app.httpclient.model.response.ActChatResp;
import com.lornevo.app.httpclient.model.response.UserInfoResp;
import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.imclient.model.body.wx.WxChatItemInfoReq;
import com.lornevo.app.imclient.model.body.wx.WxChatItemInfoResp;
import com.lornevo.app.imclient.packet.TioPacket;
import com.lornevo.app.imclient.packet.TioPacketBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class P2PActivityModel extends P2PActivityContract.Model {

    /**
     * Link id of the most recent getChatInfo call; replies for any other id are ignored.
     */
    private String mChatLinkId;
    /**
     * Only one pending chat-info request is tracked, so a second getChatInfo call replaces the
     * first caller's proxy.
     */
    private BaseModel.DataProxy<WxChatItemInfoResp> mChatInfoRespProxy;

    public P2PActivityModel() {
        super(true);
    }

    @Override
    public void detachModel() {
        super.detachModel();
        mChatInfoRespProxy = null;
        mChatLinkId = null;
    }

    @Override
    public void getUserInfo(String accid, BaseModel.DataProxy<UserInfoResp> proxy) {
        TioHttpClient.get(this, new UserInfoReq(accid), new TaoCallback<BaseResp<UserInfoResp>>() {
            @Override
            public void onSuccess(Response<BaseResp<UserInfoResp>> response) {
                // A successful HTTP response can still carry null data; that case is reported to
                // the proxy as a failure with the server's message.
                UserInfoResp userInfoResp = response.body().getData();
                if (userInfoResp != null) {
                    proxy.onSuccess(userInfoResp);
                } else {
                    proxy.onFailure(response.body().getMsg());
                }
            }
        });
    }

    @Override
    public void actChat(String uid, BaseModel.DataProxy<ActChatResp> proxy) {
        // The request is tagged with this model so it can be cancelled by that tag.
        ActChatReq.getP2P(uid)
                .setCancelTag(this)
                .get(new TioCallbackImpl<ActChatResp>() {
                    @Override
                    public void onTioSuccess(ActChatResp actChatResp) {
                        proxy.onSuccess(actChatResp);
                    }

                    @Override
                    public void onTioError(String msg, BaseResp serverResp) {
                        proxy.onFailure(msg);
                    }
                });
    }


    @Override
    public void getChatInfo(String chatLinkId, BaseModel.DataProxy<WxChatItemInfoResp> proxy) {
        // With a null id nothing is sent and the proxy is never called back.
        if (chatLinkId != null) {
            mChatLinkId = chatLinkId;
            mChatInfoRespProxy = proxy;
            TioPacket p = TioPacketBuilder.getWxChatItemInfoReq(new WxChatItemInfoReq(chatLinkId));
            TioIMClient.getInstance().sendPacket(p);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxChatItemInfoResp(WxChatItemInfoResp resp) {
        // After detachModel, mChatLinkId is null, so equals is false and every reply is dropped
        // here.
        if (!resp.chatlinkid.equals(mChatLinkId)) return;
        if (mChatInfoRespProxy != null) {
            mChatInfoRespProxy.onSuccess(resp);
        }
    }
}
