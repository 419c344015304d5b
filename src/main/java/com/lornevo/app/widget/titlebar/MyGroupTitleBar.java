package com.lornevo.app.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;

import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * “我的群聊”页的标题栏：返回键 + 标题
 */
public class MyGroupTitleBar extends WtTitleBar {

    public MyGroupTitleBar(Context context) {
        super(context);
    }

    public MyGroupTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGroupTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
