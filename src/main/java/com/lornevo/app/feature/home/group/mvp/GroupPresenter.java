/*
 * Turns the group-list response into up to three expandable sections of a tree adapter. load asks
 * GroupModel for the groups. showGroups splits them by the user's role and replaces the adapter
 * data, and onFinish stops the refresh spinner whatever the outcome. The refresh view and the list
 * must be handed in first, because load needs the adapter.
 */
package com.lornevo.app.feature.home.group.mvp;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.adapter.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.home.group.sortitem.SortGroupItem;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;
import com.lornevo.app.widget.TioRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的群聊：三组（我创建的、我管理的、我加入的），空的组不显示，组默认展开；点一个群进入群聊
 */
public class GroupPresenter extends GroupContract.Presenter {

    private TioRefreshView refreshView;
    private TreeRecyclerAdapter adapter;

    public GroupPresenter(GroupContract.View view) {
        super(new GroupModel(), view);
    }

    @Override
    public void initRefreshView(TioRefreshView refreshView) {
        this.refreshView = refreshView;
        // Pull-to-refresh reruns load, and the spinner is stopped in onFinish.
        refreshView.setOnRefreshListener(this::load);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        adapter = new TreeRecyclerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void load() {
        if (adapter == null) {
            return;
        }
        getModel().reqGroupList(new BaseModel.DataProxy<MailListResp>() {
            @Override
            public void onSuccess(MailListResp resp) {
                // A missing response or group list is shown as empty, which clears the list
                // because every section is then skipped.
                showGroups(resp == null || resp.group == null ? new ArrayList<>() : resp.group);
            }

            @Override
            public void onFailure(String msg) {
                // On failure only a toast is shown, and the groups already on screen stay.
                TioToast.showShort(msg);
            }

            @Override
            public void onFinish() {
                if (refreshView != null) {
                    refreshView.setRefreshing(false);
                }
            }
        });
    }

    private void showGroups(List<MailListResp.Group> groups) {
        List<MailListResp.Group> created = new ArrayList<>();
        List<MailListResp.Group> managed = new ArrayList<>();
        List<MailListResp.Group> joined = new ArrayList<>();
        // Roles other than OWNER and MGR, null included, go to joined: roles OWNER, MGR, MEMBER
        // and null give 1 created, 1 managed and 2 joined.
        for (MailListResp.Group group : groups) {
            GroupRoleEnum role = group.getGroupRoleEnum();
            if (role == GroupRoleEnum.OWNER) {
                created.add(group);
            } else if (role == GroupRoleEnum.MGR) {
                managed.add(group);
            } else {
                joined.add(group);
            }
        }
        List<SortGroupItem> sections = new ArrayList<>();
        addSection(sections, "我创建的群聊", created);
        addSection(sections, "我管理的群聊", managed);
        addSection(sections, "我加入的群聊", joined);
        // Replaces the adapter contents with the sections in a fixed order: created, managed,
        // joined.
        adapter.setData(sections);
    }

    private void addSection(List<SortGroupItem> sections, String title, List<MailListResp.Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        SortGroupItem section = new SortGroupItem();
        section.setSortKey(title);
        // 监听要在 setData 前设置：setData 建子项时把它交给每个群
        section.setItemClickListener(this::onGroupClick);
        section.setData(groups);
        section.setExpand(true);
        sections.add(section);
    }

    private void onGroupClick(ViewHolder holder, TreeItem<?> item) {
        Activity activity = getView().getTioActivity();
        Object data = item.getData();
        // Clicks on items whose data is not a group, or with no activity available, do nothing.
        if (activity != null && data instanceof MailListResp.Group) {
            GroupSessionActivity.active(activity, ((MailListResp.Group) data).groupid);
        }
    }
}
