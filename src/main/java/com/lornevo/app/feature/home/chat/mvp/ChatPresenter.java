/*
 * Owns the conversation list and the new-friend entry above it. load increments a sequence number,
 * requests the list, sorts the rows with ItemComparator and sums unread counts for the tab badge.
 * In parallel it fetches the friend-request count, which decides whether the top entry is shown.
 * Friend and group chat notices, IM status changes and friend-request updates arrive on the main
 * thread and trigger reloads. initRecyclerView must run first, because load does nothing while the
 * adapter is null.
 */
package com.lornevo.app.feature.home.chat.mvp;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.event.UpdateFriendApplyNumEvent;
import com.lornevo.app.feature.home.chat.adapter.ChatListAdapter;
import com.lornevo.app.feature.home.chat.adapter.ChatTopAdapter;
import com.lornevo.app.feature.home.chat.model.ChatTopModel;
import com.lornevo.app.feature.home.chat.model.ItemComparator;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;
import com.lornevo.app.feature.user.apply.FriendApplyActivity;
import com.lornevo.app.R;
import com.lornevo.app.httpclient.model.response.ChatListResp;
import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.imclient.model.ImStatusEvent;
import com.lornevo.app.imclient.model.body.wx.WxFriendChatNtf;
import com.lornevo.app.imclient.model.body.wx.WxGroupChatNtf;
import com.lornevo.app.widget.TioRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话列表：收到 IM 消息、连上 IM、回到本页时重新拉取；点一行进入私聊或群聊
 */
public class ChatPresenter extends ChatContract.Presenter {

    /**
     * Kept so that each finished list request can stop the pull-to-refresh spinner.
     */
    private TioRefreshView refreshView;
    private ChatListAdapter adapter;
    /**
     * Hidden completely when the top adapter has no rows.
     */
    private RecyclerView topRecyclerView;
    private ChatTopAdapter topAdapter;

    public ChatPresenter(ChatContract.View view) {
        super(new ChatModel(), view, true);
    }

    @Override
    public void initRefreshView(TioRefreshView refreshView) {
        this.refreshView = refreshView;
        // Pull-to-refresh runs the same load that events trigger.
        refreshView.setOnRefreshListener(this::load);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView, RecyclerView topRecyclerView) {
        adapter = new ChatListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // The row is looked up in the adapter by position at click time.
        adapter.setOnItemClickListener((a, v, position) -> openChat(adapter.getItem(position)));

        this.topRecyclerView = topRecyclerView;
        topAdapter = new ChatTopAdapter();
        topRecyclerView.setLayoutManager(new LinearLayoutManager(topRecyclerView.getContext()));
        topRecyclerView.setAdapter(topAdapter);
        // The top list can hold only the new-friend entry, so a click on any position opens friend
        // requests.
        topAdapter.setOnItemClickListener((a, v, position) -> {
            Activity activity = getView().getTioActivity();
            if (activity != null) {
                FriendApplyActivity.start(activity);
            }
        });
    }

    private void openChat(ChatListResp.List item) {
        Activity activity = getView().getTioActivity();
        // Returns silently when there is no row or the view has no activity.
        if (item == null || activity == null) {
            return;
        }
        // isGroup decides whether bizid opens a group session or a one-to-one session.
        if (item.isGroup()) {
            GroupSessionActivity.active(activity, item.bizid);
        } else {
            P2PSessionActivity.active(activity, item.bizid);
        }
    }

    /**
     * 最近一次拉取的序号：拉取可能并发（重连与新消息同时到），只用最近一次的结果，
     * 免得较早的结果晚到时盖住新消息
     */
    private int loadSeq;

    @Override
    public void load() {
        // Until initRecyclerView has run, loads from events or refresh are ignored.
        if (adapter == null) {
            return;
        }
        // Example: loads 1 and 2 are both in flight; if load 1 answers after load 2, seq 1 is not
        // equal to loadSeq 2 and that result is dropped.
        final int seq = ++loadSeq;
        getModel().reqChatList(new BaseModel.DataProxy<ChatListResp>() {
            @Override
            public void onSuccess(ChatListResp resp) {
                // A stale response still reaches onFinish, which does not check seq, so the
                // spinner still stops.
                if (seq != loadSeq) {
                    return;
                }
                // The response is a collection of rows; it is copied into a new list before
                // sorting.
                List<ChatListResp.List> list = new ArrayList<>(resp);
                Collections.sort(list, new ItemComparator());
                adapter.setNewData(list);
                int unread = 0;
                for (ChatListResp.List item : list) {
                    // Negative counts are clamped to 0. Example: counts 3, -1 and 2 give an unread
                    // total of 5.
                    unread += Math.max(0, item.notreadcount);
                }
                getView().updateUnread(unread);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the previous rows and badge stay as they were.
                TioToast.showShort(msg);
            }

            @Override
            public void onFinish() {
                if (refreshView != null) {
                    refreshView.setRefreshing(false);
                }
            }
        });
        // The count request is not guarded by the sequence number; each response simply replaces
        // the top list.
        loadApplyCount();
    }

    /**
     * 顶部入口：有待处理的好友申请时显示“新的朋友”
     */
    private void loadApplyCount() {
        getModel().reqApplyCount(new BaseModel.DataProxy<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                List<ChatTopModel> top = new ArrayList<>();
                // The count is never null here, because the model maps null to 0. A count of 0 or
                // less leaves the list empty.
                if (count > 0) {
                    ChatTopModel model = new ChatTopModel();
                    model.icon = R.drawable.ic_new_friend;
                    model.title = "新的朋友";
                    model.tip = count + "条新的好友申请";
                    top.add(model);
                }
                topAdapter.setNewData(top);
                // Example: a count of 2 gives one row reading "2条新的好友申请" and makes the top view
                // visible; a count of 0 hides it.
                topRecyclerView.setVisibility(top.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxFriendChatNtf(WxFriendChatNtf ntf) {
        // Any incoming chat notice fetches the whole list again instead of updating single rows.
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxGroupChatNtf(WxGroupChatNtf ntf) {
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImStatusEvent(ImStatusEvent event) {
        // The header follows every status change, but only a completed handshake triggers a
        // reload.
        getView().showImStatus(event.handshake);
        // 连上（或重连上）后补拉断线期间的变化
        if (event.handshake) {
            load();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFriendApplyNumEvent(UpdateFriendApplyNumEvent event) {
        // topAdapter is null until initRecyclerView has run, so events that arrive before then are
        // ignored.
        if (topAdapter != null) {
            loadApplyCount();
        }
    }

    /**
     * 当前的 IM 连接状态
     */
    public boolean isImConnected() {
        // Reads the IM client singleton directly. The fragment calls this once at setup; later
        // changes arrive as ImStatusEvent.
        return TioIMClient.getInstance().isHandshake();
    }
}
