/*
 * Shows a group's membership-change log in two tabs, joins (logType 1) and removals (logType 2),
 * with pull-to-refresh, paged loading and a search box. The activity is the view for
 * InviteLogPresenter. The presenter reads the group id and logType from it, calls resetUI to build
 * the list, then delivers each page through onLoadListSuccess or onLoadListError. A tab click
 * changes logType before calling presenter.init, so the next request goes to the newly chosen tab.
 * The group id travels in the intent extra written by start.
 */
package com.lornevo.app.feature.group.invitelog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.forbidden.ForbiddenMvpContract;
import com.lornevo.app.feature.forbidden.ForbiddenMvpPresenter;
import com.lornevo.app.feature.group.invitelog.mvp.InviteLogContract;
import com.lornevo.app.feature.group.invitelog.mvp.InviteLogPresenter;
import com.lornevo.app.httpclient.model.response.InviteLogResp;
import com.lornevo.app.widget.TioRefreshView;

public class InviteLogActivity extends TioActivity implements InviteLogContract.View, ForbiddenMvpContract.GroupMemberPageProxy {


    private WtTitleBar titleBar;
    private RecyclerView rv_memberList;
    private TioEditText et_input;
    private TioRefreshView refresh_view;

    private InviteLogPresenter presenter;
    private ForbiddenMvpPresenter forbiddenMvpPresenter;

    private InviteLogListAdapter inviteLogListAdapter;


    /**
     * 1 selects the join records and any other value selects the removal records; the presenter
     * reads it through getLogType on every request, and its default of 1 makes the first screen
     * show joins.
     */
    private int logType = 1;
    private ConstraintLayout cl_invite_tab;
    private ConstraintLayout cl_kick_tab;
    private TextView tv_txt1;
    private TextView tv_txt2;
    private View v_line1;
    private View v_line2;

    /**
     * 启动并传入群ID
     */
    public static void start(Context context, String gid) {
        Intent intent = new Intent(context, InviteLogActivity.class);
        // The "groupId" key must match the one getGroupId reads, or the presenter sends requests
        // with a null group id.
        intent.putExtra("groupId", gid);
        context.startActivity(intent);
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("groupId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_invitelog_activity);
        titleBar = findViewById(R.id.titleBar);
        tv_txt1 = findViewById(R.id.tv_txt1);
        tv_txt2 = findViewById(R.id.tv_txt2);
        v_line1 = findViewById(R.id.v_line1);
        v_line2 = findViewById(R.id.v_line2);
        cl_invite_tab = findViewById(R.id.cl_invite_tab);
        cl_kick_tab = findViewById(R.id.cl_kick_tab);
        rv_memberList = findViewById(R.id.rv_memberList);
        et_input = findViewById(R.id.et_input);
        refresh_view = findViewById(R.id.refresh_view);

        titleBar.setTitle("成员变更记录");

        // init has to run after every findViewById above, because resetUI, called from init, uses
        // refresh_view, rv_memberList and et_input.
        presenter = new InviteLogPresenter(this);
        forbiddenMvpPresenter = new ForbiddenMvpPresenter();
        presenter.init();

        // Highlights the selected tab with white text and a visible underline, and shows the other
        // tab in gray with its underline hidden.
        if (logType == 1) {
            tv_txt1.setTextColor(Color.WHITE);
            tv_txt2.setTextColor(Color.GRAY);
            v_line1.setVisibility(View.VISIBLE);
            v_line2.setVisibility(View.INVISIBLE);
        } else {
            tv_txt1.setTextColor(Color.GRAY);
            tv_txt2.setTextColor(Color.WHITE);
            v_line1.setVisibility(View.INVISIBLE);
            v_line2.setVisibility(View.VISIBLE);
        }

        // logType must be set before init, because init reads it to choose between invite and kick
        // requests and restarts at page 1 with no search key.
        cl_invite_tab.setOnClickListener(v -> {
            logType = 1;
            tv_txt1.setTextColor(Color.WHITE);
            tv_txt2.setTextColor(Color.GRAY);
            v_line1.setVisibility(View.VISIBLE);
            v_line2.setVisibility(View.INVISIBLE);
            presenter.init();
        });
        cl_kick_tab.setOnClickListener(v -> {
            logType = 2;
            tv_txt1.setTextColor(Color.GRAY);
            tv_txt2.setTextColor(Color.WHITE);
            v_line1.setVisibility(View.INVISIBLE);
            v_line2.setVisibility(View.VISIBLE);
            presenter.init();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        forbiddenMvpPresenter.detachView();
    }

    @Override
    public void resetUI() {
        // Runs on every presenter.init, including each tab switch, and builds a new empty adapter,
        // so the old tab's rows disappear until page 1 arrives; pulling down reloads page 1 with
        // the current search key.
        refresh_view.setEnabled(true);

        refresh_view.setOnRefreshListener(() -> presenter.refresh());
        rv_memberList.setLayoutManager(new LinearLayoutManager(rv_memberList.getContext()));
        inviteLogListAdapter = new InviteLogListAdapter();
        inviteLogListAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // When the list nears its end the presenter asks for the last requested page plus one.
        inviteLogListAdapter.setOnLoadMoreListener(() -> presenter.loadMore(), rv_memberList);
        rv_memberList.setAdapter(inviteLogListAdapter);

        //监听控件文字变化
        et_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Every text change sends a page-1 search with the whole current text, an empty
                // box included; the presenter keeps only the newest response, so replies to
                // earlier keystrokes are dropped.
                if (s != null) {
                    String key = s.toString();
                    presenter.search(key);
                }
            }
        });

    }

    @Override
    public int getLogType() {
        return logType;
    }

    @Override
    public void onLoadListSuccess(InviteLogResp list) {
        // A first page replaces the rows and stops the refresh spinner, and later pages are
        // appended. lastPage decides whether paging ends, for example page 1 of 3 calls
        // loadMoreComplete and page 3 calls loadMoreEnd.
        if (list.firstPage) {
            inviteLogListAdapter.setNewData(list.list);
            refresh_view.setRefreshing(false);
        } else {
            inviteLogListAdapter.addData(list.list);
        }
        if (list.lastPage) {
            inviteLogListAdapter.loadMoreEnd();
        } else {
            inviteLogListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadListError(String msg, int pageNumber) {
        // pageNumber is the page of the failed request: a failure on page 1 only stops the spinner
        // and leaves the current rows, while any later page marks the load-more footer as failed.
        if (pageNumber == 1) {
            refresh_view.setRefreshing(false);
        } else {
            inviteLogListAdapter.loadMoreFail();
        }
    }

    @Override
    public void reloadGroupMemberList() {
        // Reloads page 1 for the current tab with the stored search key.
        presenter.refresh();
    }

    @Override
    public void setListLongClickEnable(boolean bound) {

    }

    @Override
    public void onMemberCount(int number) {

    }


    @Override
    public TioActivity getActivity() {
        return this;
    }
}
