package com.lornevo.app.feature.circles.invitemember;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.circles.invitemember.fragment.InviteCircleMemberFragment;

/**
 * Hosts the invite picker: the followers of groupId, of whom the ones picked are invited into the
 * group groupId. The title bar's right button is the picker's "邀请" button.
 */
public class InviteCircleMemberActivity extends TioActivity {

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, InviteCircleMemberActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_circle_frame_activity);
        WtTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle("邀请圈友");

        InviteCircleMemberFragment fragment = InviteCircleMemberFragment.create(getIntent().getStringExtra("groupId"), true);
        // The presenter reads the button in init, which runs once the fragment is added.
        fragment.presenter.installMenuBtn(titleBar.getTvRight());
        fragment.setContainerId(R.id.frameLayout);
        addFragment(fragment);
    }
}
