package com.lornevo.app.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.lornevo.app.R;

/**
 * 未读数角标：0 时隐藏，超过 99 显示 "99+"
 */
public class ListUnreadTextView extends AppCompatTextView {

    private static final int MAX_SHOW = 99;

    public ListUnreadTextView(Context context) {
        this(context, null);
    }

    public ListUnreadTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ListUnreadTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setSingleLine(true);
        setIncludeFontPadding(false);
        setBackgroundResource(R.drawable.bg_f04d4d_9);
        if (getText().length() == 0) {
            setVisibility(GONE);
        }
    }

    /**
     * 显示未读数
     */
    public void setUnread(int unread) {
        setUnread(unread, true, false);
    }

    /**
     * @param unread     未读数，不大于 0 时隐藏
     * @param showNumber true 显示数字；false 只显示一个小红点
     * @param mute       true 为免打扰样式（灰色底）
     */
    public void setUnread(int unread, boolean showNumber, boolean mute) {
        if (unread <= 0) {
            setText("");
            setVisibility(GONE);
            return;
        }
        setBackgroundResource(mute ? R.drawable.bg_bbbbbb_9 : R.drawable.bg_f04d4d_9);
        int pad = dp2px(showNumber ? 5 : 0);
        setPadding(pad, 0, pad, 0);
        int size = dp2px(showNumber ? 18 : 8);
        setMinWidth(size);
        setMinimumWidth(size);
        setMinHeight(size);
        setMinimumHeight(size);
        setText(showNumber ? (unread > MAX_SHOW ? MAX_SHOW + "+" : String.valueOf(unread)) : "");
        setVisibility(VISIBLE);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
