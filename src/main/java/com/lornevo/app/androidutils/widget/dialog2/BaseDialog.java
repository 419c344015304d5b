/*
 * A Dialog whose window settings come from getBuilder. The settings are applied in onStart each
 * time the dialog appears: the cancel flags, a centered gravity, size, animation and background.
 * Subclasses override getBuilder to return a Builder with their own values.
 */
package com.lornevo.app.androidutils.widget.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.lornevo.app.R;

/**
 * 弹窗基类：窗口的宽高、动画、背景与可否取消由 getBuilder() 给出，子类可覆盖后在其上修改
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.tio_dialog);
    }

    /**
     * 窗口配置，默认居中、宽高包裹内容、透明背景、可取消
     */
    public Builder getBuilder() {
        // Returns a fresh Builder on each call, so onStart always reads the current subclass
        // values.
        return new Builder();
    }

    /**
     * 在弹出时应用窗口配置（此时子类已 setContentView，不会再被重置）
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so a getBuilder that depends on state is read again each time.
        Builder builder = getBuilder();
        setCancelable(builder.cancelable);
        // One flag drives both: a dialog that can be cancelled also closes on an outside tap.
        setCanceledOnTouchOutside(builder.cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Defaults are WRAP_CONTENT for both, giving a window the size of its content.
            window.setLayout(builder.width, builder.height);
            // Zero means unset and keeps the style's animation.
            if (builder.animationsResId != 0) {
                window.setWindowAnimations(builder.animationsResId);
            }
            // Zero keeps the background from the style.
            if (builder.backgroundDrawableResId != 0) {
                window.setBackgroundDrawableResource(builder.backgroundDrawableResId);
            }
        }
    }

    public static class Builder {
        /**
         * Width and height take pixel sizes or the LayoutParams constants MATCH_PARENT and
         * WRAP_CONTENT.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationsResId;
        private int backgroundDrawableResId;
        /**
         * True by default, so back and outside taps close the dialog unless a subclass sets false.
         */
        private boolean cancelable = true;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAnimationsResId(int animationsResId) {
            this.animationsResId = animationsResId;
            return this;
        }

        public Builder setBackgroundDrawableResId(int backgroundDrawableResId) {
            this.backgroundDrawableResId = backgroundDrawableResId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }
}
