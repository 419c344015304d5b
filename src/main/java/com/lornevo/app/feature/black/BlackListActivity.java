package com.lornevo.app.feature.black;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.black.mvp.BlackListContract;
import com.lornevo.app.feature.black.mvp.BlackListPresenter;
import com.lornevo.app.widget.TioRefreshView;

/**
 * 黑名单
 */
public class BlackListActivity extends TioActivity implements BlackListContract.View {

    private BlackListPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlackListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_black_list_activity);
        RecyclerView recyclerView = findViewById(R.id.black_list_recycler_view);
        TioRefreshView refreshView = findViewById(R.id.refresh_view);
        // presenter 建好就开始加载第一页，应答回来前列表已设置好
        presenter = new BlackListPresenter(this);
        presenter.initRecyclerView(recyclerView, refreshView);
    }

    @Override
    protected Integer statusBar_color() {
        return 0xFFFFFFFF;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
