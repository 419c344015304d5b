/*
 * Shows a paged, searchable list of one circle's members and lets a manager be set or removed by
 * long-pressing a row. onCreate binds the views and calls presenter.init, which first calls back
 * resetUI to wire the refresh view, adapter and search box, then asks for page 1. Pull-to-refresh,
 * scrolling to the end and each edit of the search box go to the presenter. Results come back
 * through onLoadListSuccess or onLoadListError. The adapter is created only in resetUI, so every
 * list callback depends on init having run first.
 */
package com.lornevo.app.feature.circles.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.circles.dialog.MemberMgrPopup;
import com.lornevo.app.feature.circles.member.mvp.CircleMemberContract;
import com.lornevo.app.feature.circles.member.mvp.CircleMemberPresenter;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;
import com.lornevo.app.widget.TioRefreshView;

public class CircleMemberActivity extends TioActivity implements CircleMemberContract.View {

    /**
     * The circle id is stored under "CIRCLE_ID", the same key getGroupId reads; the presenter
     * reads it again on every load.
     */
    public static void start(Context context, String gId) {
        Intent intent = new Intent(context, CircleMemberActivity.class);
        intent.putExtra("CIRCLE_ID", gId);
        context.startActivity(intent);
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("CIRCLE_ID");
    }

    private CircleMemberPresenter presenter;

    private WtTitleBar titleBar;
    private RecyclerView rv_memberList;
    private TioEditText et_input;
    private TioRefreshView refresh_view;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_circle_member_activity);

        titleBar = findViewById(R.id.titleBar);
        rv_memberList = findViewById(R.id.rv_memberList);
        et_input = findViewById(R.id.et_input);
        refresh_view = findViewById(R.id.refresh_view);

        presenter = new CircleMemberPresenter(this);
        presenter.init();
    }

    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public void resetUI() {
        refresh_view.setEnabled(true);
        refresh_view.setOnRefreshListener(() -> presenter.refresh());

        rv_memberList.setLayoutManager(new LinearLayoutManager(rv_memberList.getContext()));

        // A fresh adapter is built here rather than in onCreate, so onLoadListSuccess,
        // onLoadListError and setListLongClickEnable would hit a null adapter if resetUI had not
        // run.
        listAdapter = new ListAdapter();
        // Plain taps do nothing; the only row action is the long-press handler installed by
        // setListLongClickEnable.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        listAdapter.setOnLoadMoreListener(() -> presenter.loadMore(), rv_memberList);
        rv_memberList.setAdapter(listAdapter);

        et_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Every text change restarts the search at page 1. A cleared box sends an empty
                // string as the key, not null.
                if (s != null) {
                    String searchKey = s.toString();
                    presenter.search(searchKey);
                }
            }
        });
    }

    public void onMemberCount(int memberCount) {
        titleBar.setTitle("圈子成员(" + memberCount + ")");
    }

    private ListAdapter listAdapter;

    public void onLoadListSuccess(GetCircleUserListByCidResp resp) {
        // A first page replaces the rows and stops the pull-to-refresh spinner; later pages are
        // appended. lastPage then decides whether the adapter stops asking for more (loadMoreEnd)
        // or allows another loadMore.
        if (resp.firstPage) {
            listAdapter.setNewData(resp.list);
            refresh_view.setRefreshing(false);
        } else {
            listAdapter.addData(resp.list);
        }

        if (resp.lastPage) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadListError(String msg, int nextPageNum) {
        // Page 1 failing means a refresh or search failed, so only the spinner stops and the shown
        // rows stay; a later page marks the load-more footer as failed.
        if (nextPageNum == 1) {
            refresh_view.setRefreshing(false);
        } else {
            listAdapter.loadMoreFail();
        }
    }

    public void setListLongClickEnable(boolean enable) {
        // Passing null removes long-press handling. role 1 is handed to the popup as isManager and
        // echoed back, and the presenter is asked for the opposite state: a role 1 member gives
        // setCircleManager(uid, cid, false).
        listAdapter.setOnItemLongClickListener(enable ? (adapter, view, position) -> {
            GetCircleUserListByCidResp.UserData userData = (GetCircleUserListByCidResp.UserData) adapter.getData().get(position);
            new MemberMgrPopup(CircleMemberActivity.this, userData.role == 1).setOnPopupListener(new MemberMgrPopup.OnPopupListener() {
                @Override
                public void onClickGroupMgrItem(MemberMgrPopup popup, boolean isManager) {
                    popup.dismiss();
                    presenter.setCircleManager(
                            userData.uid,
                            userData.cid,
                            !isManager
                    );
                }

                @Override
                public void onDismiss() {
                }
            }).show(view);
            // Returning true consumes the long press.
            return true;
        } : null);
    }

    @Override
    public TioActivity getActivity() {
        return this;
    }
}
