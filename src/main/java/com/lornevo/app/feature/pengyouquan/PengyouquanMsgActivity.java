/*
 * Shows a paged list of unread moment messages fetched through PengyouquanPresenter, 20 at a time.
 * onCreate sets up the list with an empty view, a tap handler and a load-more handler, then
 * requests page 1. load stores the requested page in pageNum before calling the presenter.
 * updateUnreadList reads pageNum to decide whether a reply replaces the list or extends it, and
 * whether the load-more footer ends. The contract's other View callbacks are left empty here.
 */
package com.lornevo.app.feature.pengyouquan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.pengyouquan.adapter.PengyouquanMsgAdapter;
import com.lornevo.app.feature.pengyouquan.mvp.PengyouquanListContract;
import com.lornevo.app.feature.pengyouquan.mvp.PengyouquanPresenter;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;

import java.util.List;

/**
 * 朋友圈消息：别人对我的动态的评论、点赞和对我的评论的回复，新的在前，滑到底加载下一页；
 * 点一条打开那条动态。
 */
public class PengyouquanMsgActivity extends TioActivity implements PengyouquanListContract.View {

    /**
     * Page size sent with each request; a reply shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 20;

    private PengyouquanPresenter presenter;
    private PengyouquanMsgAdapter adapter;
    /**
     * 正在加载的页
     */
    private int pageNum;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PengyouquanMsgActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengyouquan_msg);
        WtTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle("消息");

        RecyclerView recyclerView = findViewById(R.id.pengyouquan_msg_recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PengyouquanMsgAdapter();
        View empty = LayoutInflater.from(this).inflate(R.layout.tio_list_empty, recyclerView, false);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无消息");
        adapter.setEmptyView(empty);
        // position indexes adapter.getData(), which holds every page loaded so far, so a tap on
        // any page finds its own mid.
        adapter.setOnItemClickListener((a, view, position) ->
                PengyouquanDetailActivity.start(this, adapter.getData().get(position).mid));
        // pageNum still holds the last page requested, so this asks for the one after it.
        adapter.setOnLoadMoreListener(() -> load(pageNum + 1), recyclerView);
        recyclerView.setAdapter(adapter);

        presenter = new PengyouquanPresenter(this);
        load(1);
    }

    private void load(int page) {
        // Set before the request because updateUnreadList has no page number of its own and relies
        // on this value to tell the first page from later ones.
        pageNum = page;
        presenter.getUnreadList(page, PAGE_SIZE);
    }

    @Override
    public void updateUnreadList(List<PengyouquanUnreadListResp.PengyouquanUnreadListModel> list) {
        // Page 1 replaces whatever is shown. Later pages are appended, and a null later page adds
        // nothing.
        if (pageNum == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        // For example, a full page of 20 calls loadMoreComplete so scrolling can fetch more, while
        // 7 items or null ends loading. The argument is true only when the very first page was
        // already short.
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd(pageNum == 1);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter's link to this view when the page goes away.
        presenter.detachView();
    }

    @Override
    public String getUID() {
        return null;
    }

    @Override
    public void updateUnread(PengyouquanUnreadResp pengyouquanUnreadResp) {
    }

    @Override
    public void pengyouquanUploadPicSuccess(String url) {
    }

    @Override
    public void pengyouquanUploadPicFailed() {
    }

    @Override
    public void pengyouquanUploadVideoSuccess(PengyouquanUploadVideoResp pengyouquanUploadVideoResp) {
    }

    @Override
    public void pengyouquanUploadVideoFailed() {
    }

    @Override
    public void pengyouquanpublishSuccess() {
    }

    @Override
    public void pengyouquanpublishFailed() {
    }

    @Override
    public void pengyouquanReportSuccess() {
    }

    @Override
    public void pengyouquanReportFailed() {
    }
}
