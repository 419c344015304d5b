package com.lornevo.app.feature.circles.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.circles.info.fragment.CircleInfoFragment;
import com.lornevo.app.feature.circles.info.mvp.ActivityCircleInfoContract;
import com.lornevo.app.feature.circles.info.mvp.ActivityCircleInfoPresenter;

/**
 * Circle settings: name, intro, managers, join requests, members, disband. The title bar's more
 * button gets its action from the fragment once the user's role is known.
 */
public class CircleInfoActivity extends TioActivity implements ActivityCircleInfoContract.View {

    private WtTitleBar titleBar;
    private ActivityCircleInfoPresenter presenter;

    public static void start(Activity activity, String groupId) {
        Intent intent = new Intent(activity, CircleInfoActivity.class);
        intent.putExtra("groupId", groupId);
        activity.startActivity(intent);
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("groupId");
    }

    public WtTitleBar getTitleBar() {
        return titleBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_circle_frame_activity);
        titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle("圈子设置");
        titleBar.getIvRight().setImageResource(R.drawable.ic_pengyouquan_more);
        titleBar.getIvRight().setVisibility(View.VISIBLE);
        presenter = new ActivityCircleInfoPresenter(this);
        presenter.showFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void addFragment(CircleInfoFragment fragment) {
        fragment.setContainerId(R.id.frameLayout);
        super.addFragment(fragment);
    }
}
