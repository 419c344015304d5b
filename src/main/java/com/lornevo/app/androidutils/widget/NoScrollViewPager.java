/*
 * A ViewPager whose pages change only through code, because swipes are ignored and the
 * one-argument setCurrentItem jumps without animation.
 */
package com.lornevo.app.androidutils.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能手势滑动的 ViewPager：页面只随 setCurrentItem 切换，且不带滑动动画
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the pager never handles a touch, so drags cannot move pages.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截，子 view 照常接收点击
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload is forced to jump; calling setCurrentItem(item, true) directly still
        // animates.
        super.setCurrentItem(item, false);
    }
}
