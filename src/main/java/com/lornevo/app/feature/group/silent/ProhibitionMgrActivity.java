/*
 * Red-packet ban list screen on the shared ListMgrActivity base; it supplies only its layout, its
 * bound views and the choices that differ between lists. isRedList returning true makes the
 * presenter fetch the red-packet ban list. addMode opens the member picker in the red-packet ban
 * mode. Removing a row goes through the presenter's dialog instead of a direct request.
 */
package com.lornevo.app.feature.group.silent;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.databinding.TioProhibitionMgrActivityBinding;
import com.lornevo.app.feature.group.member.GroupMemberActivity;
import com.lornevo.app.httpclient.model.response.ForbiddenGroupUserResp;
import com.lornevo.app.widget.TioRefreshView;

/**
 * 禁领红包名单：被禁止领取群内红包的成员；群主、管理员可添加或恢复
 */
public class ProhibitionMgrActivity extends ListMgrActivity<TioProhibitionMgrActivityBinding> {

    /**
     * The group id is passed as the "groupId" extra, the same key SilentMgrActivity.start uses.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, ProhibitionMgrActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.tio_prohibition_mgr_activity;
    }

    @Override
    public boolean isRedList() {
        // true makes SilentMgrPresenter.load call getForbiddenRedList.
        return true;
    }

    @Override
    protected WtTitleBar titleBar() {
        return binding.titleBar;
    }

    @Override
    protected TioEditText etInput() {
        return binding.etInput;
    }

    @Override
    protected TioRefreshView refreshView() {
        return binding.refreshView;
    }

    @Override
    protected RecyclerView rvMemberList() {
        return binding.rvMemberList;
    }

    @Override
    protected int addMode() {
        // The member picker opened to add people runs in the red-packet ban mode, not the mute
        // mode.
        return GroupMemberActivity.MODE_FORBIDDEN_RED;
    }

    @Override
    protected void removeFromList(ForbiddenGroupUserResp.ListBean bean) {
        // The uid is converted to a string and passed with the nick to the red-packet dialog; the
        // last argument here is false.
        forbiddenMvpPresenter.showForbiddenRedDialog(this, String.valueOf(bean.uid), bean.nick, false);
    }
}
