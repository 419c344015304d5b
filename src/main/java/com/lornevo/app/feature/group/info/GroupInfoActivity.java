/*
 * Shows one group's profile, member grid and per-chat switches, and sends each tap either to
 * another screen or to the presenter. The presenter is created at the end of onCreate, and
 * onResume calls load() on it. Results come back through the View callbacks, which keep the latest
 * group info, group setting and member list in fields. The member grid is rebuilt from all three
 * whenever any of them arrives, because each is handled separately. The owner and admin checks
 * read the stored info, so both are false until the first response. The switch listeners are
 * detached while server values are written back, so showing a setting does not send it again.
 */
package com.lornevo.app.feature.group.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.curr.modify.model.ModifyType;
import com.lornevo.app.feature.group.create.CreateGroupActivity;
import com.lornevo.app.feature.group.info.adapter.GroupInfoMemberAdapter;
import com.lornevo.app.feature.group.info.adapter.GroupInfoMemberItem;
import com.lornevo.app.feature.group.info.mvp.GroupInfoContract;
import com.lornevo.app.feature.group.info.mvp.GroupInfoPresenter;
import com.lornevo.app.feature.group.joinapply.JoinGroupApplyInfoActivity;
import com.lornevo.app.feature.group.member.GroupMemberActivity;
import com.lornevo.app.feature.group.mgr.GroupMgrActivity;
import com.lornevo.app.feature.group.modify.GroupModifyActivity;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.ChatSettingResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.GroupSettingResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;
import com.lornevo.app.widget.dialog.base.AvatarDialog;

import java.util.List;
import java.util.Locale;

/**
 * 群聊信息：成员格子（邀请、移除）、全部成员，群头像、名称、公告、简介（群主、管理员可改）、我的群昵称，
 * 群管理与入群申请（群主、管理员），置顶、免打扰、清空聊天记录，退出或解散群聊
 */
public class GroupInfoActivity extends TioActivity implements GroupInfoContract.View {

    /**
     * The title is first set to the plain page name, then replaced in onGroupInfo with the name
     * followed by the member count.
     */
    private WtTitleBar titleBar;
    private GroupInfoMemberAdapter memberAdapter;
    private TioImageView iv_groupAvatar;
    private TextView tv_groupName;
    private TextView tv_groupNotice;
    private TextView tv_groupIntro;
    private TextView tv_groupNick;
    /**
     * Hidden unless the current user is owner or manager; onGroupInfo updates this on every load.
     */
    private View rl_groupMgr;
    /**
     * Shown only while the group setting reports at least one pending join application.
     */
    private View rl_joinApply;
    private TextView tv_joinApplyCount;
    private SwitchCompat switch_topChat;
    private SwitchCompat switch_msgFree;
    private TextView tv_exit;

    private GroupInfoPresenter presenter;
    /**
     * Kept so that activity results and destruction can be forwarded to it; null until the avatar
     * row has been tapped by an admin.
     */
    private AvatarDialog avatarDialog;

    /**
     * Latest response from the presenter; null before the first load, which makes modify() ignore
     * taps and the role checks return false.
     */
    private GroupInfoResp info;
    /**
     * May still be null when the grid is built, in which case only admins get the invite cell.
     */
    private GroupSettingResp setting;
    /**
     * Holds only the first page of members that the presenter requests.
     */
    private List<GroupUserListResp.GroupMember> members;

