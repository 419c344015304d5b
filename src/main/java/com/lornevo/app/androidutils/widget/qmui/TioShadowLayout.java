/*
 * A FrameLayout that gives itself a white rounded background, a default shadow and a rounded
 * outline that it clips to, so the children and the shadow share the same 8 dp corners. The
 * background and elevation are filled in only when the constructor finds none set, so values from
 * XML or a style take precedence. The outline provider is always replaced.
 */
package com.lornevo.app.androidutils.widget.qmui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * 圆角阴影容器：未设置背景时使用白色圆角背景，按圆角裁剪并带投影
 */
public class TioShadowLayout extends FrameLayout {

    private final float mRadius;

    public TioShadowLayout(Context context) {
        this(context, null);
    }

    public TioShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TioShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 8 dp in pixels; for example, density 3 gives 24 px. The background corners and the
        // outline share this value, so their curves match.
        mRadius = 8 * density;
        if (getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(mRadius);
            setBackground(bg);
        }
        // An elevation of 0 counts as unset, so even an explicit 0 from XML ends up as 4 dp.
        if (getElevation() == 0) {
            setElevation(4 * density);
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's size when the outline is requested rather than at construction,
                // when width and height are still 0.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        // Without this the rounded outline only shapes the shadow, and children would draw past
        // the corners.
        setClipToOutline(true);
    }
}
