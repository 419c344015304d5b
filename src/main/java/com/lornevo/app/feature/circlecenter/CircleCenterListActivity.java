/*
 * Shows the list for the logged-in user. onCreate reads the current uid from HttpPreferences,
 * exposes it through the contract's getUID, and hands the list and refresh views to
 * CircleCenterMyPresenter. While the activity lives it is registered on EventBus and reloads the
 * list on the main thread whenever a PengyouquanPublishEvent arrives; onDestroy detaches the
 * presenter and unregisters. The publish, upload and report callbacks of the view contract do
 * nothing here.
 */
package com.lornevo.app.feature.circlecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.event.PengyouquanPublishEvent;
import com.lornevo.app.feature.circlecenter.mvp.CircleCenterListContract;
import com.lornevo.app.feature.circlecenter.mvp.CircleCenterMyPresenter;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleCenterListActivity extends TioActivity implements CircleCenterListContract.View {

    private CircleCenterMyPresenter pengyouquanPresenter;
    private WtTitleBar titleBar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout pengyouquan_list_refreshView;
    private String Uid;
    private static final String FRIEND_UID = "UID";


    public static void start(Context context) {
        Intent intent = new Intent(context, CircleCenterListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onResume(int times) {
        super.onResume(times);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circlecenter_list);

        // The uid is read once at creation, so a later change in HttpPreferences is not seen by
        // this screen until it is recreated.
        Uid = String.valueOf(HttpPreferences.getCurrUid());

        titleBar = findViewById(R.id.titleBar);
        recyclerView = findViewById(R.id.pengyouquan_recycle_view);
        pengyouquan_list_refreshView = findViewById(R.id.pengyouquan_list_refreshView);
        titleBar.setTitle("圈子");

        titleBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The presenter is created and given its views before registration, so an event can never
        // reach onMessageEvent while pengyouquanPresenter is still null.
        pengyouquanPresenter = new CircleCenterMyPresenter(this);
        pengyouquanPresenter.initRecyclerView(recyclerView, pengyouquan_list_refreshView);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PengyouquanPublishEvent event) {
        // Each publish event triggers a full reload from the first page rather than inserting the
        // new post.
        pengyouquanPresenter.load();
    }


    @Override
    public String getUID() {
        return Uid;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pengyouquanPresenter.detachView();
        // This unregister pairs with the register in onCreate; leaving it out would let EventBus
        // keep the destroyed activity reachable and still deliver events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void pengyouquanpublishSuccess() {

    }

    @Override
    public void pengyouquanpublishFailed() {

    }

    @Override
    public void pengyouquanUploadPicSuccess(String url) {

    }

    @Override
    public void pengyouquanUploadPicFailed() {

    }

    @Override
    public void pengyouquanUploadVideoSuccess(String url) {

    }

    @Override
    public void pengyouquanUploadVideoFailed() {

    }

    @Override
    public void pengyouquanReportSuccess() {

    }

    @Override
    public void pengyouquanReportFailed() {

    }
}