    /**
     * 群聊界面标题栏的"更多"打开
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        // The key must match the one read in getGroupId; every request on this page uses that id.
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public String getGroupId() {
        // Read from the intent on each call rather than cached; returns null if the activity was
        // started without the extra.
        return getIntent().getStringExtra("groupId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_group_info_activity);
        titleBar = findViewById(R.id.titleBar);
        RecyclerView rv_memberList = findViewById(R.id.rv_memberList);
        iv_groupAvatar = findViewById(R.id.iv_groupAvatar);
        tv_groupName = findViewById(R.id.tv_groupName);
        tv_groupNotice = findViewById(R.id.tv_groupNotice);
        tv_groupIntro = findViewById(R.id.tv_groupIntro);
        tv_groupNick = findViewById(R.id.tv_groupNick);
        rl_groupMgr = findViewById(R.id.rl_groupMgr);
        rl_joinApply = findViewById(R.id.rl_joinApply);
        tv_joinApplyCount = findViewById(R.id.tv_joinApplyCount);
        switch_topChat = findViewById(R.id.switch_topChat);
        switch_msgFree = findViewById(R.id.switch_msgFree);
        tv_exit = findViewById(R.id.tv_exit);

        titleBar.setTitle(getString(R.string.group_info));
        // The adapter installs its own 5-column grid layout and attaches itself to the list.
        memberAdapter = new GroupInfoMemberAdapter(rv_memberList);
        // The position indexes the adapter's current cells, so a tap on a button cell reaches
        // onClickMemberCell with no member attached.
        memberAdapter.setOnItemClickListener((adapter, view, position) -> onClickMemberCell(memberAdapter.getData().get(position)));

        findViewById(R.id.tv_allMember).setOnClickListener(v -> GroupMemberActivity.start(this, getGroupId(), GroupMemberActivity.MODE_VIEW));
        findViewById(R.id.rl_groupAvatar).setOnClickListener(v -> changeAvatar());
        // Name, notice and intro are editable only for owner or manager; the current value is
        // passed along so others can still view it.
        findViewById(R.id.rl_groupName).setOnClickListener(v -> modify(ModifyType.GROUP_NAME, info == null ? null : info.group.name, isAdmin()));
        findViewById(R.id.rl_groupNotice).setOnClickListener(v -> modify(ModifyType.GROUP_NOTICE, info == null ? null : info.group.notice, isAdmin()));
        findViewById(R.id.rl_groupIntro).setOnClickListener(v -> modify(ModifyType.GROUP_INTRO, info == null ? null : info.group.intro, isAdmin()));
        // The user's own group nickname is always editable, whatever their role.
        findViewById(R.id.rl_groupNick).setOnClickListener(v -> modify(ModifyType.GROUP_NICK, info == null || info.groupuser == null ? null : info.groupuser.groupnick, true));
        rl_groupMgr.setOnClickListener(v -> GroupMgrActivity.start(this, getGroupId()));
        rl_joinApply.setOnClickListener(v -> JoinGroupApplyInfoActivity.start(this, getGroupId()));
        // Nothing is cleared until the dialog's positive button is pressed, and the presenter
        // skips the call if the chat link id has not been loaded yet.
        findViewById(R.id.rl_clearRecord).setOnClickListener(v -> confirm("确定清空本群的聊天记录？", "清空", () -> presenter.clearChatRecord()));
        // Owner and member get different wording, but both end in the same exitGroup call; the
        // presenter picks its toast from the response.
        tv_exit.setOnClickListener(v -> confirm(isOwner() ? "解散后所有成员将被移出，聊天记录也将清除，确定解散群聊？" : "确定退出群聊？",
                isOwner() ? "解散" : "退出", () -> presenter.exitGroup()));
        // The listeners live in fields so that setChecked can detach and reattach the same
        // instances.
        switch_topChat.setOnCheckedChangeListener(topListener);
        switch_msgFree.setOnCheckedChangeListener(msgFreeListener);

        // Must be assigned before onResume runs, since onResume calls load() on it.
        presenter = new GroupInfoPresenter(this);
    }

    @Override
    public void onResume(int resumeCount) {
        // resumeCount is not checked, so load() runs on every resume.
        super.onResume(resumeCount);
        // 改名称、公告、成员、管理设置后回到本页都重新加载
        presenter.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // The dialog exists only if changeAvatar has run.
        if (avatarDialog != null) avatarDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only when an avatar dialog has been opened; otherwise they are
        // handled by the superclass alone.
        if (avatarDialog != null) avatarDialog.onActivityResult(requestCode, resultCode, data);
    }

    private boolean isOwner() {
        // Compares the numeric role with the owner value; false while info or the current user's
        // membership is missing.
        return info != null && info.groupuser != null && info.groupuser.grouprole == GroupRoleEnum.OWNER.value;
    }

    private boolean isAdmin() {
        // Owner also counts here, so owner-only rights are a subset of these admin rights.
        return info != null && info.groupuser != null && (info.groupuser.grouprole == GroupRoleEnum.OWNER.value || info.groupuser.grouprole == GroupRoleEnum.MGR.value);
    }

    // ---------------------  View  -----------------------------------------------------------------------------------------

    @Override
    public void onGroupInfo(GroupInfoResp resp) {
        // Stored before the membership check so the role checks and refreshMemberCells see this
        // response.
        info = resp;
        // A null membership means the current user is no longer in the group; the page closes, and
        // the presenter also stops before loading members and settings.
        if (resp.groupuser == null) {
            TioToast.showShort("你已不在该群中");
            finish();
            return;
        }
        GroupInfoResp.Group group = resp.group;
        // With joinnum 12 the title becomes the group info string followed by "(12)".
        titleBar.setTitle(String.format(Locale.getDefault(), "%s(%d)", getString(R.string.group_info), group.joinnum));
        iv_groupAvatar.load_tioAvatar(group.avatar);
        tv_groupName.setText(StringUtil.nonNull(group.name));
        // An empty or null notice shows the placeholder instead of a blank line; intro and
        // nickname below work the same way.
        tv_groupNotice.setText(TextUtils.isEmpty(group.notice) ? "未设置" : group.notice);
        tv_groupIntro.setText(TextUtils.isEmpty(group.intro) ? "未设置" : group.intro);
        tv_groupNick.setText(TextUtils.isEmpty(resp.groupuser.groupnick) ? "未设置" : resp.groupuser.groupnick);
        rl_groupMgr.setVisibility(isAdmin() ? View.VISIBLE : View.GONE);
        // The owner sees the dissolve label, everyone else the exit label, matching the dialog
        // text used on tap.
        tv_exit.setText(isOwner() ? getString(R.string.dissolve_group) : getString(R.string.exit_group));
        // Called again because a role change alters which button cells appear.
        refreshMemberCells();
    }

    @Override
    public void onMembers(GroupUserListResp resp) {
        // Replaces the previous list entirely; the grid is rebuilt only if group info has already
        // arrived.
        members = resp.list;
        refreshMemberCells();
    }

    @Override
    public void onGroupSetting(GroupSettingResp resp) {
        setting = resp;
        // For example, applycount 3 shows the row with "3条待审核"; 0 or less hides it.
        if (resp.applycount > 0) {
            rl_joinApply.setVisibility(View.VISIBLE);
            tv_joinApplyCount.setText(String.format(Locale.getDefault(), "%d条待审核", resp.applycount));
        } else {
            rl_joinApply.setVisibility(View.GONE);
        }
        // The setting carries inviteflag, which can add or remove the invite cell for ordinary
        // members.
        refreshMemberCells();
    }

    @Override
    public void onChatSetting(ChatSettingResp resp) {
        // Only the value 1 turns a switch on; any other value leaves it off.
        setChecked(switch_topChat, topListener, resp.topflag == 1);
        setChecked(switch_msgFree, msgFreeListener, resp.msgfreeflag == 1);
    }

    @Override
    public void onExitGroup() {
        // 群聊界面也一起关闭
        ActivityUtils.finishActivity(GroupSessionActivity.class);
        // Closes this page after the group session screen has been closed too.
        finish();
    }

    /**
     * 可邀请：群主、管理员，或群允许成员邀请；可移除：群主、管理员
     */
    private void refreshMemberCells() {
        // Waits until both group info with a membership and the member list exist; the setting may
        // still be missing.
        if (info == null || info.groupuser == null || members == null) return;
        // A plain member with inviteflag 1 gets only the invite cell; an owner or manager gets
        // both invite and remove.
        boolean canInvite = isAdmin() || (setting != null && setting.inviteflag == 1);
        memberAdapter.setMembers(members, canInvite, isAdmin());
    }

