/*
 * Drives FriendDetailFragment. init builds the views, and reqUserInfo loads the profile through
 * FriendDetailModel, with or without a group id. The other methods run the dialogs and requests
 * for editing the remark, deleting the friend, opening moments and blocking. Results return
 * through the fragment: profile success or failure, onRemarkNameChanged after a remark is saved,
 * and the activity finishing after a delete. Blocking takes two steps: blackStatus reads the
 * current state, then the more dialog calls removeBlack or addBlack depending on that state.
 */
package com.lornevo.app.feature.user.detail.feature.friend.mvp;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.form.EasyFormDialog;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.feature.pengyouquan.PengyouquanListActivity;
import com.lornevo.app.feature.user.detail.feature.friend.FriendDetailFragment;
import com.lornevo.app.feature.user.detail.feature.friend.dialog.FriendDetailMoreOpreDialog;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.BlackStatusReq;
import com.lornevo.app.httpclient.model.request.DelFriendReq;
import com.lornevo.app.httpclient.model.request.ModifyRemarkNameReq;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

/**
 * 好友详情：资料、修改备注、删除好友、拉黑 / 取消拉黑、进入其朋友圈
 */
public class FriendDetailPresenter extends FriendDetailContract.Presenter {

    /**
     * Holds the concrete fragment for getRemarkName and onRemarkNameChanged, alongside the view
     * kept by the base class.
     */
    private final FriendDetailFragment fragment;

    public FriendDetailPresenter(FriendDetailFragment fragment) {
        super(new FriendDetailModel(), fragment);
        this.fragment = fragment;
    }

    @Override
    public void init() {
        getView().initViews();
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
        // A null or empty group id uses the one-argument request; any other value uses the
        // overload that takes the group id.
        if (TextUtils.isEmpty(groupId)) {
            getModel().getUserInfo(getView().getUid(), proxy);
        } else {
            getModel().getUserInfo(getView().getUid(), groupId, proxy);
        }
    }

    @Override
    public void doModifyRemarkName(Context context, String uid) {
        // The hint shows the current remark, or a prompt when there is none, and input is capped
        // at 20 characters.
        new EasyFormDialog.Builder("设置备注")
                .setHint(TextUtils.isEmpty(fragment.getRemarkName()) ? "请输入备注名" : fragment.getRemarkName())
                .setMaxLength(20)
                .setOnBtnListener(new EasyFormDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, EasyFormDialog dialog, String inputText) {
                        // The dialog closes before the request is sent. If the request fails, only
                        // a toast shows and the entered text is lost.
                        dialog.dismiss();
                        // An empty input is sent as well and counts as clearing. The toast then
                        // says "备注已清除" and the fragment hides its nick row.
                        new ModifyRemarkNameReq(uid, inputText).post(new TioCallback<String>() {
                            @Override
                            public void onTioSuccess(String s) {
                                TioToast.showShort(TextUtils.isEmpty(inputText) ? "备注已清除" : "备注修改成功");
                                fragment.onRemarkNameChanged(inputText);
                            }

                            @Override
                            public void onTioError(String msg, BaseResp<String> resp) {
                                TioToast.showShort(msg);
                            }
                        });
                    }
                })
                .build()
                .show_canceledOnTouchOutside(context);
    }

    @Override
    public void doDelFriend(View v) {
        new EasyOperDialog.Builder("确定删除该好友吗？")
                .setPositiveBtnTxt("删除")
                .setNegativeBtnTxt("取消")
                .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, EasyOperDialog dialog) {
                        dialog.dismiss();
                        new DelFriendReq(getView().getUid()).post(new TioCallback<String>() {
                            @Override
                            public void onTioSuccess(String s) {
                                TioToast.showShort("删除成功");
                                // getActivity can be null once the fragment is detached, so the
                                // activity is checked before it is finished.
                                Activity activity = getView().getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }

                            @Override
                            public void onTioError(String msg, BaseResp<String> resp) {
                                TioToast.showShort(msg);
                            }
                        });
                    }
                })
                .build()
                .show_canceledOnTouchOutside(v.getContext());
    }

    @Override
    public void doGoCircleFriends(Context context, String userId) {
        PengyouquanListActivity.start(context, userId);
    }

    @Override
    public void addBlack(Context context, String uid) {
        // Shows only a toast; the new state is read again the next time the menu opens.
        getModel().addBlack(uid, new BaseModel.DataProxy<String>() {
            @Override
            public void onSuccess(String s) {
                TioToast.showShort("已加入黑名单");
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void removeBlack(Context context, String uid) {
        getModel().removeBlack(uid, new BaseModel.DataProxy<String>() {
            @Override
            public void onSuccess(String s) {
                TioToast.showShort("已移出黑名单");
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * 取到拉黑状态后弹出“更多”菜单：已拉黑时提供移出，否则提供加入
     */
    @Override
    public void blackStatus(String uid) {
        // The menu appears only when the status request succeeds; a failure shows the message
        // instead.
        getModel().blackStatus(uid, new BaseModel.DataProxy<Integer>() {
            @Override
            public void onSuccess(Integer status) {
                Activity activity = getView().getActivity();
                // The response may arrive after the page is closing, and then no dialog is shown.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // The status is captured once, so the menu acts on this value even if the state
                // changes while it is open.
                final boolean blocked = BlackStatusReq.isBlockedByMe(status);
                FriendDetailMoreOpreDialog dialog = new FriendDetailMoreOpreDialog(activity);
                dialog.setFriendDetailMoreOraClickListener(() -> {
                    if (blocked) {
                        removeBlack(activity, uid);
                    } else {
                        addBlack(activity, uid);
                    }
                });
                // Passing blocked lets the dialog label its single action to match the current
                // state.
                dialog.show(blocked);
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }
}
