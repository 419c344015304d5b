/*
 * Screen listing requests to join a circle, driven by ApplyCirclePresenter. onCreate binds the
 * views and calls presenter.init, which has the activity build the list through resetUI and then
 * loads page 1. Results come back through onLoadListSuccess or onLoadListError. Pull-to-refresh
 * and load-more ask for page 1 or the next page, and the agree and ignore buttons send a decision
 * that reloads page 1 on success.
 */
package com.lornevo.app.feature.circles.applylist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.circles.applylist.mvp.ApplyCircleContract;
import com.lornevo.app.feature.circles.applylist.mvp.ApplyCirclePresenter;
import com.lornevo.app.httpclient.model.response.GetCircleUserApplyListResp;
import com.lornevo.app.widget.TioRefreshView;

public class ApplyCircleListActivity extends TioActivity implements ApplyCircleContract.View {

    /**
     * The circle id travels in the "CIRCLE_ID" extra, which getGroupId reads back, so both must
     * use the same key.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, ApplyCircleListActivity.class);
        intent.putExtra("CIRCLE_ID", groupId);
        context.startActivity(intent);
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("CIRCLE_ID");
    }

    private WtTitleBar titleBar;
    private RecyclerView rv_memberList;
    private TioRefreshView refresh_view;
    private ApplyCircleListAdapter applyCircleListAdapter;
    private ApplyCirclePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_apply_circle_list_activity);
        titleBar = findViewById(R.id.titleBar);
        rv_memberList = findViewById(R.id.recyclerView);
        refresh_view = findViewById(R.id.swipeRefreshLayout);

        // Views must be found before this call, because init calls resetUI, which uses them.
        presenter = new ApplyCirclePresenter(this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void resetUI() {
        // 刷新
        refresh_view.setEnabled(true);
        refresh_view.setOnRefreshListener(() -> presenter.refresh());

        // 列表
        rv_memberList.setLayoutManager(new LinearLayoutManager(rv_memberList.getContext()));

        // 适配器
        applyCircleListAdapter = new ApplyCircleListAdapter();
        applyCircleListAdapter.setmActivity(this);
        applyCircleListAdapter.setOnItemClickListener((a, v, p) -> {
        });
        applyCircleListAdapter.setItemIdListener(new ApplyCircleListAdapter.ItemIdListener() {
            @Override
            public void onClick(int id, GetCircleUserApplyListResp.UserData data) {
                // Agree sends check flag "1" and ignore sends "2" for the tapped applicant.
                if (id == R.id.tv_agreeBtn) {
                    presenter.checkForJoinApply(data,"1");
                } else if (id == R.id.tv_ignoreBtn) {
                    presenter.checkForJoinApply(data,"2");
                }
            }
        });
        // Fires when the list scrolls to its end and asks the presenter for the page after the
        // last one requested.
        applyCircleListAdapter.setOnLoadMoreListener(() -> presenter.loadMore(), rv_memberList);
        rv_memberList.setAdapter(applyCircleListAdapter);
    }

    @Override
    public void onLoadListSuccess(GetCircleUserApplyListResp resp) {
        // A first page replaces the rows and ends the pull-to-refresh spinner, while later pages
        // are appended. The lastPage flag then either stops further load-more calls or re-arms
        // them.
        if (resp.firstPage) {
            applyCircleListAdapter.setNewData(resp.list);
            refresh_view.setRefreshing(false);
        } else {
            applyCircleListAdapter.addData(resp.list);
        }
        if (resp.lastPage) {
            applyCircleListAdapter.loadMoreEnd();
        } else {
            applyCircleListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadListError(String error, int page) {
        // Page 1 comes from init, refresh or a reload after a decision, so only the spinner is
        // stopped; a later page marks load-more as failed in the adapter.
        if (page == 1) {
            refresh_view.setRefreshing(false);
        } else {
            applyCircleListAdapter.loadMoreFail();
        }
    }

    @Override
    public void onMemberCount(int totalCount) {
    }

    @Override
    public void setListLongClickEnable(boolean isOwner) {
        // A listener that returns true consumes the long press with no action, and null removes
        // it. The presenter passes true after each successful load.
        applyCircleListAdapter.setOnItemLongClickListener(isOwner ? ((adapter, view, position) -> true) : null);
    }


    @Override
    public TioActivity getActivity() {
        return this;
    }
}
