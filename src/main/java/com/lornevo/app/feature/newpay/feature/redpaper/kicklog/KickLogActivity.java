/*
 * Shows a group's members so the user can pick one, who is posted on the EventBus before the
 * screen closes. The group id travels as an Intent extra, written by start and read back by
 * getGroupId. onCreate binds the views and hands control to KickLogPresenter, which drives the
 * screen through the contract callbacks. resetUI wires refresh, paging, search and clicks, and the
 * load callbacks fill or extend the adapter. The adapter exists only after resetUI, so the list
 * callbacks need it to have run first.
 */
package com.lornevo.app.feature.newpay.feature.redpaper.kicklog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.newpay.feature.redpaper.kicklog.mvp.KickLogContract;
import com.lornevo.app.feature.newpay.feature.redpaper.kicklog.mvp.KickLogPresenter;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.widget.TioRefreshView;

import org.greenrobot.eventbus.EventBus;

public class KickLogActivity extends TioActivity implements KickLogContract.View {

    private WtTitleBar titleBar;
    private RecyclerView rv_memberList;
    private TioEditText et_input;
    private TioRefreshView refresh_view;

    private KickLogPresenter presenter;

    private KickLogListAdapter inviteLogListAdapter;

    /**
     * Open the screen through this method so that getGroupId finds the extra; both places use the
     * same literal key, so renaming one breaks the lookup.
     */
    public static void start(Context context, String groupId) {
        Intent it = new Intent(context, KickLogActivity.class);
        it.putExtra("EXTRA_GROUP_ID", groupId);
        context.startActivity(it);
    }

    @Override
    public String getGroupId() {
        // Returns null when the activity was started without the extra.
        Intent it = getIntent();
        return it.getStringExtra("EXTRA_GROUP_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_group_member_activity);
        titleBar = findViewById(R.id.titleBar);
        rv_memberList = findViewById(R.id.rv_memberList);
        et_input = findViewById(R.id.et_input);
        refresh_view = findViewById(R.id.refresh_view);

        // The presenter gets this view before init runs, so callbacks made during init can already
        // reach the bound views.
        presenter = new KickLogPresenter(this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's link to this view once the activity is being destroyed.
        presenter.detachView();
    }

    @Override
    public void resetUI() {
        refresh_view.setEnabled(true);
        refresh_view.setOnRefreshListener(() -> presenter.refresh());

        rv_memberList.setLayoutManager(new LinearLayoutManager(rv_memberList.getContext()));
        inviteLogListAdapter = new KickLogListAdapter();

        inviteLogListAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupUserListResp.GroupMember member = inviteLogListAdapter.getData().get(position);
            // Compares by uid with the logged-in user; picking yourself shows a toast and keeps
            // the screen open instead of posting.
            if (HttpPreferences.getCurrUid() == member.uid) {
                TioToast.showShort("专属红包不能发给自己");
                return;
            }
            // The selected GroupMember object itself is the event, so subscribers receive it by
            // that type; the picker then closes.
            EventBus.getDefault().post(inviteLogListAdapter.getData().get(position));
            finish();
        });
        // Reaching the end of the list asks the presenter for the next page, whose result comes
        // back through onLoadListSuccess or onLoadListError.
        inviteLogListAdapter.setOnLoadMoreListener(() -> presenter.loadMore(), rv_memberList);
        rv_memberList.setAdapter(inviteLogListAdapter);

        et_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Each keystroke searches with the whole current text, including an empty string
                // after the field is cleared.
                if (s != null) {
                    String keyword = s.toString();
                    presenter.search(keyword);
                }
            }
        });

    }

    @Override
    public void onMemberCount(int memberCount) {
        // For a memberCount of 12 the title reads as the group-member string followed by "(12)".
        titleBar.setTitle(getString(R.string.group_member) + "(" + memberCount + ")");
    }

    @Override
    public void onLoadListSuccess(GroupUserListResp resp) {
        // A first page replaces the rows and stops the refresh spinner, while later pages append.
        // lastPage then decides whether load-more stops for good (loadMoreEnd) or may fire again
        // (loadMoreComplete).
        if (resp.firstPage) {
            inviteLogListAdapter.setNewData(resp.list);
            refresh_view.setRefreshing(false);
        } else {
            inviteLogListAdapter.addData(resp.list);
        }
        if (resp.lastPage) {
            inviteLogListAdapter.loadMoreEnd();
        } else {
            inviteLogListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadListError(String error, int page) {
        // page 1 is the first page, loaded by pull-to-refresh
        if (page == 1) {
            refresh_view.setRefreshing(false);
        } else {
            // A failed later page is reported to the adapter's load-more footer instead of the
            // refresh spinner.
            inviteLogListAdapter.loadMoreFail();
        }
    }

    @Override
    public void setListLongClickEnable(boolean enable) {
    }

    @Override
    public TioActivity getActivity() {
        return this;
    }
}
