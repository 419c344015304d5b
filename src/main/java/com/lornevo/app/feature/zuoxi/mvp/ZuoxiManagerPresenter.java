/*
 * Drives the seat-management screen: init attaches an adapter and layout manager to the
 * RecyclerView, load fetches the list into both the adapter and a local list, and addZuoxi reports
 * success to the view. init must run before load, since load's success path uses the adapter that
 * init creates. An item's over click looks up the entry at that position, requests its deletion
 * and reloads the list when that succeeds.
 */
package com.lornevo.app.feature.zuoxi.mvp;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.feature.zuoxi.adapter.ZuoxiManagerAdapter;
import com.lornevo.app.httpclient.model.response.ZuoxiManagerListResp;

import java.util.ArrayList;
import java.util.List;

public class ZuoxiManagerPresenter extends ZuoxiManagerContract.Presenter {

    private ZuoxiManagerAdapter zuoxiManagerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Mirrors what the adapter shows so a clicked position maps to its entry; it is empty until
     * the first successful load replaces it with the response list.
     */
    private List<ZuoxiManagerListResp.ZuoxiManagerModel> zuoxiManagerModelList = new ArrayList<>();

    public ZuoxiManagerPresenter(ZuoxiManagerContract.View view) {
        super(new ZuoxiManagerModel(), view);
    }

    public void init(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        zuoxiManagerAdapter = new ZuoxiManagerAdapter(recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());

        recyclerView.setAdapter(zuoxiManagerAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);

        zuoxiManagerAdapter.setZuoxiManagerAdapterListener(new ZuoxiManagerAdapter.ZuoxiManagerAdapterListener() {
            @Override
            public void overClick(int position) {

                // The position indexes the list from the last successful load, so it must match
                // what the adapter currently displays.
                ZuoxiManagerListResp.ZuoxiManagerModel zuoxiManagerModel =  zuoxiManagerModelList.get(position);

                getModel().requestZuoxiDel(zuoxiManagerModel.id, new BaseModel.DataProxy<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);

                        ToastUtils.showShort("结束坐席");

                        // 刷新列表
                        load();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On a failed delete only the base handler runs; no toast is shown and the
                        // list is not reloaded.
                        super.onFailure(msg);
                    }
                });
            }
        });
    }

    public void load() {
        getModel().requestZuoxiManagerList(new BaseModel.DataProxy<ZuoxiManagerListResp>() {
            @Override
            public void onSuccess(ZuoxiManagerListResp data) {
                super.onSuccess(data);

                zuoxiManagerModelList = data.list;

                zuoxiManagerAdapter.setNewData(data.list);
                zuoxiManagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Takes roomid first but passes shangxiawu first to the model, matching requestAddZuo's order.
     */
    public void addZuoxi(String roomid, String shangxiawu) {
        getModel().requestAddZuo(shangxiawu, roomid,new BaseModel.DataProxy<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                getView().addZuoxiSuccess();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils.showShort(msg);
            }
        });
    }
}
