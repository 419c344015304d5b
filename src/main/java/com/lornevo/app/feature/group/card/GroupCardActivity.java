package com.lornevo.app.feature.group.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.group.card.fragment.GroupCardFragment;

/**
 * 选择要发送的群名片（我加入的群）；选中后以 RESULT_CARD 返回群 id（extra_group_id）
 */
public class GroupCardActivity extends TioActivity {

    public static final int REQUEST_CODE = 1001;
    public static final int RESULT_CARD = 1002;
    public static final String EXTRA_GROUP_ID = "extra_group_id";

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, GroupCardActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_card_activity);
        GroupCardFragment fragment = new GroupCardFragment();
        fragment.setContainerId(R.id.group_card_container);
        addFragment(fragment);
    }

    /**
     * 选中一个群
     */
    public void onGroupSelected(String groupId) {
        Intent data = new Intent();
        data.putExtra(EXTRA_GROUP_ID, groupId);
        setResult(RESULT_CARD, data);
        finish();
    }
}
