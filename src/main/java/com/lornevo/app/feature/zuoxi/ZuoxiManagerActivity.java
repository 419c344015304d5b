/*
 * Shows the list of seats and hands list setup and loading to ZuoxiManagerPresenter, which is
 * given the RecyclerView once in onCreate. The title bar's right icon opens
 * ZuoxiManagerCreateActivity. Because onResume calls load again, coming back from that screen
 * reloads the list.
 */
package com.lornevo.app.feature.zuoxi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.zuoxi.mvp.ZuoxiManagerContract;
import com.lornevo.app.feature.zuoxi.mvp.ZuoxiManagerPresenter;

/**
 * 坐席管理
 */
public class ZuoxiManagerActivity extends TioActivity implements ZuoxiManagerContract.View {
    private WtTitleBar titleBar;
    private RecyclerView recyclerView;
    private ZuoxiManagerPresenter zuoxiManagerPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ZuoxiManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuoxi_manager);
        titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle("坐席管理");
        titleBar.getIvRight().setVisibility(View.VISIBLE);
        titleBar.getIvRight().setImageDrawable(getResources().getDrawable(R.drawable.icon_zuoxi_add));
        // Tapping the add icon only starts the create screen and passes no data back, so the list
        // is brought up to date by the reload in onResume.
        titleBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZuoxiManagerCreateActivity.start(ZuoxiManagerActivity.this);
            }
        });

        recyclerView = findViewById(R.id.zuoxi_manger_recycleview);
        // init receives the RecyclerView before the first load is called, and that order must be
        // kept.
        zuoxiManagerPresenter = new ZuoxiManagerPresenter(this);
        zuoxiManagerPresenter.init(recyclerView);
        zuoxiManagerPresenter.load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first display load is called twice in a
        // row.
        zuoxiManagerPresenter.load();
    }

    @Override
    public void addZuoxiSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter when the screen is destroyed.
        zuoxiManagerPresenter.detachView();
    }
}
