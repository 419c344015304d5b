/*
 * Mute list screen, the counterpart of ProhibitionMgrActivity on the same ListMgrActivity base. It
 * supplies its own layout and bound views and returns false from isRedList, so the presenter
 * fetches muted members. It opens the member picker in the plain forbidden mode to add members,
 * and it lifts a mute straight away with cancelForbidden, with no dialog.
 */
package com.lornevo.app.feature.group.silent;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.databinding.TioSilentMgrActivityBinding;
import com.lornevo.app.feature.group.member.GroupMemberActivity;
import com.lornevo.app.httpclient.model.response.ForbiddenGroupUserResp;
import com.lornevo.app.widget.TioRefreshView;

/**
 * 禁言名单：禁言中的成员和解除时间；群主、管理员可添加（选成员禁言）或解除禁言
 */
public class SilentMgrActivity extends ListMgrActivity<TioSilentMgrActivityBinding> {

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, SilentMgrActivity.class);
        // Uses the same "groupId" extra key as the red-packet list screen.
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.tio_silent_mgr_activity;
    }

    @Override
    public boolean isRedList() {
        // false makes SilentMgrPresenter.load call getForbiddenList.
        return false;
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
        // The picker mode differs from the red-packet list, which uses MODE_FORBIDDEN_RED.
        return GroupMemberActivity.MODE_FORBIDDEN;
    }

    @Override
    protected void removeFromList(ForbiddenGroupUserResp.ListBean bean) {
        // Unlike the red-packet list, the request to lift the mute is sent at once, with the uid
        // as a string.
        forbiddenMvpPresenter.cancelForbidden(this, String.valueOf(bean.uid));
    }
}
