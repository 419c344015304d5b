/*
 * Shows the same list layout as CircleCenterListActivity, but for a cid passed in the launching
 * intent rather than the logged-in user. start stores the cid under the key "CID", getUid reads it
 * back, and onCreate copies it into Uid, which getUID returns through the contract to
 * CircleCenterCidPresenter. While alive it reloads the list on every PengyouquanPublishEvent and
 * unregisters from EventBus in onDestroy; the publish, upload and report callbacks are empty.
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
import com.lornevo.app.feature.circlecenter.mvp.CircleCenterCidPresenter;
import com.lornevo.app.feature.circlecenter.mvp.CircleCenterListContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleCenterListByCidActivity extends TioActivity implements CircleCenterListContract.View {

    private CircleCenterCidPresenter pengyouquanPresenter;
    private WtTitleBar titleBar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout pengyouquan_list_refreshView;
    private String Uid;
    /**
     * Despite its name this constant holds the key "CID"; start and getUid must use the same key
     * for the value to round-trip.
     */
    private static final String FRIEND_UID = "CID";


    public static void start(Context context, String cid) {
        Intent intent = new Intent(context, CircleCenterListByCidActivity.class);
        intent.putExtra(FRIEND_UID, cid);
        context.startActivity(intent);
    }

    /**
     * Reads the extra on every call; getStringExtra returns null when the activity was launched
     * without it, for example not through start.
     */
    public String getUid() {
        return getIntent().getStringExtra(FRIEND_UID);
    }

    @Override
    public void onResume(int times) {
        super.onResume(times);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circlecenter_list);

        // The cid is copied once here, so getUID keeps returning it even if the intent is later
        // replaced.
        Uid = getUid();

        titleBar = findViewById(R.id.titleBar);
        recyclerView = findViewById(R.id.pengyouquan_recycle_view);
        pengyouquan_list_refreshView = findViewById(R.id.pengyouquan_list_refreshView);
        titleBar.setTitle("圈子");

        titleBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        pengyouquanPresenter = new CircleCenterCidPresenter(this);
        pengyouquanPresenter.initRecyclerView(recyclerView, pengyouquan_list_refreshView);
        // Registration comes after the presenter is built, so onMessageEvent never sees a null
        // presenter.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PengyouquanPublishEvent event) {
        // Any publish event reloads this cid's list from the start, whichever list the post
        // belongs to.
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
        // Pairs with the register in onCreate so EventBus stops holding and calling this destroyed
        // activity.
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
