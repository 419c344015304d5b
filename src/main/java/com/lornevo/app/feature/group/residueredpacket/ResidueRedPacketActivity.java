/*
 * Shows a group's red packets that are still open, as a paged list with pull-to-refresh, load-more
 * and a search box, all driven by ResidueRedPacketPresenter. The group id travels only as the
 * "groupId" intent extra, written by start and read back by getGroupId. onCreate finds the views
 * and then creates and starts the presenter. resetUI wires the refresh, load-more and search
 * inputs to presenter calls. Results return through onLoadListSuccess and onLoadListError, and
 * both presenters are detached in onDestroy.
 */
package com.lornevo.app.feature.group.residueredpacket;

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
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.forbidden.ForbiddenMvpContract;
import com.lornevo.app.feature.forbidden.ForbiddenMvpPresenter;
import com.lornevo.app.feature.group.residueredpacket.mvp.ResidueRedPacketContract;
import com.lornevo.app.feature.group.residueredpacket.mvp.ResidueRedPacketPresenter;
import com.lornevo.app.httpclient.model.response.UnEndRedpacketlistResp;
import com.lornevo.app.widget.TioRefreshView;

/**
 * 群内未领取红包列表
 */
public class ResidueRedPacketActivity extends TioActivity implements ResidueRedPacketContract.View, ForbiddenMvpContract.GroupMemberPageProxy {
    private ResidueRedPacketPresenter presenter;
    private ForbiddenMvpPresenter forbiddenMvpPresenter;

    private WtTitleBar titleBar;
    private RecyclerView rv_memberList;
    private TioRefreshView refresh_view;
    private ResidueRedPacketAdapter inviteLogListAdapter;
    private TioEditText et_input;

    /**
     * The extra key must match the one getGroupId reads, or the presenter gets no group id.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, ResidueRedPacketActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public String getGroupId() {
        // Read fresh on each call; it is null if the activity was launched without start's extra.
        return getIntent().getStringExtra("groupId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.tio_residue_redpacket_activity);

        titleBar = findViewById(R.id.titleBar);
        rv_memberList = findViewById(R.id.rv_memberList);
        et_input = findViewById(R.id.et_input);
        refresh_view = findViewById(R.id.refresh_view);

        // Created only after every view field is assigned, so any callback from init into resetUI
        // or the load methods finds them set.
        this.presenter = new ResidueRedPacketPresenter(this);
        this.forbiddenMvpPresenter = new ForbiddenMvpPresenter();
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenters stop calling back into a destroyed activity.
        this.presenter.detachView();
        this.forbiddenMvpPresenter.detachView();
    }

    @Override
    public void resetUI() {
        {
            refresh_view.setEnabled(true);
            // A pull asks for the first page again. The spinner is cleared in onLoadListSuccess
            // when firstPage is set, or in onLoadListError when loadType is 1.
            refresh_view.setOnRefreshListener(() -> {
                presenter.refresh();
            });
        }
        {
            LinearLayoutManager layoutManager = new LinearLayoutManager(rv_memberList.getContext());
            rv_memberList.setLayoutManager(layoutManager);
            inviteLogListAdapter = new ResidueRedPacketAdapter(this);
            inviteLogListAdapter.setOnItemClickListener((adapter, view, position) -> {
            });
            // Inflated with the RecyclerView as parent but not attached, so it gets matching
            // layout params and the adapter decides where it goes.
            View inflate = LayoutInflater.from(this).inflate(R.layout.tio_list_empty, rv_memberList, false);
            TextView tv_empty = inflate.findViewById(R.id.tv_empty);
            tv_empty.setText("没有未领取的红包");
            inviteLogListAdapter.setEmptyView(inflate);
            // Bound to rv_memberList so the adapter can request the next page near the list end;
            // each request ends in loadMoreComplete, loadMoreEnd or loadMoreFail below.
            inviteLogListAdapter.setOnLoadMoreListener(() -> {
                presenter.loadMore();
            }, rv_memberList);
            rv_memberList.setAdapter(inviteLogListAdapter);
        }
        et_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Each keystroke sends the whole current text, so clearing the box sends an empty
                // string.
                if (s != null) {
                    String search = s.toString();
                    presenter.search(search);
                }
            }
        });
    }

    @Override
    public void onLoadListSuccess(UnEndRedpacketlistResp resp) {
        // A first page replaces the rows, for example after a refresh or a new search; later pages
        // are appended. Example: pages 1, 2 and 3 give set, add, add, and page 3's lastPage flag
        // stops further load-more calls.
        if (resp.firstPage) {
            inviteLogListAdapter.setNewData(resp.list);
            refresh_view.setRefreshing(false);
        } else {
            inviteLogListAdapter.addData(resp.list);
        }
        if (resp.lastPage) {
            //loadMoreEnd 加载更多完成！设置是否还有加载更多的状态
            inviteLogListAdapter.loadMoreEnd();
        } else {
            inviteLogListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadListError(String message, int loadType) {
        // 1 表示刷新，其余为加载更多
        if (loadType == 1) {
            refresh_view.setRefreshing(false);
        } else {
            inviteLogListAdapter.loadMoreFail();
        }
    }

    @Override
    public void reloadGroupMemberList() {
        // The adapter calls this after each grab attempt, so the list is fetched again from the
        // first page.
        presenter.refresh();
    }

    @Override
    public void onMemberCount(int memberCount) {

    }

    @Override
    public void setListLongClickEnable(boolean enable) {

    }

    @Override
    public TioActivity getActivity() {
        return this;
    }
}
