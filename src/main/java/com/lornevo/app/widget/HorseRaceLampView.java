package com.lornevo.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯文字：单行，超长时循环滚动（无需获得焦点）
 */
public class HorseRaceLampView extends AppCompatTextView {

    public HorseRaceLampView(Context context) {
        this(context, null);
    }

    public HorseRaceLampView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HorseRaceLampView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // 滚动只在获得焦点时进行，这里始终视为获得焦点
        return true;
    }
}
