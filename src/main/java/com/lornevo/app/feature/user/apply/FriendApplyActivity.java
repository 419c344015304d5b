/*
 * Lists incoming friend requests from ApplyListReq in a pull-to-refresh list and reloads them on
 * every resume and on every pull. An empty-text view appears when a result has no entries. Tapping
 * a row opens the requester's details, in apply mode while the request is still pending (status
 * 0). Tapping the accept button sends DealApplyReq, marks the row as handled in place and posts
 * UpdateFriendApplyNumEvent. Both requests carry this activity as their cancel tag, and onDestroy
 * cancels everything under that tag.
 */
package com.lornevo.app.feature.user.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.event.UpdateFriendApplyNumEvent;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.feature.user.search.SearchUserActivity;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ApplyListReq;
import com.lornevo.app.httpclient.model.request.DealApplyReq;
import com.lornevo.app.httpclient.model.response.ApplyListResp;
import com.lornevo.app.httpclient.model.response.DealApplyResp;
import com.lornevo.app.widget.TioRefreshView;

import org.greenrobot.eventbus.EventBus;

/**
 * 新的朋友：别人发给我的好友申请，可直接接受，或点开看对方资料；右上角去添加朋友
 */
public class FriendApplyActivity extends TioActivity {

    private FriendApplyAdapter adapter;
    private TioRefreshView refreshView;
    private TextView emptyView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FriendApplyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_friend_apply_activity);
        WtTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getTvRight().setText("添加朋友");
        // The right-hand title text opens the user search page.
        titleBar.getTvRight().setOnClickListener(v -> SearchUserActivity.start(this));

        emptyView = findViewById(R.id.apply_empty_tv);
        refreshView = findViewById(R.id.refresh_view);
        // Pull-to-refresh and onResume go through the same load method.
        refreshView.setOnRefreshListener(this::load);
        RecyclerView recyclerView = findViewById(R.id.apply_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FriendApplyAdapter();
        recyclerView.setAdapter(adapter);
        // Status 0 means pending, so the detail page also receives the request id and greeting and
        // can offer to accept. Any other status opens the plain detail page.
        adapter.setOnItemClickListener((a, view, position) -> {
            ApplyListResp.Data item = adapter.getItem(position);
            if (item.status == 0) {
                UserDetailActivity.startApply(this, String.valueOf(item.uid), String.valueOf(item.id), item.greet);
            } else {
                UserDetailActivity.start(this, String.valueOf(item.uid));
            }
        });
        // The adapter registers only the accept button as a child click target, so every child
        // click is treated as accept.
        adapter.setOnItemChildClickListener((a, view, position) -> agree(adapter.getItem(position)));
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // 每次回到本页都重新拉取（可能在详情页里同意了申请）
        load();
    }

    @Override
    protected Integer statusBar_color() {
        // Opaque white status bar, paired with the light-mode flag below so the status-bar icons
        // stay readable.
        return 0xFFFFFFFF;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TioHttpClient.cancel(this);
    }

    /**
     * Each call starts a new request. The refresh spinner is stopped on both success and error.
     */
    private void load() {
        ApplyListReq req = new ApplyListReq();
        req.setCancelTag(this);
        req.get(new TioCallback<ApplyListResp>() {
            @Override
            public void onTioSuccess(ApplyListResp resp) {
                refreshView.setRefreshing(false);
                // A null body is treated as an empty ApplyListResp, so setNewData and the empty
                // check still run. ApplyListResp itself serves as the row list here.
                ApplyListResp list = resp == null ? new ApplyListResp() : resp;
                // Replaces every row at once, which also drops any status changes agree made
                // locally.
                adapter.setNewData(list);
                emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTioError(String msg, BaseResp<ApplyListResp> resp) {
                refreshView.setRefreshing(false);
                TioToast.showShort(msg);
            }
        });
    }

    private void agree(ApplyListResp.Data item) {
        // Ignores null rows and requests that are no longer pending. After a successful accept the
        // row's status is no longer 0, so a second tap sends nothing.
        if (item == null || item.status != 0) {
            return;
        }
        DealApplyReq req = new DealApplyReq(String.valueOf(item.id), null);
        req.setCancelTag(this);
        req.post(new TioCallback<DealApplyResp>() {
            @Override
            public void onTioSuccess(DealApplyResp resp) {
                TioToast.showShort("已添加好友");
                // Updates the list in place instead of reloading. Status 1 makes the adapter hide
                // the accept button and show the done label, and notifyDataSetChanged rebinds all
                // rows.
                item.status = 1;
                adapter.notifyDataSetChanged();
                // Lets other screens know that the pending-request count has changed.
                EventBus.getDefault().post(new UpdateFriendApplyNumEvent());
            }

            @Override
            public void onTioError(String msg, BaseResp<DealApplyResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }
}
