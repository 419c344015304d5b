package com.lornevo.app.widget.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.lornevo.app.R;

/**
 * 弹窗基类：子类在构造时设置动画、位置、宽度和内容布局
 * <p>
 * 窗口设置在弹出时（onStart）生效，不会被 setContentView 重置。
 */
public class BaseDialog extends Dialog {

    private int mAnimationStyle;
    private int mGravity = Gravity.CENTER;
    private boolean mFullScreenWidth;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.tio_dialog);
    }

    /**
     * 窗口动画
     *
     * @param animationStyle 如 R.style.tio_bottom_dialog_anim
     */
    public void setAnimation(int animationStyle) {
        mAnimationStyle = animationStyle;
    }

    /**
     * 窗口宽度铺满屏幕
     */
    public void setFullScreenWidth() {
        mFullScreenWidth = true;
    }

    /**
     * 窗口位置
     *
     * @param gravity 如 Gravity.BOTTOM
     */
    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) return;
        window.setGravity(mGravity);
        if (mAnimationStyle != 0) {
            window.setWindowAnimations(mAnimationStyle);
        }
        if (mFullScreenWidth) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
