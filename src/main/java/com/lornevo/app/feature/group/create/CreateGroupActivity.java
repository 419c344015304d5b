/*
 * Hosts the friend picker for two uses, chosen by whether a group id extra is present: starting a
 * group chat, or inviting into an existing group. It sets up the title bar, places
 * CreateGroupFragment in the frame and forwards each change of the search box to the fragment as a
 * trimmed keyword. The fragment reaches back for the title bar's right button through
 * getTvMenuBtn.
 */
package com.lornevo.app.feature.group.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.group.create.fragment.CreateGroupFragment;

/**
 * 从通讯录选人：不带群 id 时发起群聊，带群 id 时邀请好友进群（已在群中的好友不列出）。
 * 右上角按钮随选中人数变化，点击后由列表页（CreateGroupFragment）发出请求
 */
public class CreateGroupActivity extends TioActivity {

    /**
     * Read by getGroupId; start() leaves it unset, so the page runs in create mode.
     */
    private static final String EXTRA_GROUP_ID = "groupId";

    private WtTitleBar titleBar;
    private CreateGroupFragment fragment;

    /**
     * 发起群聊
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateGroupActivity.class));
    }

    /**
     * 邀请好友进群 groupId
     */
    public static void startInvite(Context context, String groupId) {
        Intent intent = new Intent(context, CreateGroupActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        context.startActivity(intent);
    }

    /**
     * 邀请的群；发起群聊时为 null
     */
    public String getGroupId() {
        // Read from the intent on every call rather than cached.
        return getIntent().getStringExtra(EXTRA_GROUP_ID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_create_group_activity);
        titleBar = findViewById(R.id.titleBar);
        FrameLayout frameLayout = findViewById(R.id.frameLayout);
        TioEditText et_input = findViewById(R.id.et_input);

        // An empty group id also counts as create mode.
        titleBar.setTitle(TextUtils.isEmpty(getGroupId()) ? getString(R.string.create_group) : getString(R.string.invite_friend));

        // 列表页取右上角按钮，所以先找好标题栏再放列表页
        fragment = CreateGroupFragment.create(getGroupId());
        // The fragment is placed in the frame by its view id, so the frame must have an id in the
        // layout.
        fragment.setContainerId(frameLayout.getId());
        addFragment(fragment);

        et_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Whitespace-only input reaches the fragment as an empty string, which the
                // presenter treats as no keyword.
                fragment.search(s == null ? null : s.toString().trim());
            }
        });
    }

    /**
     * 右上角按钮：创建 / 邀请
     */
    public TextView getTvMenuBtn() {
        return titleBar != null ? titleBar.getTvRight() : null;
    }
}
