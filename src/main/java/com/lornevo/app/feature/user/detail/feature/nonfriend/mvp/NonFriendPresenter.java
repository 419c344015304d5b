/*
 * Drives the non-friend detail page. init clears and sets up the view, then loads the profile,
 * choosing the group-aware lookup when a group id is present. doAddFriend opens a form dialog
 * whose hint and fallback greeting come from the current user's nickname, and sendApply posts the
 * request. An immediate friendship (status 1) or an accepted incoming application both post
 * UpdateFriendApplyNumEvent and reload the hosting detail activity. Request errors are only shown
 * as a toast.
 */
package com.lornevo.app.feature.user.detail.feature.nonfriend.mvp;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.form.EasyFormDialog;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.event.UpdateFriendApplyNumEvent;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.feature.user.detail.feature.friend.mvp.FriendDetailModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.DealApplyReq;
import com.lornevo.app.httpclient.model.request.FriendApplyReq;
import com.lornevo.app.httpclient.model.response.DealApplyResp;
import com.lornevo.app.httpclient.model.response.FriendApplyResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

import org.greenrobot.eventbus.EventBus;

/**
 * 非好友详情：加好友（对方也申请过时直接成为好友）、同意对方的申请；成为好友后详情页换成好友页
 */
public class NonFriendPresenter extends NonFriendContract.Presenter {

    public NonFriendPresenter(NonFriendContract.View view) {
        super(new FriendDetailModel(), view);
    }

    @Override
    public void init() {
        // resetViews runs before reqUserInfo, so the response always lands on a cleared view.
        getView().resetViews();
        getView().initViews();
        reqUserInfo();
    }

    @Override
    public void reqUserInfo() {
        BaseModel.DataProxy<UserInfoResp> proxy = new BaseModel.DataProxy<UserInfoResp>() {
            @Override
            public void onSuccess(UserInfoResp resp) {
                getView().onUserInfoResp(resp);
            }

            @Override
            public void onFailure(String msg) {
                getView().onUserInfoFail(msg);
            }
        };
        String groupId = getView().getGroupId();
        // Null and empty group ids both take the uid-only lookup.
        if (TextUtils.isEmpty(groupId)) {
            getModel().getUserInfo(getView().getUid(), proxy);
        } else {
            getModel().getUserInfo(getView().getUid(), groupId, proxy);
        }
    }

    @Override
    public void doAddFriend(View v) {
        // me can be null, which is why each use of it below checks for null first.
        UserCurrResp me = CurrUserTableCrud.curr();
        new EasyFormDialog.Builder("发送好友申请")
                .setHint(me == null || TextUtils.isEmpty(me.nick) ? "请输入验证消息" : "我是" + me.nick)
                .setMaxLength(50)
                .setPositiveBtnTxt("发送")
                .setOnBtnListener(new EasyFormDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, EasyFormDialog dialog, String inputText) {
                        String greet = inputText;
                        // The hint is only a placeholder and is not submitted, so an empty entry
                        // is replaced by the same "我是" plus nickname text. With no nickname, an
                        // empty greeting is sent as is.
                        if (TextUtils.isEmpty(greet) && me != null && !TextUtils.isEmpty(me.nick)) {
                            greet = "我是" + me.nick;
                        }
                        sendApply(greet);
                        // The dialog closes as soon as the request is started, without waiting for
                        // its result.
                        dialog.dismiss();
                    }
                })
                .build()
                .show_canceledOnTouchOutside(v.getContext());
    }

    private void sendApply(String greet) {
        new FriendApplyReq(getView().getUid(), greet).post(new TioCallback<FriendApplyResp>() {
            @Override
            public void onTioSuccess(FriendApplyResp resp) {
                // 对方也申请过时双方立即成为好友（status 1）
                if (resp != null && resp.status == 1) {
                    TioToast.showShort("你们已成为好友");
                    // Notifies EventBus subscribers that friend-application state changed, before
                    // the page is rebuilt.
                    EventBus.getDefault().post(new UpdateFriendApplyNumEvent());
                    reloadDetail();
                } else {
                    TioToast.showShort("好友申请已发送");
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<FriendApplyResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void doAgreeApply(String applyId) {
        // Any success leads to the same toast, event and reload; the DealApplyResp body is not
        // read.
        new DealApplyReq(applyId, null).post(new TioCallback<DealApplyResp>() {
            @Override
            public void onTioSuccess(DealApplyResp resp) {
                TioToast.showShort("已添加好友");
                EventBus.getDefault().post(new UpdateFriendApplyNumEvent());
                reloadDetail();
            }

            @Override
            public void onTioError(String msg, BaseResp<DealApplyResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * 详情页按新的关系重新选择页面
     */
    private void reloadDetail() {
        Activity activity = getView().getActivity();
        // The instanceof check also fails for a null activity, so the reload is skipped in that
        // case or when the host is another activity type.
        if (activity instanceof UserDetailActivity) {
            ((UserDetailActivity) activity).reload();
        }
    }
}
