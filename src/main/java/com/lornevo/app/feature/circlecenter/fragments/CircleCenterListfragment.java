/*
 * Shows a circle list for the current user in a fragment. onCreateView inflates the layout, stores
 * the current uid in Uid and titles the bar. It then passes the RecyclerView and the refresh
 * layout to a CircleCenterPresenter, which sets up the list. The fragment registers with the
 * default EventBus. When a PengyouquanPublishEvent arrives on the main thread, it asks the
 * presenter to load again, so a successful post from the publish screen refreshes this list.
 * onDestroy detaches the presenter and unregisters from the bus. The upload, publish and report
 * callbacks of the view contract do nothing here.
 */
package com.lornevo.app.feature.circlecenter.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.event.PengyouquanPublishEvent;
import com.lornevo.app.feature.circlecenter.mvp.CircleCenterListContract;
import com.lornevo.app.feature.circlecenter.mvp.CircleCenterPresenter;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleCenterListfragment extends TioFragment implements CircleCenterListContract.View {
    /**
     * Bundle key under which newInstance(String) stores the uid and from which getFriendUid reads
     * it back.
     */
    private static final String FRIEND_UID = "UID";
    /**
     * Filled in onCreateView from HttpPreferences rather than from the arguments, so getUID
     * returns null until the view has been created.
     */
    private String Uid;
    private WtTitleBar titleBar;
    private RecyclerView recyclerView;
    private CircleCenterPresenter pengyouquanPresenter;
    private com.scwang.smart.refresh.layout.SmartRefreshLayout pengyouquan_list_refreshView;

    public static CircleCenterListfragment newInstance(String uid) {
        CircleCenterListfragment fragment = new CircleCenterListfragment();
        Bundle args = new Bundle();
        // The String is stored under FRIEND_UID, and getString returns it unchanged; the
        // no-argument factory leaves the key absent, so getFriendUid then returns null.
        args.putSerializable(FRIEND_UID, uid);
        fragment.setArguments(args);
        return fragment;
    }

    public static CircleCenterListfragment newInstance() {
        CircleCenterListfragment fragment = new CircleCenterListfragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private String getFriendUid() {
        Bundle args = getArguments();
        return args.getString(FRIEND_UID);
    }

    @Override
    public String getUID() {
        return Uid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circlecenter_list, null);
        // Appending "" turns whatever getCurrUid returns into a String.
        Uid = HttpPreferences.getCurrUid() + "";
        titleBar = view.findViewById(R.id.titleBar);
        recyclerView = view.findViewById(R.id.pengyouquan_recycle_view);
        pengyouquan_list_refreshView = (com.scwang.smart.refresh.layout.SmartRefreshLayout) view.findViewById(R.id.pengyouquan_list_refreshView);
        titleBar.setTitle("圈子");
        titleBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        pengyouquanPresenter = new CircleCenterPresenter(this);
        pengyouquanPresenter.initRecyclerView(recyclerView, pengyouquan_list_refreshView);
        // EventBus throws if the same subscriber registers twice, so this check protects against
        // onCreateView running again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onResume(int position) {
        super.onResume(position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void pengyouquanUploadPicSuccess(String path) {

    }

    @Override
    public void pengyouquanUploadPicFailed() {

    }

    @Override
    public void pengyouquanUploadVideoSuccess(String path) {

    }

    @Override
    public void pengyouquanUploadVideoFailed() {

    }

    @Override
    public void pengyouquanpublishSuccess() {

    }

    @Override
    public void pengyouquanpublishFailed() {

    }

    @Override
    public void pengyouquanReportSuccess() {

    }

    @Override
    public void pengyouquanReportFailed() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PengyouquanPublishEvent event) {
        // The presenter is created in onCreateView before registration, so it is already set when
        // any event reaches this method.
        pengyouquanPresenter.load();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        pengyouquanPresenter.detachView();
        // Unregistering here stops later publish events from calling load on a presenter that has
        // already been detached.
        EventBus.getDefault().unregister(this);
    }
}
