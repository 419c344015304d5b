/*
 * Shows the chat-info screen for a one-to-one chat: the other user's avatar and nickname, the
 * do-not-disturb and pin-to-top switches, recall-all, clear-history and report. The activity only
 * wires clicks and switches to P2PSessionInfoPresenter, which loads data in onCreate and calls
 * back onUserInfo and onChatSetting. Server state is pushed into the switches through setChecked,
 * which detaches their listeners first. Without that, loading a setting would post the same value
 * straight back as a user change.
 */
package com.lornevo.app.feature.session.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.databinding.SessionSessionInfoP2pActivityBinding;
import com.lornevo.app.feature.session.info.mvp.P2PSessionInfoContract;
import com.lornevo.app.feature.session.info.mvp.P2PSessionInfoPresenter;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.model.response.ChatSettingResp;
import com.lornevo.app.httpclient.model.response.UserInfoResp;
import com.lornevo.app.widget.dialog.listdialog.BottomListDialog;
import com.lornevo.app.widget.dialog.tio.DeleteAllMsgDialog;

/**
 * 单聊的聊天信息：对方（点开资料），消息免打扰、置顶聊天，一键撤回我在本会话的全部消息，
 * 清空聊天记录（只清我这边），投诉
 */
public class P2PSessionInfoActivity extends BindingActivity<SessionSessionInfoP2pActivityBinding> implements P2PSessionInfoContract.View {

    /**
     * Created at the end of onCreate. The click and switch lambdas read it only when they fire, so
     * they can be registered before it exists.
     */
    private P2PSessionInfoPresenter presenter;

    /**
     * 单聊界面标题栏的"更多"打开
     */
    public static void start(Context context, String uid) {
        Intent intent = new Intent(context, P2PSessionInfoActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    public String getUid() {
        // Read on every call rather than cached. It is null if the intent was built without the
        // extra.
        return getIntent().getStringExtra("uid");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.session_session_info_p2p_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer statusBar_color() {
        return Color.WHITE;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the profile of the same uid this screen was started with.
        binding.avatarRlContainer.setOnClickListener(v -> UserDetailActivity.start(this, getUid()));
        // Both switches are driven by the field listeners, so setChecked can detach and reattach
        // the exact same instances.
        binding.dndSwitch.setOnCheckedChangeListener(msgFreeListener);
        binding.topChatSwitch.setOnCheckedChangeListener(topListener);
        // The recall dialog is shown with show_unCancel. Only the positive button calls
        // presenter.recallAllMsg, and it dismisses first; the negative button just dismisses.
        binding.rlMsgRewithdraw.setOnClickListener(v -> new DeleteAllMsgDialog(new DeleteAllMsgDialog.OnBtnListener() {
            @Override
            public void onClickPositive(View view, DeleteAllMsgDialog dialog) {
                dialog.dismiss();
                presenter.recallAllMsg();
            }

            @Override
            public void onClickNegative(View view, DeleteAllMsgDialog dialog) {
                dialog.dismiss();
            }
        }).show_unCancel(this));
        // Clearing needs the same confirmation step. Only the positive button reaches
        // presenter.clearChatRecord.
        binding.clearRlContainer.setOnClickListener(v -> new EasyOperDialog.Builder("确定清空与对方的聊天记录？")
                .setPositiveBtnTxt("清空")
                .setNegativeBtnTxt("取消")
                .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, EasyOperDialog dialog) {
                        dialog.dismiss();
                        presenter.clearChatRecord();
                    }
                })
                .build()
                .show_unCancel(this));
        binding.reportRlContainer.setOnClickListener(v -> {
            BottomListDialog dialog = new BottomListDialog(this);
            // The position from the list is ignored; only the chosen reason text is sent with the
            // report.
            dialog.setBottomListClickListener((reason, position) -> presenter.report(reason));
            dialog.show();
        });

        // load() starts the user-info and chat-setting requests. Their results come back through
        // onUserInfo and onChatSetting.
        presenter = new P2PSessionInfoPresenter(this);
        presenter.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onUserInfo(UserInfoResp resp) {
        binding.avatarTivAvatar.load_tioAvatar(resp.avatar);
        // nonNull keeps a missing nick from reaching setText.
        binding.avatarTvName.setText(StringUtil.nonNull(resp.nick));
    }

    @Override
    public void onChatSetting(ChatSettingResp resp) {
        // A flag value of 1 means on. Any other value, including 0, leaves the switch off.
        setChecked(binding.topChatSwitch, topListener, resp.topflag == 1);
        setChecked(binding.dndSwitch, msgFreeListener, resp.msgfreeflag == 1);
    }

    /**
     * Each toggle by the user sends one update request. A failed update reloads the settings,
     * which resets this switch through onChatSetting.
     */
    private final CompoundButton.OnCheckedChangeListener topListener = (button, checked) -> presenter.setTopChat(checked);
    private final CompoundButton.OnCheckedChangeListener msgFreeListener = (button, checked) -> presenter.setMsgFree(checked);

    /**
     * 改开关而不触发它的监听
     */
    private static void setChecked(SwitchCompat view, CompoundButton.OnCheckedChangeListener listener, boolean checked) {
        // With the listener removed, setChecked does not call back into the presenter, so a value
        // just loaded from the server is not posted back.
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener(listener);
    }
}
