/*
 * Inflates a title bar layout into this RelativeLayout and keeps four of its views: the back icon,
 * the centred title, the right text and the right icon. The constructor first sets defaults,
 * namely a white background and a 48 dp minimum height. It then hooks up a watcher that hides the
 * right text while it is empty and a back click that finishes the hosting Activity. Finally it
 * applies the XML attributes, which can override those defaults. Afterwards, callers change
 * content through setTitle or through the getters, which hand out the raw child views.
 */
package com.lornevo.app.androidutils.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornevo.app.R;

/**
 * 通用标题栏：左返回、居中标题、右侧文字按钮与右侧图标
 * <p>
 * 属性见 attrs.xml 的 WtTitleBar；返回键默认关闭所在的 Activity。
 * 右侧文字按钮有文字时显示、文字为空时隐藏。
 */
public class WtTitleBar extends RelativeLayout {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;

    public WtTitleBar(Context context) {
        this(context, null);
    }

    public WtTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WtTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated layout goes under this view and the findViewById
        // calls below can reach its children.
        LayoutInflater.from(context).inflate(R.layout.wt_title_bar, this, true);
        ivBack = findViewById(R.id.wt_iv_back);
        tvTitle = findViewById(R.id.wt_tv_title);
        tvRight = findViewById(R.id.wt_tv_right);
        ivRight = findViewById(R.id.wt_iv_right);

        // Runs before initAttrs, so tb_background and the non-light mode can still replace this
        // white fill.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // Only when no minimum height was given; 48 dp is 144 px at density 3.
        if (getMinimumHeight() == 0) {
            setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        }

        // Registered before initAttrs sets the right text, so the attribute text and any later
        // setText through getTvRight decide the view's visibility here: null or empty text makes
        // it GONE.
        tvRight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvRight.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });

        // The Activity is found by unwrapping the view's context; if the chain holds no Activity,
        // the click does nothing.
        ivBack.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });

        // Applied last, so every attribute overrides the defaults set above.
        initAttrs(context, attrs);
    }

    /**
     * A bar created in code has no AttributeSet and keeps all the defaults. Order matters here:
     * the non-light branch runs first, so an explicit tb_background or tb_tvRight_textColor given
     * alongside it still replaces its transparency or white text.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WtTitleBar);
        try {
            // 浅色模式（默认）：白底深色文字；非浅色模式：白色标题、图标与右侧文字，用于深色背景
            if (!a.getBoolean(R.styleable.WtTitleBar_tb_isLightMode, true)) {
                tvTitle.setTextColor(Color.WHITE);
                ivBack.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                ivRight.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                tvRight.setTextColor(Color.WHITE);
                tvRight.setBackgroundColor(Color.TRANSPARENT);
                setBackgroundColor(Color.TRANSPARENT);
            }
            // Checked after the non-light branch, so an explicit background wins over its
            // transparent one.
            if (a.hasValue(R.styleable.WtTitleBar_tb_background)) {
                Drawable bg = a.getDrawable(R.styleable.WtTitleBar_tb_background);
                setBackground(bg);
            }
            setTitle(a.getString(R.styleable.WtTitleBar_tb_tvTitle_text));

            // The back icon stays visible unless tb_ivBack_hide is true.
            ivBack.setVisibility(a.getBoolean(R.styleable.WtTitleBar_tb_ivBack_hide, false) ? GONE : VISIBLE);
            Drawable backSrc = a.getDrawable(R.styleable.WtTitleBar_tb_ivBack_src);
            if (backSrc != null) {
                ivBack.setImageDrawable(backSrc);
            }

            // The right icon is made visible only when a source is given; otherwise it keeps the
            // visibility from the layout.
            Drawable rightSrc = a.getDrawable(R.styleable.WtTitleBar_tb_ivRight_src);
            if (rightSrc != null) {
                ivRight.setImageDrawable(rightSrc);
                ivRight.setVisibility(VISIBLE);
            }

            if (a.hasValue(R.styleable.WtTitleBar_tb_tvRight_background)) {
                tvRight.setBackground(a.getDrawable(R.styleable.WtTitleBar_tb_tvRight_background));
            }
            // With no colour attribute the earlier colour (white in non-light mode) stays; a given
            // colour state list replaces it.
            ColorStateList rightColor = a.getColorStateList(R.styleable.WtTitleBar_tb_tvRight_textColor);
            if (rightColor != null) {
                tvRight.setTextColor(rightColor);
            }
            tvRight.setEnabled(a.getBoolean(R.styleable.WtTitleBar_tb_tvRight_enable, true));
            // Goes through the watcher above, so a missing tb_tvRight_text (a null string) hides
            // the right text.
            tvRight.setText(a.getString(R.styleable.WtTitleBar_tb_tvRight_text));
            // 下拉样式：右侧文字带一个下拉标记
            if (a.getBoolean(R.styleable.WtTitleBar_tb_spinnerRight_show, false)) {
                tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_wt_spinner, 0);
                // A 4 dp gap between the right text and the dropdown mark.
                tvRight.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
            }
        } finally {
            // In finally, so the TypedArray is recycled even if a lookup throws.
            a.recycle();
        }
    }

    /**
     * Follows getBaseContext through the ContextWrapper chain until it reaches an Activity. For
     * example, a ContextThemeWrapper around an Activity yields that Activity on the second step,
     * while a chain ending in a plain, non-wrapper context returns null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public TextView getTitleTv() {
        return tvTitle;
    }

    /**
     * The raw views are returned, so callers can restyle them freely; text set here still passes
     * through the visibility watcher.
     */
    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public ImageView getIvBack() {
        return ivBack;
    }
}
