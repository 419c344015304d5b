package com.lornevo.app.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;

import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.group.create.CreateGroupActivity;

/**
 * “我的群聊”页的标题栏：返回键 + 标题，右侧“发起群聊”（从通讯录选人建群）
 */
public class MyGroupTitleBar extends WtTitleBar {

    public MyGroupTitleBar(Context context) {
        this(context, null);
    }

    public MyGroupTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyGroupTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getTvRight().setText("发起群聊");
        getTvRight().setOnClickListener(v -> CreateGroupActivity.start(getContext()));
    }
}
