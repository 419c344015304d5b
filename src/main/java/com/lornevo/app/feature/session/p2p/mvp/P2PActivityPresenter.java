/*
 * Opens a one-to-one chat in sequence. actChat runs first. If it fails, the view gets onChatFailed
 * and nothing else happens. If it succeeds, the user profile is fetched, and the view gets
 * onChatReady whether or not that works. Only then does afterReady request the block status and
 * the IM chat info. leaveChat sends the open-chat request again when the screen is destroyed, and
 * it only logs the result.
 */
package com.lornevo.app.feature.session.p2p.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ActChatReq;
import com.lornevo.app.httpclient.model.request.BlackStatusReq;
import com.lornevo.app.httpclient.model.response.ActChatResp;
import com.lornevo.app.httpclient.model.response.UserInfoResp;
import com.lornevo.app.imclient.model.body.wx.WxChatItemInfoResp;

/**
 * 进入单聊：先取会话（actChat），再取对方资料；之后取拉黑状态，并向 IM 取会话信息
 */
public class P2PActivityPresenter extends P2PActivityContract.Presenter {

    public P2PActivityPresenter(P2PActivityContract.View view) {
        super(new P2PActivityModel(), view);
    }

    @Override
    public void init(String uid) {
        // Everything else in init depends on this call succeeding.
        getModel().actChat(uid, new BaseModel.DataProxy<ActChatResp>() {
            @Override
            public void onSuccess(ActChatResp chat) {
                // The profile request is nested so that it runs only after the chat exists.
                getModel().getUserInfo(uid, new BaseModel.DataProxy<UserInfoResp>() {
                    @Override
                    public void onSuccess(UserInfoResp user) {
                        getView().onChatReady(chat, user, true);
                        afterReady(uid, chat);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed profile fetch still opens the chat; the view just marks the
                        // user as gone.
                        getView().onChatReady(chat, null, false);
                        afterReady(uid, chat);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                getView().onChatFailed(msg);
            }
        });
    }

    /**
     * Called exactly once on either profile path, after the view already holds the chat.
     */
    private void afterReady(String uid, ActChatResp chat) {
        reqBlackStatus(uid);
        // Only the success path is overridden, and only non-null data is forwarded.
        getModel().getChatInfo(chat.chatlinkid, new BaseModel.DataProxy<WxChatItemInfoResp>() {
            @Override
            public void onSuccess(WxChatItemInfoResp resp) {
                if (resp.data != null) {
                    getView().onChatInfo(resp.data);
                }
            }
        });
    }

    @Override
    public void reqBlackStatus(String uid) {
        BlackStatusReq req = new BlackStatusReq(uid);
        // Uses this presenter as the cancel tag. The model's requests use the model instead.
        req.setCancelTag(this);
        req.post(new TioCallback<Integer>() {
            @Override
            public void onTioSuccess(Integer status) {
                // A null status counts as 0, so both flags come out false.
                int s = status == null ? 0 : status;
                // 0 无，1 我拉黑对方，2 对方拉黑我，3 互相拉黑
                getView().onBlackStatus(s == 1 || s == 3, s == 2 || s == 3);
            }

            @Override
            public void onTioError(String msg, BaseResp<Integer> resp) {
                TioLogger.i("blackStatus: " + msg);
            }
        });
    }

    @Override
    public void leaveChat(String uid) {
        // 停留期间收到的消息也算已读
        ActChatReq.getP2P(uid).post(new TioCallback<ActChatResp>() {
            @Override
            public void onTioSuccess(ActChatResp resp) {
                // Only logs the result; nothing is sent back to the view.
                TioLogger.d("leaveChat: " + resp.chatlinkid);
            }

            @Override
            public void onTioError(String msg, BaseResp<ActChatResp> resp) {
                TioLogger.i("leaveChat: " + msg);
            }
        });
    }
}
