/*
 * Drives the block list screen. The constructor builds the model and calls load at once, and
 * initRecyclerView attaches the adapter and wires pull-to-refresh to load and the adapter's
 * end-of-list trigger to loadMore. The field page holds the next page number to request: load
 * resets it to 1 and each successful fetch advances it by one. initRecyclerView has to run before
 * the first response arrives, because both callbacks use the adapter and refresh view that it
 * sets.
 */
package com.lornevo.app.feature.black.mvp;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.feature.black.adapter.BlackListAdapter;
import com.lornevo.app.httpclient.model.response.GetBlackListResp;
import com.lornevo.app.widget.TioRefreshView;

public class BlackListPresenter extends BlackListContract.Presenter {

    BlackListAdapter blackListAdapter;
    TioRefreshView tioRefreshView;
    RecyclerView recyclerView;
    /**
     * Next page to request, 1-based; shared by load and loadMore.
     */
    int page;
    int pageSize;

    public BlackListPresenter(BlackListContract.View view) {
        super(new BlackListModel(), view);

        load();
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView, TioRefreshView tioRefreshView) {
        this.recyclerView = recyclerView;
        this.tioRefreshView = tioRefreshView;

        blackListAdapter = new BlackListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(blackListAdapter);

        blackListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        tioRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
    }

    @Override
    public void load() {

        // Restarting at page 1 with 10 rows: after a successful first fetch page becomes 2, so the
        // next loadMore requests rows 11 to 20.
        page = 1;
        pageSize = 10;

        getModel().getBlackList(page, pageSize, new BaseModel.DataProxy<GetBlackListResp>() {
            @Override
            public void onSuccess(GetBlackListResp data) {
                super.onSuccess(data);
                tioRefreshView.setRefreshing(false);
                // setNewData replaces the whole list, so a refresh drops rows appended by earlier
                // loadMore calls.
                blackListAdapter.setNewData(data.list);
                // Load-more stays open until the last page has arrived.
                if (data.lastPage) {
                    blackListAdapter.loadMoreEnd();
                } else {
                    blackListAdapter.loadMoreComplete();
                }
                page++;
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                tioRefreshView.setRefreshing(false);
                // A failed first load stops the end-of-list trigger, so loadMore cannot fire until
                // a pull-to-refresh succeeds.
                blackListAdapter.loadMoreEnd();
                ToastUtils.showShort(error);
            }
        });
    }

    private void loadMore() {

        getModel().getBlackList(page, pageSize, new BaseModel.DataProxy<GetBlackListResp>() {
            @Override
            public void onSuccess(GetBlackListResp data) {
                super.onSuccess(data);
                // addData appends this page after the rows already shown.
                blackListAdapter.addData(data.list);
                if (data.lastPage) {
                    blackListAdapter.loadMoreEnd();
                } else {
                    blackListAdapter.loadMoreComplete();
                }
                // page moves forward only on success, so a failed page is asked for again on the
                // next attempt.
                page++;
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // loadMoreFail leaves page unchanged, so the retry requests the same page number.
                blackListAdapter.loadMoreFail();
                ToastUtils.showShort(error);
            }
        });
    }
}
