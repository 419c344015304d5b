/*
 * Main screen presenter whose init connects the IM client, starts listening for incoming calls,
 * then requests the current user and the friend-application count. The count is routed to the
 * friend tab's red dot. Each UpdateFriendApplyNumEvent repeats that count request on the main
 * thread.
 */
package com.lornevo.app.feature.main.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.event.UpdateFriendApplyNumEvent;
import com.lornevo.app.feature.main.model.MainTab;
import com.lornevo.app.feature.webrtc.webrtc.IncomingCallListener;
import com.lornevo.app.httpclient.model.response.UserCurrResp;
import com.lornevo.app.imclient.TioIMClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页的 presenter：登录后连接 IM；好友申请数有变化（UpdateFriendApplyNumEvent）时更新“通讯录”的红点
 */
public class MainPresenter extends MainContract.Presenter {

    public MainPresenter(MainContract.View view) {
        // Passing true for useEventBus is what the @Subscribe handler below relies on to receive
        // events.
        super(new MainModel(), view, true);
    }

    @Override
    public void init() {
        // 登录后连接 IM，会话列表、聊天页收消息都靠它
        TioIMClient.getInstance().connect();
        // 来电：别人打来时打开通话页
        IncomingCallListener.start();

        // Only failure is overridden here, and it just logs the message.
        getModel().reqUserCurr(new BaseModel.DataProxy<UserCurrResp>() {
            @Override
            public void onFailure(String msg) {
                TioLogger.i("当前用户获取失败：" + msg);
            }
        });
        refreshApplyCount();
    }

    @Override
    public void refreshApplyCount() {
        getModel().reqApplyCount(new BaseModel.DataProxy<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // count is never null here because the model turns a null into 0, so unboxing into
                // the int parameter cannot throw.
                getView().updateRedDot(MainTab.FRIEND.tabIndex, count);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFriendApplyNumEvent(UpdateFriendApplyNumEvent event) {
        refreshApplyCount();
    }
}
