/*
 * Drives the discovery screen in two steps. initRecyclerView attaches adapters and four-column
 * grids to a top list and a bottom list, and load then asks FindModel for a list of sections. The
 * first section's children fill the top grid and are kept so that a click can open the item's url
 * in a web view. Each later section becomes one entry in the bottom grid. A failed load shows its
 * message as a toast, and getUnread fetches a count for the view on its own.
 */
package com.lornevo.app.feature.home.find.mvp;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.home.find.adapter.FindAdapter;
import com.lornevo.app.feature.home.find.adapter.FindBottomAdapter;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PengyouquanUnreadReq;
import com.lornevo.app.httpclient.model.response.FindResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadResp;

import java.util.ArrayList;
import java.util.List;

public class FindPreesenter extends FindContract.Presenter {
    private RecyclerView topRecycleView;
    private RecyclerView bottomRecycleView;
    private FindAdapter findAdapter;
    private FindBottomAdapter findBottomAdapter;

    /**
     * Holds the first section's children and is replaced on each successful load; the click
     * handler reads urls from it by adapter position.
     */
    private List<FindResp.FindChildModeel> topChildModelList = new ArrayList<>();

    public FindPreesenter(FindContract.View v) {
        super(new FindModel(), v);
    }

    @Override
    public void initRecyclerView(RecyclerView topRv, RecyclerView bottomRv) {
        this.topRecycleView = topRv;
        this.bottomRecycleView = bottomRv;
        findAdapter = new FindAdapter(this.topRecycleView);
        findBottomAdapter = new FindBottomAdapter(this.bottomRecycleView);

        LinearLayoutManager topLinearLayoutManager = new LinearLayoutManager(getView().getTioActivity());
        topLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // Both grids use four columns, so for example five top items take two rows.
        GridLayoutManager topGridLayoutManager = new GridLayoutManager(getView().getTioActivity(), 4);
        this.topRecycleView.setLayoutManager(topGridLayoutManager);
        GridLayoutManager bottomGridLayoutManager = new GridLayoutManager(getView().getTioActivity(), 4);
        this.bottomRecycleView.setLayoutManager(bottomGridLayoutManager);

        findAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // Only items with a non-empty url open a web view; the position indexes the same
                // list that was handed to the adapter.
                if (topChildModelList.size() > 0) {
                    if (!StringUtils.isEmpty(topChildModelList.get(position).url)) {
                        getView().showWebView(topChildModelList.get(position).url);
                    }
                }
            }
        });
    }

    @Override
    public void load() {

        // findAdapter is null until initRecyclerView runs, so an early call returns without
        // sending a request.
        if (findAdapter == null) {
            return;
        }

        getModel().requestFindList(new BaseModel.DataProxy<FindResp>() {
            @Override
            public void onSuccess(FindResp resp) {
                super.onSuccess(resp);
                handleData(resp);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * Treats the response as an ordered list of sections. For example, three sections put section
     * 0's children in the top grid and sections 1 and 2 as two bottom items. An empty response
     * leaves both grids unchanged.
     */
    void handleData(FindResp link) {
        if (link.size() > 0) {

            topChildModelList = link.get(0).children;
            findAdapter.setNewData(topChildModelList);

            List<FindResp.FindModel> bottomList = new ArrayList<>();
            if (link.size() > 1) {
                for (int i = 1; i < link.size(); i++) {
                    bottomList.add(link.get(i));
                }
            }

            findBottomAdapter.setNewData(bottomList);
        }

    }

    /**
     * Runs independently of load. On error nothing happens, so the view keeps its previous count.
     */
    public void getUnread() {
        new PengyouquanUnreadReq().get(new TioCallback<PengyouquanUnreadResp>() {
            @Override
            public void onTioSuccess(PengyouquanUnreadResp model) {
                getView().updateUnread(model.num);
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {

            }
        });
    }
}
