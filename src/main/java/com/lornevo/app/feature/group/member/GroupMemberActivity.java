/*
 * Lists group members in pages with a search box and acts on a tapped member according to the mode
 * in the intent. View mode opens the member's profile; other modes, after role checks, kick,
 * toggle manager, transfer ownership, recall all messages, mute, or bar red-packet claims.
 * GroupMemberPresenter drives loading and calls back resetUI, onMyRole, the list callbacks and the
 * member count. ForbiddenMvpPresenter shows the mute dialogs. Role checks read myRole, which stays
 * 0 until onMyRole arrives, so until then isAdmin is false and admin actions are refused.
 */
package com.lornevo.app.feature.group.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.forbidden.ForbiddenMvpContract;
import com.lornevo.app.feature.forbidden.ForbiddenMvpPresenter;
import com.lornevo.app.feature.group.member.mvp.GroupMemberContract;
import com.lornevo.app.feature.group.member.mvp.GroupMemberPresenter;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.widget.TioRefreshView;
import com.lornevo.app.widget.dialog.listdialog.BottomListDialog;
import com.lornevo.app.widget.dialog.tio.DeleteAllMsgDialog;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 群成员列表。按用途（MODE_*）点选成员：查看资料（群主、管理员长按可管理）、移出、设置管理员、
 * 转让群主、撤回其全部消息、禁言、禁止领取红包
 */
public class GroupMemberActivity extends TioActivity implements GroupMemberContract.View, ForbiddenMvpContract.GroupMemberPageProxy {

    /**
     * 查看群成员
     */
    public static final int MODE_VIEW = 0;
    /**
     * 移出成员
     */
    public static final int MODE_KICK = 1;
    /**
     * 设置、取消管理员（群主）
     */
    public static final int MODE_MANAGER = 2;
    /**
     * 转让群主（群主）
     */
    public static final int MODE_OWNER = 3;
    /**
     * 撤回成员的全部消息
     */
    public static final int MODE_RECALL = 4;
    /**
     * 禁言成员
     */
    public static final int MODE_FORBIDDEN = 5;
    /**
     * 禁止成员领取红包
     */
    public static final int MODE_FORBIDDEN_RED = 6;

    /**
     * Indexed by the MODE_* values, so its order must match them; getMode also uses its length as
     * the valid range.
     */
    private static final String[] TITLES = {"群成员", "移除成员", "设置管理员", "转让群主", "撤回成员消息", "禁言成员", "禁止领取红包"};

    private WtTitleBar titleBar;
    private TioEditText et_input;
    private TioRefreshView refresh_view;
    private RecyclerView rv_memberList;

    private GroupMemberPresenter presenter;
    private ForbiddenMvpPresenter forbiddenMvpPresenter;
    private GroupMemberAdapter adapter;

    /**
     * 我的身份，取到前为 0
     */
    private int myRole;

