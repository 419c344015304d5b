/*
 * Group management screen for owners and managers. Rows open the member picker in manager, owner
 * or recall mode, or the other list pages, each given the group id from the intent. The six
 * switches start disabled and are enabled only after the presenter delivers the settings, which it
 * refetches on every resume. Toggling a switch disables all six and sends one update. The
 * presenter then reloads, and onGroupSetting rebinds every switch with its listener detached, so
 * values from the server do not send updates back.
 */
package com.lornevo.app.feature.group.mgr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.databinding.TioGroupMgrActivityBinding;
import com.lornevo.app.feature.group.invitelog.InviteLogActivity;
import com.lornevo.app.feature.group.member.GroupMemberActivity;
import com.lornevo.app.feature.group.mgr.mvp.GroupMgrContract;
import com.lornevo.app.feature.group.mgr.mvp.GroupMgrPresenter;
import com.lornevo.app.feature.group.residueredpacket.ResidueRedPacketActivity;
import com.lornevo.app.feature.group.silent.ProhibitionMgrActivity;
import com.lornevo.app.feature.group.silent.SilentMgrActivity;
import com.lornevo.app.httpclient.model.response.GroupSettingResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;

import java.util.Locale;

/**
 * 群管理（群主、管理员）：设置管理员与转让群主（群主），成员互加好友、成员邀请、进群审核、红包金额显示、
 * 全员禁言、成员禁领红包等开关，成员变动记录、撤回成员消息、未领取的红包、禁言名单、禁领红包名单
 */
public class GroupMgrActivity extends BindingActivity<TioGroupMgrActivityBinding> implements GroupMgrContract.View {

    /**
     * Created in onCreate and used by onResume and by every switch listener; detached in
     * onDestroy.
     */
    private GroupMgrPresenter presenter;

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupMgrActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public String getGroupId() {
        // Read from the intent on each call; null if the activity was started without the extra.
        return getIntent().getStringExtra("groupId");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.tio_group_mgr_activity;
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
        binding.titleBar.setTitle("群管理");
        String groupId = getGroupId();

        // The manager, owner and recall rows open the same member activity and differ only by the
        // MODE_* value.
        binding.rlAddManager.setOnClickListener(v -> GroupMemberActivity.start(this, groupId, GroupMemberActivity.MODE_MANAGER));
        binding.rlHeadChange.setOnClickListener(v -> GroupMemberActivity.start(this, groupId, GroupMemberActivity.MODE_OWNER));
        binding.rlRecord.setOnClickListener(v -> InviteLogActivity.start(this, groupId));
        binding.rlMsgRewithdraw.setOnClickListener(v -> GroupMemberActivity.start(this, groupId, GroupMemberActivity.MODE_RECALL));
        binding.rlRemainRedpacket.setOnClickListener(v -> ResidueRedPacketActivity.start(this, groupId));
        binding.rlBanList.setOnClickListener(v -> SilentMgrActivity.start(this, groupId));
        binding.rlProhibitionList.setOnClickListener(v -> ProhibitionMgrActivity.start(this, groupId));

        presenter = new GroupMgrPresenter(this);
        // 取到设置前开关不可点
        setSwitchesEnabled(false);
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // 从名单、成员页回来时人数可能变了
        presenter.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onGroupSetting(GroupSettingResp resp) {
        // The add-manager and transfer-owner rows are shown only to the owner. The presenter has
        // already closed the page for roles other than owner or manager.
        boolean owner = resp.grouprole == GroupRoleEnum.OWNER.value;
        int ownerOnly = owner ? View.VISIBLE : View.GONE;
        binding.rlAddManager.setVisibility(ownerOnly);
        binding.rlHeadChange.setVisibility(ownerOnly);

        setSwitch(binding.switchToggleAddFriend, GroupMgrContract.SWITCH_FRIEND, resp.friendflag == 1);
        setSwitch(binding.switchToggleInviteMember, GroupMgrContract.SWITCH_INVITE, resp.inviteflag == 1);
        setSwitch(binding.switchToggleInviteApply, GroupMgrContract.SWITCH_JOIN_APPLY, resp.joinmode == 1);
        setSwitch(binding.switchRedpacketMoney, GroupMgrContract.SWITCH_RED_AMOUNT, resp.redamountflag == 1);
        setSwitch(binding.switchBanAll, GroupMgrContract.SWITCH_FORBIDDEN_ALL, resp.forbiddenflag == 1);
        // This switch is inverted relative to the others: it is checked when forbiddenred is
        // anything other than 1, while the rest are checked when their flag equals 1.
        setSwitch(binding.switchRedpacketDND, GroupMgrContract.SWITCH_FORBIDDEN_RED, resp.forbiddenred != 1);
        // Re-enables the switches after the first load and after each update round trip, since the
        // switch listener disabled them.
        setSwitchesEnabled(true);

        // A count of zero leaves the subtitle empty, so a list with nobody in it shows no number.
        binding.tvBanListSubtitle.setText(count(resp.forbiddencount));
        binding.tvProhibitionListSubtitle.setText(count(resp.forbiddenredcount));
        binding.tvProhibitionListTitle.setText("禁领红包名单");
        binding.tvHeadChangeSubtitle.setText("");
        binding.tvRecordSubtitle.setText("");
        binding.tvMsgRewithdrawSubtitle.setText("");
        binding.tvRemainRedpacketSubtitle.setText("");
    }

    @Override
    public void finishPage() {
        finish();
    }

    /**
     * Formats a positive count as, e.g., "3人" using the default locale's digits; zero or negative
     * gives an empty string.
     */
    private static String count(int n) {
        return n > 0 ? String.format(Locale.getDefault(), "%d人", n) : "";
    }

    /**
     * 按设置放好开关，再挂上修改的监听（放开关时不触发）
     */
    private void setSwitch(SwitchMaterial view, int which, boolean checked) {
        // Detaching first keeps setChecked from firing the old listener and sending an update for
        // a value that came from the server.
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((CompoundButton button, boolean on) -> {
            // Blocks further toggles while this update and the reload that follows are in flight;
            // onGroupSetting turns the switches back on.
            setSwitchesEnabled(false);
            presenter.updateSwitch(which, on);
        });
    }

    private void setSwitchesEnabled(boolean enabled) {
        binding.switchToggleAddFriend.setEnabled(enabled);
        binding.switchToggleInviteMember.setEnabled(enabled);
        binding.switchToggleInviteApply.setEnabled(enabled);
        binding.switchRedpacketMoney.setEnabled(enabled);
        binding.switchBanAll.setEnabled(enabled);
        binding.switchRedpacketDND.setEnabled(enabled);
    }
}
