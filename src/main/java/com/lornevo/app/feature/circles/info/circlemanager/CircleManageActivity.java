/*
 * Shows the managers of one circle in a five-column grid, followed by add and remove cells. The
 * group id travels in the "groupId" intent extra that start sets and getGroupId reads back.
 * onCreate builds the presenter, looks up the RecyclerView and calls presenter.init, which calls
 * back into initPageUI to create the adapter. onStart then asks the presenter for the circle
 * details, and the result comes back through setUIData into the adapter. The adapter must exist
 * before any data arrives, and it can only be built once the RecyclerView has been found.
 */
package com.lornevo.app.feature.circles.info.circlemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.circles.info.circlemanager.adapter.MemberItem;
import com.lornevo.app.feature.circles.info.circlemanager.adapter.MemberListAdapter;
import com.lornevo.app.feature.circles.info.circlemanager.mvp.ActivityCircleInfoContract;
import com.lornevo.app.feature.circles.info.circlemanager.mvp.ActivityCircleInfoPresenter;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;

public class CircleManageActivity extends TioActivity implements ActivityCircleInfoContract.View {

    private ActivityCircleInfoPresenter presenter;

    public RecyclerView rv_memberList;
    private MemberListAdapter memberListAdapter;
    /**
     * Passed to the adapter as isOwner. Nothing in this class ever changes it, so the grid takes
     * the owner layout: at most 13 managers plus both buttons.
     */
    boolean isOwn = true;
    GetCircleByIdResp groupInfo;


    /**
     * Puts the group id under the same "groupId" key that getGroupId reads, so both sides must
     * change together.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, CircleManageActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    // ---------------------  View  -----------------------------------------------------------------------------------------
    @Override
    public String getGroupId() {
        // Returns null when the activity was started without the extra, and that null goes
        // straight into the detail request.
        return getIntent().getStringExtra("groupId");
    }
    // ---------------------  生命周期  -----------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_circle_manager_activity);
        WtTitleBar titleBar = findViewById(R.id.titlebar);
        titleBar.setTitle("圈子管理员");
        presenter = new ActivityCircleInfoPresenter(this);

        // Must run before presenter.init, because the adapter constructor reads the context from
        // rv_memberList and would fail on null.
        initView();
        presenter.init();
    }

    private void initView() {
        rv_memberList = findViewById(R.id.rv_memberList);
    }

    @Override
    public void onResume(int from) {
        super.onResume(from);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the list is fetched again whenever the
        // screen returns to the foreground.
        presenter.loadCircleData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    // ---------------------  PV  -----------------------------------------------------------------------------------------

    @Override
    public void initPageUI() {
        // presenter is assigned in onCreate before init is called, so this guard only stops calls
        // made before onCreate.
        if (presenter == null) return;
        memberListAdapter = new MemberListAdapter(null, rv_memberList);
        memberListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list, which setNewData replaces as a
                // whole.
                MemberItem data = memberListAdapter.getData().get(position);
                if (data.getItemType() == MemberItem.BUTTON) {
                    // Each button carries its own action and receives this activity and the group
                    // id, so adding a new kind of button needs no change here.
                    data.button.onItemClick(CircleManageActivity.this, getGroupId());
                } else if (data.getItemType() == MemberItem.USER) {
                    String userid = String.valueOf(data.user.id);
                }
            }
        });
    }

    @Override
    public void setUIData(GetCircleByIdResp item) {
        this.groupInfo = item;
        // Relies on initPageUI having already run, which onCreate guarantees before onStart.
        // isAdmin is always false from this screen.
        memberListAdapter.setNewData(isOwn, groupInfo, false);

    }

    @Override
    public MemberListAdapter getMemberListAdapter() {
        return memberListAdapter;
    }


}