    /**
     * mode should be one of MODE_*; any other value falls back to MODE_VIEW in getMode.
     */
    public static void start(Context context, String groupId, int mode) {
        Intent intent = new Intent(context, GroupMemberActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("groupId");
    }

    @Override
    public int getMode() {
        int mode = getIntent().getIntExtra("mode", MODE_VIEW);
        // Guards TITLES indexing: mode 9 or -1 becomes MODE_VIEW (0).
        return mode >= 0 && mode < TITLES.length ? mode : MODE_VIEW;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_group_member_activity);
        titleBar = findViewById(R.id.titleBar);
        et_input = findViewById(R.id.et_input);
        refresh_view = findViewById(R.id.refresh_view);
        rv_memberList = findViewById(R.id.rv_memberList);
        // Sets the action title first; in view mode onMemberCount later adds the count to it.
        titleBar.setTitle(TITLES[getMode()]);

        forbiddenMvpPresenter = new ForbiddenMvpPresenter();
        // Passing this lets the presenter read getGroupId and getMode and call the View callbacks.
        presenter = new GroupMemberPresenter(this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        forbiddenMvpPresenter.detachView();
    }

    /**
     * Builds a new adapter each time, dropping any loaded rows, and attaches the refresh, click,
     * long-click, load-more and search listeners.
     */
    @Override
    public void resetUI() {
        refresh_view.setEnabled(true);
        refresh_view.setOnRefreshListener(() -> presenter.refresh());

        rv_memberList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupMemberAdapter();
        View empty = LayoutInflater.from(this).inflate(R.layout.tio_list_empty, rv_memberList, false);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("没有找到群成员");
        adapter.setEmptyView(empty);
        adapter.setOnItemClickListener((a, view, position) -> onClickMember(adapter.getData().get(position)));
        adapter.setOnItemLongClickListener((a, view, position) -> {
            // The management menu opens only in view mode and only for the owner or a manager;
            // returning false lets the press go through unhandled.
            if (getMode() != MODE_VIEW || !isAdmin()) return false;
            showMemberMenu(adapter.getData().get(position));
            return true;
        });
        adapter.setOnLoadMoreListener(() -> presenter.loadMore(), rv_memberList);
        rv_memberList.setAdapter(adapter);

        et_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Blank input after trimming becomes null, so "  " searches with no key instead of
                // an empty one.
                String key = s == null ? "" : s.toString().trim();
                presenter.search(key.isEmpty() ? null : key);
            }
        });
    }

    @Override
    public void onMyRole(int grouprole) {
        myRole = grouprole;
        int mode = getMode();
        // 本页的用途要求的身份：设置管理员、转让群主只有群主；其他管理用途群主、管理员
        if (((mode == MODE_MANAGER || mode == MODE_OWNER) && myRole != GroupRoleEnum.OWNER.value) || (mode != MODE_VIEW && !isAdmin())) {
            TioToast.showShort("只有群主或管理员可以操作");
            finish();
        }
    }

    @Override
    public void onLoadListSuccess(GroupUserListResp resp) {
        // A first page replaces the data and stops pull-to-refresh; later pages are appended, and
        // a null list is skipped.
        if (resp.firstPage) {
            adapter.setNewData(resp.list);
            refresh_view.setRefreshing(false);
        } else if (resp.list != null) {
            adapter.addData(resp.list);
        }
        // lastPage stops further load-more; otherwise the footer is reset for the next page.
        if (resp.lastPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadListError(String msg, int pageNumber) {
        // A page 1 failure comes from refresh or search, so only the spinner stops; a later page
        // marks the footer failed so it can be retried.
        if (pageNumber == 1) {
            refresh_view.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onMemberCount(int count) {
        if (getMode() == MODE_VIEW) {
            // Only view mode shows the count: 25 members give 群成员(25); other modes keep their
            // action title.
            titleBar.setTitle(String.format(Locale.getDefault(), "%s(%d)", TITLES[MODE_VIEW], count));
        }
    }

    @Override
    public void finishPage() {
        finish();
    }

    /**
     * Part of GroupMemberPageProxy; reloads the list from the first page through the presenter.
     */
    @Override
    public void reloadGroupMemberList() {
        presenter.refresh();
    }

    @Override
    public TioActivity getActivity() {
        return this;
    }

    private boolean isAdmin() {
        return myRole == GroupRoleEnum.OWNER.value || myRole == GroupRoleEnum.MGR.value;
    }

    /**
     * Compares against the logged-in user id stored in HttpPreferences.
     */
    private boolean isMe(GroupUserListResp.GroupMember member) {
        return member.uid == HttpPreferences.getCurrUid();
    }

    /**
     * 身份比我低的成员才能被管理
     */
    private boolean canManage(GroupUserListResp.GroupMember member) {
        // The owner can manage everyone except themself, while a manager can manage only plain
        // members; with myRole still 0, no one can be managed.
        if (isMe(member)) return false;
        if (myRole == GroupRoleEnum.OWNER.value) return true;
        return myRole == GroupRoleEnum.MGR.value && member.grouprole == GroupRoleEnum.MEMBER.value;
    }

    private void onClickMember(GroupUserListResp.GroupMember member) {
        String uid = String.valueOf(member.uid);
        String name = GroupMemberAdapter.showName(member);
        int mode = getMode();
        if (mode == MODE_VIEW) {
            UserDetailActivity.start(this, uid);
            return;
        }
        // Transfer and manager toggling only exclude self, since onMyRole already closed the page
        // for non-owners; the other modes also need a lower-ranked target.
        if (mode == MODE_OWNER || mode == MODE_MANAGER) {
            if (isMe(member)) {
                TioToast.showShort("不能选择自己");
                return;
            }
        } else if (!canManage(member)) {
            TioToast.showShort(isMe(member) ? "不能选择自己" : "不能操作同级或更高身份的成员");
            return;
        }
        switch (mode) {
            case MODE_KICK:
                confirm("确定将「" + name + "」移出群聊？", () -> presenter.kick(uid));
                break;
            case MODE_MANAGER:
                // Toggles the role: a current manager is offered removal, and anyone else is
                // offered promotion.
                boolean manager = member.grouprole != GroupRoleEnum.MGR.value;
                confirm(String.format(manager ? "确定将「%s」设为管理员？" : "确定取消「%s」的管理员？", name),
                        () -> presenter.setManager(uid, manager));
                break;
            case MODE_OWNER:
                confirm("确定将群主转让给「" + name + "」？转让后你将成为普通成员", () -> presenter.changeOwner(uid));
                break;
            case MODE_RECALL:
                // Recall uses its own dialog instead of confirm and starts the recall only from
                // the positive button.
                new DeleteAllMsgDialog(new DeleteAllMsgDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, DeleteAllMsgDialog dialog) {
                        dialog.dismiss();
                        presenter.recallAll(uid);
                    }

                    @Override
                    public void onClickNegative(View view, DeleteAllMsgDialog dialog) {
                        dialog.dismiss();
                    }
                }).show_unCancel(this);
                break;
            case MODE_FORBIDDEN:
                forbiddenMvpPresenter.showForbiddenDialog(this, uid, name);
                break;
            case MODE_FORBIDDEN_RED:
                forbiddenMvpPresenter.showForbiddenRedDialog(this, uid, name, true);
                break;
            default:
                break;
        }
    }

    /**
     * 群主、管理员长按成员：禁言、禁止领取红包、移出；群主另可设置或取消管理员
     */
    private void showMemberMenu(GroupUserListResp.GroupMember member) {
        // The rank check is repeated because long press works on any row once the viewer is an
        // owner or manager.
        if (!canManage(member)) {
            TioToast.showShort(isMe(member) ? "不能管理自己" : "不能操作同级或更高身份的成员");
            return;
        }
        String uid = String.valueOf(member.uid);
        String name = GroupMemberAdapter.showName(member);
        ArrayList<String> items = new ArrayList<>();
        items.add("禁言");
        items.add("禁止领取红包");
        items.add("移出群聊");
        // Only the owner gets a fourth item, labelled from the member's current role.
        if (myRole == GroupRoleEnum.OWNER.value) items.add(member.grouprole == GroupRoleEnum.MGR.value ? "取消管理员" : "设为管理员");
        BottomListDialog dialog = new BottomListDialog(this);
        dialog.setReasonList(items);
        dialog.setBottomListClickListener((content, position) -> {
            // Dispatch matches the item text, so these labels must equal the ones added above.
            switch (content) {
                case "禁言":
                    forbiddenMvpPresenter.showForbiddenDialog(this, uid, name);
                    break;
                case "禁止领取红包":
                    forbiddenMvpPresenter.showForbiddenRedDialog(this, uid, name, true);
                    break;
                case "移出群聊":
                    confirm("确定将「" + name + "」移出群聊？", () -> presenter.kick(uid));
                    break;
                default:
                    // Only the owner-only manager item reaches here, and it toggles the role with
                    // no confirm dialog.
                    presenter.setManager(uid, member.grouprole != GroupRoleEnum.MGR.value);
                    break;
            }
        });
        dialog.show();
    }

    /**
     * Shows a two-button dialog; the positive button dismisses it and then runs action.
     */
    private void confirm(String title, Runnable action) {
        new EasyOperDialog.Builder(title)
                .setPositiveBtnTxt("确定")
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
