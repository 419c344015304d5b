/*
 * Lists the members of one group, fetched page by page from the server and filtered by a typed
 * keyword, and hands the tapped member to EventBus subscribers as an EventGroupBean before
 * closing. start refuses to open without a group id. onCreate wires the list adapter, load-more
 * and a text watcher, and each of them calls load. Every request carries a sequence number, so
 * only the newest response may change the list or pageNumber. onDestroy cancels any requests still
 * tagged with this activity.
 */
package com.lornevo.app.feature.search.historysearch.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.ActivityAtBinding;
import com.lornevo.app.feature.search.historysearch.member.event.EventGroupBean;
import com.lornevo.app.feature.session.group.at.AtMemberAdapter;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GroupUserListReq;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天记录搜索中的 "群成员"：选一个成员，经事件总线（EventGroupBean）交给搜索页
 */
public class SearchGroupMemberActivity extends BindingActivity<ActivityAtBinding> {

    /**
     * Intent key: start writes the group id under it and getGroupId reads it back.
     */
    private static final String EXTRA_GROUP_ID = "groupid";

    private AtMemberAdapter adapter;
    /**
     * Last page that loaded successfully. Load-more asks for pageNumber + 1, and the value only
     * moves forward in a success callback, so after a failed page the next scroll asks for the
     * same page again.
     */
    private int pageNumber = 1;
    /**
     * Current filter, or null for no filter. Every page request sends it, so paging stays inside
     * the same search.
     */
    private String searchKey;
    /**
     * Raised by one for each request. A callback whose captured seq differs from it belongs to a
     * superseded request and is ignored. For example, typing "a" and then "ab" sends seq 1 and seq
     * 2; if the reply to seq 1 arrives last, it is dropped.
     */
    private int loadSeq;

    public static void start(Activity activity, String groupId) {
        // A null or empty group id, as in a one-to-one chat, shows a toast and opens nothing.
        if (TextUtils.isEmpty(groupId)) {
            TioToast.showShort("只有群聊可以按成员查找");
            return;
        }
        Intent intent = new Intent(activity, SearchGroupMemberActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_at;
    }

    public String getGroupId() {
        return getIntent().getStringExtra(EXTRA_GROUP_ID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("群成员");
        adapter = new AtMemberAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            GroupUserListResp.GroupMember member = adapter.getItem(position);
            if (member == null) return;
            // The group id travels with the uid and the display name, so the receiver can tell
            // which group the chosen member belongs to.
            EventBus.getDefault().post(new EventGroupBean(getGroupId(), member.uid, AtMemberAdapter.showName(member)));
            finish();
        });
        adapter.setOnLoadMoreListener(() -> load(pageNumber + 1), binding.recyclerView);
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // Input that is only whitespace counts as no filter, and every edit restarts from
                // page 1.
                searchKey = TextUtils.isEmpty(key) ? null : key;
                load(1);
            }
        });
        load(1);
    }

    private void load(int page) {
        final int seq = ++loadSeq;
        GroupUserListReq req = new GroupUserListReq(getGroupId(), String.valueOf(page), searchKey);
        // This tag is what TioHttpClient.cancel(this) in onDestroy matches.
        req.setCancelTag(this);
        req.get(new TioCallback<GroupUserListResp>() {
            @Override
            public void onTioSuccess(GroupUserListResp resp) {
                if (seq != loadSeq) return;
                pageNumber = page;
                if (page == 1) {
                    // Page 1 replaces the whole list, even when resp.list is null, so a new search
                    // clears the old results; later pages are appended only when their list is
                    // non-null.
                    adapter.setNewData(resp.list);
                } else if (resp.list != null) {
                    adapter.addData(resp.list);
                }
                if (resp.lastPage) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<GroupUserListResp> resp) {
                if (seq != loadSeq) return;
                // Closes the load-more state anyway, so a later scroll can try the page again.
                adapter.loadMoreComplete();
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TioHttpClient.cancel(this);
    }
}
