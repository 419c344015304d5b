/*
 * Hosts the circle member selection screen. The static starters put the circle id and an optional
 * mode into the launch intent, and the contract getters read them back from it. onCreate binds the
 * views and titles the bar from the mode, then creates the presenter, which installs the fragment
 * and takes the edit text. addFragment places a fragment into the frame layout. The title bar's
 * right text view is exposed so the hosted fragment can wire a menu button to it.
 */
package com.lornevo.app.feature.circles.circleselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.circles.circleselect.fragment.CircleSelectFragment;
import com.lornevo.app.feature.circles.circleselect.mvp.ActivityCircleSelectContract;
import com.lornevo.app.feature.circles.circleselect.mvp.ActivityCircleSelectPresenter;

public class CircleSelectActivity extends TioActivity implements ActivityCircleSelectContract.View {

    /**
     * Launches without a CID_TYPE extra, so getType returns 0 and the screen shows the default
     * unfollow title.
     */
    public static void start(Context context, String cid) {
        Intent intent = new Intent(context, CircleSelectActivity.class);
        intent.putExtra("CID", cid);
        context.startActivity(intent);
    }

    /**
     * cid_type 1 selects the remove-administrator title and 2 the add-administrator title. Any
     * other value falls back to the default title.
     */
    public static void start_manager(Context context, String cid, int cid_type) {
        Intent intent = new Intent(context, CircleSelectActivity.class);
        intent.putExtra("CID", cid);
        intent.putExtra("CID_TYPE", cid_type);
        context.startActivity(intent);
    }

    @Override
    public String getCid() {
        return getIntent().getStringExtra("CID");
    }

    @Override
    public int getType() {
        return getIntent().getIntExtra("CID_TYPE", 0);
    }

    private FrameLayout frameLayout;
    private EditText et_input;
    private WtTitleBar titleBar;
    private ActivityCircleSelectPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_circle_select);
        findViews();
        initViews();

        // The presenter is created only after findViews, because initEditText needs et_input to be
        // bound already.
        presenter = new ActivityCircleSelectPresenter(this);
        presenter.installFragment();
        presenter.initEditText(et_input);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has finished its own teardown.
        presenter.detachView();
    }

    private void findViews() {
        frameLayout = findViewById(R.id.frameLayout);
        et_input = findViewById(R.id.et_input);
        titleBar = findViewById(R.id.titleBar);

        int cid_type = getType();
        if (cid_type == 1) {
            titleBar.setTitle("取消管理员");
        } else if (cid_type == 2) {
            titleBar.setTitle("添加管理员");
        } else {
            titleBar.setTitle("取消关注的人");
        }
    }

    public TextView getTvMenuBtn(){
        // Returns null if called before findViews has bound the title bar.
        return titleBar != null ? titleBar.getTvRight() : null;
    }

    private void initViews() {
    }

    @Override
    public void addFragment(CircleSelectFragment fragment) {
        // Points the fragment at frameLayout before the base class adds it. This depends on
        // findViews having run; until then frameLayout is null.
        fragment.setContainerId(frameLayout.getId());
        super.addFragment(fragment);
    }
}
