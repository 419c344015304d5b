/*
 * Shared base for the mute list page and the red packet ban list page; subclasses supply the
 * views, the add mode and the removal call. onCreate wires the list, pull-to-refresh and the
 * search box to a SilentMgrPresenter, then calls init. onMyRole shows remove icons and the "添加"
 * button to owners and managers. Removal is gated by a static flag on ListNormalItem, which is
 * reset in each onCreate. Resuming after the first time and reloadGroupMemberList both reload the
 * list.
 */
package com.lornevo.app.feature.group.silent;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.forbidden.ForbiddenMvpContract;
import com.lornevo.app.feature.forbidden.ForbiddenMvpPresenter;
import com.lornevo.app.feature.group.member.GroupMemberActivity;
import com.lornevo.app.feature.group.silent.mvp.SilentMgrContract;
import com.lornevo.app.feature.group.silent.mvp.SilentMgrPresenter;
import com.lornevo.app.httpclient.model.response.ForbiddenGroupUserResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;
import com.lornevo.app.widget.TioRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言名单与禁领红包名单共用的页面：搜索、下拉刷新、列表；群主、管理员可从右上角"添加"成员，
 * 或点行首的图标把成员移出名单
 */
abstract class ListMgrActivity<B extends ViewDataBinding> extends BindingActivity<B>
        implements SilentMgrContract.View, ForbiddenMvpContract.GroupMemberPageProxy {

    protected SilentMgrPresenter presenter;
    protected ForbiddenMvpPresenter forbiddenMvpPresenter;
    /**
     * Each row wraps its bean as ListModel around ListNormalItem; a click position maps back to
     * the bean through getData.
     */
    private ListAdapter adapter;

    protected abstract WtTitleBar titleBar();

    protected abstract TioEditText etInput();

    protected abstract TioRefreshView refreshView();

    protected abstract RecyclerView rvMemberList();

    /**
     * 从群成员中添加到名单的页面用途（GroupMemberActivity.MODE_*）
     */
    protected abstract int addMode();

    /**
     * 把成员移出名单
     */
    protected abstract void removeFromList(ForbiddenGroupUserResp.ListBean bean);

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("groupId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is static and shared by every list page, so it is reset here. Remove icons stay
        // hidden until onMyRole confirms an admin role.
        ListNormalItem.setShowDelete(false);

        RecyclerView rv = rvMemberList();
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Row child clicks do nothing unless the caller was found to be owner or manager.
            if (!ListNormalItem.isShowDelete()) return;
            removeFromList(adapter.getData().get(position).getNormalItem().getBean());
        });

        // Pull-to-refresh reloads through the presenter; onList or onLoadError stops the spinner.
        refreshView().setOnRefreshListener(() -> presenter.load());
        etInput().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Each text change starts a search with the trimmed text; an all-space input is
                // sent as "".
                presenter.search(s == null ? null : s.toString().trim());
            }
        });

        // Both presenters are created before init, since callbacks and onDestroy use them.
        forbiddenMvpPresenter = new ForbiddenMvpPresenter();
        presenter = new SilentMgrPresenter(this);
        presenter.init();
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // 从成员页添加后回来
        if (resumeCount > 1) presenter.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        forbiddenMvpPresenter.detachView();
    }

    @Override
    public void onMyRole(int grouprole) {
        // Admin means owner or manager; any other role keeps the remove icons hidden and adds no
        // button.
        boolean admin = grouprole == GroupRoleEnum.OWNER.value || grouprole == GroupRoleEnum.MGR.value;
        ListNormalItem.setShowDelete(admin);
        if (admin) {
            titleBar().getTvRight().setText("添加");
            // Opens the member picker in the subclass's mode; the list reloads when this page
            // resumes.
            titleBar().getTvRight().setOnClickListener(v -> GroupMemberActivity.start(this, getGroupId(), addMode()));
        }
    }

    @Override
    public void onList(List<ForbiddenGroupUserResp.ListBean> list) {
        refreshView().setRefreshing(false);
        List<ListModel> models = new ArrayList<>();
        // Replaces all rows with the new list; an empty list clears the page.
        for (ForbiddenGroupUserResp.ListBean bean : list) models.add(new ListModel(new ListNormalItem(bean)));
        adapter.setNewData(models);
    }

    @Override
    public void onLoadError(String msg) {
        // A failure only stops the spinner and leaves the current rows shown.
        refreshView().setRefreshing(false);
    }

    @Override
    public void reloadGroupMemberList() {
        // Reloads the list through the same path as pull-to-refresh.
        presenter.load();
    }

    @Override
    public TioActivity getActivity() {
        return this;
    }
}
