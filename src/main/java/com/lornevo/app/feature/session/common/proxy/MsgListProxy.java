/*
 * Joins a RecyclerView, a SwipeRefreshLayout and MsgAdapter to show a session with the newest
 * messages at the bottom. A pull asks the listener for an older page only when hasMore is true, a
 * listener is set and the list is not empty; otherwise the spinner stops at once. The spinner is
 * stopped only by setNewData, addOlder and fetchMoreFailed. The listener's work must therefore end
 * in one of these calls, or the spinner keeps turning.
 */
package com.lornevo.app.feature.session.common.proxy;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.msg.TioMsg;

import java.util.List;

/**
 * 会话的消息列表：最新的消息在底部，下拉取更早的一页（OnFetchMoreListener）
 */
public class MsgListProxy {

    public interface OnFetchMoreListener {
        void onFetchMore();
    }

    private final RecyclerView recyclerView;
    private final SwipeRefreshLayout refreshLayout;
    private final MsgAdapter adapter;
    private OnFetchMoreListener fetchMoreListener;
    /**
     * Starts true and is overwritten by every setNewData and addOlder call.
     */
    private boolean hasMore = true;

    public MsgListProxy(RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MsgAdapter adapter) {
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        LinearLayoutManager lm = new LinearLayoutManager(recyclerView.getContext());
        // Stacking from the end lays rows out from the bottom, so a short conversation sits at the
        // bottom of the screen.
        lm.setStackFromEnd(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(() -> {
            // An empty list never triggers a fetch, even when hasMore is true.
            if (hasMore && fetchMoreListener != null && !adapter.getData().isEmpty()) {
                fetchMoreListener.onFetchMore();
            } else {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    public void setOnFetchMoreListener(OnFetchMoreListener listener) {
        this.fetchMoreListener = listener;
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 第一页（最新的，或以 endmid 结尾的一页）；scrollToMid 为要停留的消息，null 时滚到底部
     */
    public void setNewData(List<TioMsg> list, boolean hasMore, String scrollToMid) {
        this.hasMore = hasMore;
        refreshLayout.setRefreshing(false);
        adapter.setNewData(list);
        int pos = adapter.indexOf(scrollToMid);
        // A negative index means the requested message was not found in the adapter, so the list
        // jumps to the bottom instead.
        if (pos >= 0) {
            recyclerView.scrollToPosition(pos);
        } else {
            scrollToBottom();
        }
    }

    /**
     * 下拉取到的更早的一页
     */
    public void addOlder(List<TioMsg> list, boolean hasMore) {
        this.hasMore = hasMore;
        refreshLayout.setRefreshing(false);
        // The number added is measured from the adapter's size before and after, not from
        // list.size(). For example, 20 rows growing to 35 gives 15 added and a scroll to position
        // 14, the last of the older page. That row sits just above the previous first row.
        int before = adapter.getData().size();
        adapter.addOlder(list);
        int added = adapter.getData().size() - before;
        if (added > 0) {
            recyclerView.scrollToPosition(added - 1);
        }
    }

    /**
     * 下拉取消息失败
     */
    public void fetchMoreFailed() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * 收到或发出一条新消息
     */
    public void addNewMsg(TioMsg msg) {
        // Scrolls only when addMsg reports that a row was added.
        if (adapter.addMsg(msg)) {
            scrollToBottom();
        }
    }

    public void scrollToBottom() {
        int count = adapter.getItemCount();
        // An empty adapter would give position -1, so no scroll happens then.
        if (count > 0) {
            recyclerView.scrollToPosition(count - 1);
        }
    }

    public boolean hasMore() {
        return hasMore;
    }
}
