/*
 * Member picker for an @ mention. It loads pages of group members through GroupUserListReq,
 * optionally filtered by the trimmed search text, and removes the current user from each page. A
 * text change restarts at page 1, and scrolling to the end asks for pageNumber + 1. Tapping a row
 * returns RESULT_OK with the displayed name and the uid as a string, then closes the page.
 * Requests use the activity as their cancel tag and are cancelled in onDestroy.
 */
package com.lornevo.app.feature.session.group.at;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.ActivityAtBinding;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GroupUserListReq;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊中 "@" 的选人页：群成员列表（不含自己），可按昵称搜索；选中后把要显示的名字带回
 */
public class AtActivity extends BindingActivity<ActivityAtBinding> {

    public static final String EXTRA_NICK = "nick";
    public static final String EXTRA_UID = "uid";
    private static final String EXTRA_GROUP_ID = "groupid";

    private AtMemberAdapter adapter;
    /**
     * Last page shown successfully. It only moves on success, so a failed load-more asks for the
     * same page again.
     */
    private int pageNumber = 1;
    /**
     * Null when the box is empty or holds only spaces, which means no filter.
     */
    private String searchKey;

    public static void startForResult(Fragment fragment, String groupId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), AtActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        fragment.startActivityForResult(intent, requestCode);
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
        adapter = new AtMemberAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            GroupUserListResp.GroupMember member = adapter.getItem(position);
            // A null row item is ignored, and the page stays open.
            if (member == null) return;
            Intent data = new Intent();
            // Uses the same name the row showed, so the inserted mention matches what the user
            // picked.
            data.putExtra(EXTRA_NICK, AtMemberAdapter.showName(member));
            data.putExtra(EXTRA_UID, String.valueOf(member.uid));
            setResult(Activity.RESULT_OK, data);
            finish();
        });
        adapter.setOnLoadMoreListener(() -> load(pageNumber + 1), binding.recyclerView);
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // Every edit triggers a fresh page-1 load; only whitespace counts as no filter.
                searchKey = TextUtils.isEmpty(key) ? null : key;
                load(1);
            }
        });
        load(1);
    }

    private void load(int page) {
        // The key in effect when the request was sent, compared again when the reply arrives.
        final String key = searchKey;
        GroupUserListReq req = new GroupUserListReq(getGroupId(), String.valueOf(page), key);
        req.setCancelTag(this);
        req.get(new TioCallback<GroupUserListResp>() {
            @Override
            public void onTioSuccess(GroupUserListResp resp) {
                // Drops replies for an old key. For example, typing "a" then "ab" sends two
                // requests, and if the "a" reply arrives after the key became "ab" it is ignored,
                // so results never mix.
                if (!TextUtils.equals(key, searchKey)) return;
                pageNumber = page;
                List<GroupUserListResp.GroupMember> list = new ArrayList<>();
                if (resp.list != null) {
                    for (GroupUserListResp.GroupMember m : resp.list) {
                        // Filtering after paging can leave a page with fewer rows than the server
                        // sent, or none.
                        if (m.uid != HttpPreferences.getCurrUid()) list.add(m);
                    }
                }
                // Page 1 replaces the whole list; later pages append to it.
                if (page == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                // A last page stops load-more; otherwise the adapter may ask for the next page.
                if (resp.lastPage) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<GroupUserListResp> resp) {
                // Ends the loading state so scrolling can retry; pageNumber is unchanged.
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
