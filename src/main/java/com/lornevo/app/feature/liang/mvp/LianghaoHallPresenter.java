/*
 * Drives the reserve-number hall screen: it creates its own LianghaoHallModel, fills a
 * RecyclerView with the number list and passes detail and purchase results to the view. init must
 * be called first; it stores the RecyclerView, starts the list request and attaches a parent
 * adapter that load later refreshes. Failed detail and purchase requests show their error message
 * as a short toast, while a failed list request only reaches the base proxy.
 */
package com.lornevo.app.feature.liang.mvp;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.feature.liang.adapter.LianghaoHallParentAdapter;
import com.lornevo.app.httpclient.model.response.ReserverNumListResp;

import java.util.List;

public class LianghaoHallPresenter extends LianghaoHallContract.Presenter {

    RecyclerView recyclerView;
    /**
     * Holds the most recently loaded list, replaced as a whole on each successful load.
     */
    List<ReserverNumListResp.ReserverNumParentModel> allList;
    LianghaoHallParentAdapter lianghaoHallParentAdapter;

    public LianghaoHallPresenter(LianghaoHallContract.View view) {
        super(new LianghaoHallModel(), view);
    }

    public void init(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The request runs asynchronously, and its success callback writes into the adapter, so
        // the adapter created below must exist before any response is delivered.
        load();
        lianghaoHallParentAdapter = new LianghaoHallParentAdapter(this.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.recyclerView.getContext());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(lianghaoHallParentAdapter);
    }

    public void load() {
        getModel().requestReserveNumList(new BaseModel.DataProxy<ReserverNumListResp>() {
            @Override
            public void onSuccess(ReserverNumListResp result) {
                super.onSuccess(result);

                // The response object is itself the list of parent models, so it is assigned
                // directly as a reference.
                allList = result;

                lianghaoHallParentAdapter.setNewData(allList);
                lianghaoHallParentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
            }

        });
    }

    public void getReserveNumDetailById(String id) {
        getModel().getReserveNumDetailById(id, new BaseModel.DataProxy<ReserverNumListResp.ReserverNumChildModel>() {
            @Override
            public void onSuccess(ReserverNumListResp.ReserverNumChildModel result) {
                super.onSuccess(result);
                getView().getReserveNumDetailSuccess(result);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                ToastUtils.showShort(errorMsg);
            }

        });
    }

    /**
     * Sends the purchase for the given id together with the invite mobile number; the view learns
     * of success only through buyReserveNumSuccess, which carries no data.
     */
    public void buyReseveNum(String Id, String inviteMobile) {
        getModel().buyReserveNum(Id, inviteMobile, new BaseModel.DataProxy<Void>() {
            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                getView().buyReserveNumSuccess();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                ToastUtils.showShort(errorMsg);
            }

        });
    }
}
