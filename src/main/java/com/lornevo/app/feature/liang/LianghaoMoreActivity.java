/*
 * Shows all reserved numbers of one category in a three-column grid, with pull-to-refresh and
 * load-more paging. The category id and title travel in the launching Intent and are read back
 * from it on every request. load fetches page one and replaces the list, loadMore fetches the next
 * page and appends to it, and both share pageNum and dataList. Tapping a cell opens
 * LianghaoDetailActivity with that cell's id.
 */
package com.lornevo.app.feature.liang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.liang.adapter.LianghaoHallChildAdapter;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GetReservenumListByCateidReq;
import com.lornevo.app.httpclient.model.response.GetReservenumListByCateidResp;
import com.lornevo.app.httpclient.model.response.ReserverNumListResp;

import java.util.ArrayList;
import java.util.List;

public class LianghaoMoreActivity extends TioActivity {

    /**
     * Launch entry point. The two extras are the only input the screen reads, and the getters
     * below must use the same keys, "cateId" and "categoryName".
     */
    public static void start(Context context, String cateId, String categoryName) {
        Intent starter = new Intent(context, LianghaoMoreActivity.class);
        starter.putExtra("cateId", cateId);
        starter.putExtra("categoryName", categoryName);
        context.startActivity(starter);
    }

    /**
     * Reads the extra again on each call, so it returns null if the screen was started without
     * going through start.
     */
    public String getCateId() {
        return getIntent().getStringExtra("cateId");
    }

    public String getCategoryName() {
        return getIntent().getStringExtra("categoryName");
    }

    private RecyclerView recyclerView;
    private SmartRefreshLayout tioRefreshView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lianghao_more);
        ((WtTitleBar) findViewById(R.id.titleBar)).setTitle(getCategoryName());
        // Fifty items per page. It is set before load runs because every request sends pageSize.
        pageSize = 50;
        recyclerView = (findViewById(R.id.reserved_recycle_view));
        tioRefreshView = findViewById(R.id.reserved_list_refreshView);
        lianghaoHallChildAdapter = new LianghaoHallChildAdapter(recyclerView);
        recyclerView.setAdapter(lianghaoHallChildAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        lianghaoHallChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataList, which matches the adapter's rows because load and
                // loadMore pass that same list to setNewData.
                LianghaoDetailActivity.start(LianghaoMoreActivity.this, dataList.get(position).id+"");
            }
        });
        // The first page is requested right away, before the refresh and load-more listeners are
        // attached.
        load();
        tioRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        tioRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    /**
     * pageNum is the next page to request: load resets it to 1, and each successful response
     * raises it by one.
     */
    int pageSize;
    int pageNum;
    List<ReserverNumListResp.ReserverNumChildModel> dataList;
    LianghaoHallChildAdapter lianghaoHallChildAdapter;
    private void load(){
        pageNum = 1;
        new GetReservenumListByCateidReq(getCateId(),pageNum,pageSize).get(new TioCallback<GetReservenumListByCateidResp>() {
            @Override
            public void onTioSuccess(GetReservenumListByCateidResp resp) {
                tioRefreshView.finishRefresh();
                // Example: page 1 with 50 items arrives, pageNum becomes 2, and the next load-more
                // asks for page 2.
                pageNum+=1;
                // The response list itself becomes dataList and replaces any earlier pages; later
                // appends go into this same object.
                dataList = resp.list;
                lianghaoHallChildAdapter.setNewData(dataList);
                lianghaoHallChildAdapter.notifyDataSetChanged();

            }

            @Override
            public void onTioError(String errMsg, BaseResp resp) {
                // The spinner is stopped on failure too, or the refresh header would stay open.
                tioRefreshView.finishRefresh();
                ToastUtils.showShort(errMsg);
            }
        });
    }

    private void loadMore(){
        // Requests pageNum as it currently stands. Because pageNum only rises on success, a failed
        // page is requested again on the next pull.
        new GetReservenumListByCateidReq(getCateId(),pageNum,pageSize).get(new TioCallback<GetReservenumListByCateidResp>() {
            @Override
            public void onTioSuccess(GetReservenumListByCateidResp resp) {
                tioRefreshView.finishLoadMore();
                pageNum+=1;
                // Covers a load-more that succeeds before any load has filled dataList.
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                dataList.addAll(resp.list);
                lianghaoHallChildAdapter.setNewData(dataList);
                lianghaoHallChildAdapter.notifyDataSetChanged();

            }

            @Override
            public void onTioError(String errMsg, BaseResp resp) {
                tioRefreshView.finishLoadMore();
                ToastUtils.showShort(errMsg);
            }
        });
    }

}
