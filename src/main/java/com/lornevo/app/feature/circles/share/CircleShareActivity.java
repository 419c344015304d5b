/*
 * Hosts the circle share page for one circle id passed in the intent. onCreate inflates the layout
 * and binds the views before it creates ActivityCircleSharePresenter, which installs the share
 * fragment and sets up the input box. That order matters because the presenter gets et_input, and
 * addFragment needs frameLayout. addFragment gives each fragment the circle id and uses the frame
 * layout as its container.
 */
package com.lornevo.app.feature.circles.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.circles.share.fragment.CircleShareFragment;
import com.lornevo.app.feature.circles.share.mvp.ActivityCircleShareContract;
import com.lornevo.app.feature.circles.share.mvp.ActivityCircleSharePresenter;

public class CircleShareActivity extends TioActivity implements ActivityCircleShareContract.View {

    private FrameLayout frameLayout;
    private EditText et_input;
    private WtTitleBar titleBar;
    private ActivityCircleSharePresenter presenter;

    /**
     * Stores cid under the "CID" key that getCID reads back.
     */
    public static void start(Context context,String cid){
        Intent starter = new Intent(context, CircleShareActivity.class);
        starter.putExtra("CID",cid);
        context.startActivity(starter);
    }

    @Override
    public String getCID() {
        // Returns null if the activity was started without the CID extra.
        return getIntent().getStringExtra("CID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_share_circle);
        findViews();
        initViews();
        presenter = new ActivityCircleSharePresenter(this);
        presenter.installFragment();
        presenter.initEditText(et_input);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


    private void findViews() {
        frameLayout = findViewById(R.id.frameLayout);
        et_input = findViewById(R.id.et_input);
        titleBar = findViewById(R.id.titleBar);
    }

    private void initViews() {

    }

    /**
     * Returns the title bar's right text view, or null when no titleBar view was found.
     */
    public TextView getTvMenuBtn() {
        if (titleBar != null)
            return titleBar.getTvRight();
        return null;
    }

    @Override
    public void addFragment(CircleShareFragment fragment) {
        // The cid and container id are set before super.addFragment, so the fragment has them when
        // it is added.
        fragment.cid = getCID();
        fragment.setContainerId(frameLayout.getId());
        super.addFragment(fragment);
    }
}
