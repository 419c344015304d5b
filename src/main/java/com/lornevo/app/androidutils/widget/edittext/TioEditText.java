/*
 * An EditText that shows a clear icon at the end while it is focused, enabled and non-empty, and
 * keeps an optional start icon. Text and focus changes both re-place the icons, and a tap released
 * on the clear icon empties the field. Clear and start icons are set together as the relative
 * compound drawables.
 */
package com.lornevo.app.androidutils.widget.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lornevo.app.R;

/**
 * 输入框：有内容且获得焦点时右侧显示清除按钮（tet_clearIconEnable），可设左侧图标（tet_leftDrawable）
 */
public class TioEditText extends AppCompatEditText {

    private Drawable mLeftDrawable;
    private Drawable mClearDrawable;
    /**
     * Defaults to true when no XML attribute says otherwise.
     */
    private boolean mClearIconEnable = true;

    public TioEditText(Context context) {
        this(context, null);
    }

    public TioEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TioEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Read only when inflated from XML; code-built fields keep the defaults.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TioEditText);
            mClearIconEnable = a.getBoolean(R.styleable.TioEditText_tet_clearIconEnable, true);
            mLeftDrawable = a.getDrawable(R.styleable.TioEditText_tet_leftDrawable);
            a.recycle();
        }
        if (mLeftDrawable == null) {
            // 布局里用 drawableLeft/drawableStart 设置的图标同样保留
            Drawable[] relative = getCompoundDrawablesRelative();
            // A start drawable is used first, then a left drawable.
            mLeftDrawable = relative[0] != null ? relative[0] : getCompoundDrawables()[0];
        }
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_tio_edittext_clear);
        if (mLeftDrawable != null) {
            // A start icon gets at least 8dp of gap from the text; a larger padding from XML is
            // kept.
            setCompoundDrawablePadding(Math.max(getCompoundDrawablePadding(),
                    (int) (8 * getResources().getDisplayMetrics().density)));
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit rechecks whether the clear icon should show.
                updateDrawables();
            }
        });
        // Sets the first icons once the fields are ready.
        updateDrawables();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the clear icon, and gaining it may show it.
        updateDrawables();
    }

    private boolean isClearIconVisible() {
        // All five conditions must hold; a disabled or empty field never shows the icon.
        return mClearIconEnable && isEnabled() && hasFocus() && getText() != null && getText().length() > 0;
    }

    private void updateDrawables() {
        // 构造过程中父类可能提前回调
        if (mClearDrawable == null && mLeftDrawable == null) return;
        Drawable right = isClearIconVisible() ? mClearDrawable : null;
        // This sets all four relative drawables, so top and end icons from XML are replaced and
        // the end slot holds only the clear icon.
        setCompoundDrawablesRelativeWithIntrinsicBounds(mLeftDrawable, null, right, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release is checked, so a press that started on the icon still ends here.
        if (isClearIconVisible() && mClearDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // The icon sits against the end padding; the drawable padding widens the tap area.
            int iconLeft = getWidth() - getPaddingEnd() - mClearDrawable.getIntrinsicWidth();
            // In right-to-left layouts the icon is at the left edge, so the test is mirrored.
            if (rtl ? event.getX() <= getPaddingEnd() + mClearDrawable.getIntrinsicWidth() + getCompoundDrawablePadding()
                    : event.getX() >= iconLeft - getCompoundDrawablePadding()) {
                // 点击清除按钮：清空内容，不弹出选择菜单
                setText("");
                // Consuming the event stops the text view from also handling this tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
