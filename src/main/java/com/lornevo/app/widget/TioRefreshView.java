package com.lornevo.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornevo.app.R;

/**
 * 下拉刷新容器，使用应用主色的刷新圈
 */
public class TioRefreshView extends SwipeRefreshLayout {

    public TioRefreshView(Context context) {
        this(context, null);
    }

    public TioRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary));
    }
}