    private void onClickMemberCell(GroupInfoMemberItem item) {
        // Only USER cells carry a member; ADD and REMOVE cells have a null user.
        switch (item.getItemType()) {
            case GroupInfoMemberItem.USER:
                UserDetailActivity.start(this, String.valueOf(item.user.uid));
                break;
            case GroupInfoMemberItem.ADD:
                CreateGroupActivity.startInvite(this, getGroupId());
                break;
            case GroupInfoMemberItem.REMOVE:
                // The remove cell opens the full member list in kick mode.
                GroupMemberActivity.start(this, getGroupId(), GroupMemberActivity.MODE_KICK);
                break;
        }
    }

    private void modify(ModifyType type, String echo, boolean editable) {
        // Taps before the first group info response are ignored.
        if (info == null) return;
        // A member without edit rights can still open a non-empty value read-only; only an empty
        // value with no rights ends in the toast.
        if (!editable && TextUtils.isEmpty(echo)) {
            TioToast.showShort("只有群主或管理员可以修改");
            return;
        }
        // editable is passed through so the modify screen knows whether to allow changes.
        GroupModifyActivity.start(this, type, getGroupId(), echo, editable);
    }

    private void changeAvatar() {
        // Only owner or manager reach the dialog; others get a toast.
        if (!isAdmin()) {
            TioToast.showShort("只有群主或管理员可以修改群头像");
            return;
        }
        // A new dialog replaces the stored one on each tap; on success the whole page is reloaded
        // to show the new avatar.
        avatarDialog = new AvatarDialog(this, getGroupId(), new TioCallback<String>() {
            @Override
            public void onTioSuccess(String path) {
                TioToast.showShort("群头像已修改");
                presenter.load();
            }

            @Override
            public void onTioError(String msg, BaseResp<String> resp) {
                TioToast.showShort(msg);
            }
        });
        avatarDialog.setActivity(this);
        avatarDialog.show();
    }

    /**
     * The new state is sent straight to the presenter, which reloads the server setting if the
     * change fails.
     */
    private final CompoundButton.OnCheckedChangeListener topListener = (button, checked) -> presenter.setTopChat(checked);
    private final CompoundButton.OnCheckedChangeListener msgFreeListener = (button, checked) -> presenter.setMsgFree(checked);

    /**
     * 改开关而不触发它的监听
     */
    private static void setChecked(SwitchCompat view, CompoundButton.OnCheckedChangeListener listener, boolean checked) {
        // Without removing the listener first, setChecked would fire it and post the server's own
        // value back as a change.
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener(listener);
    }

    private void confirm(String title, String positive, Runnable action) {
        // The action runs only from the positive button, after the dialog has been dismissed.
        new EasyOperDialog.Builder(title)
                .setPositiveBtnTxt(positive)
                .setNegativeBtnTxt("取消")
                .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, EasyOperDialog dialog) {
                        dialog.dismiss();
                        action.run();
                    }
                })
                .build()
                .show_unCancel(this);
    }
}
