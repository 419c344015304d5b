/*
 * Screen listing the user's group chats. onCreate inflates the layout, finds the refresh and list
 * views, and passes them to a presenter before asking it to load. The activity serves as the
 * presenter's view and hands itself out as the host activity. In onDestroy it calls the
 * presenter's detachView.
 */
package com.lornevo.app.feature.home.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.home.group.mvp.GroupContract;
import com.lornevo.app.feature.home.group.mvp.GroupPresenter;
import com.lornevo.app.feature.main.fragment.MainGroupFragment;
import com.lornevo.app.widget.TioRefreshView;
import com.lornevo.app.widget.titlebar.MyGroupTitleBar;

public class GroupActivity extends TioActivity implements GroupContract.View {

     public static void start(Context context) {
            // Explicit intent with no extras, started from the caller's context.
            Intent intent = new Intent(context, GroupActivity.class);
            context.startActivity(intent);
        }
     private GroupPresenter presenter;
        private RecyclerView recyclerView;
        private TioRefreshView refreshView;
        private MyGroupTitleBar homeTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_group_fragment);
        // Views must be found before the presenter receives them, otherwise it would be given null
        // references.
        findViews();
        presenter=new GroupPresenter(this);
        presenter.initRefreshView(refreshView);
        presenter.initRecyclerView(recyclerView);
        presenter.load();
        // The title bar is looked up outside findViews and titled after loading has been
        // requested.
        homeTitleBar = findViewById(R.id.myGroupTitleBar);
        homeTitleBar.setTitle("我的群聊");

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void findViews() {
        recyclerView = findViewById(R.id.group_recycler_view);
        refreshView = findViewById(R.id.refresh_view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public MainGroupFragment getMainGroupFragment() {
        return null;
    }

    @Override
    public TioActivity getTioActivity() {
        return this;
    }
}
