/*
 * A title-and-two-button confirm dialog set up by a Builder. When the dialog is shown,
 * TioOperDialog calls the init methods. They center and set the title, apply any button labels,
 * and send clicks to the listener. With no listener, either button just closes the dialog.
 */
package com.lornevo.app.androidutils.widget.dialog.oper;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 简单操作弹窗：用 Builder 设置标题、按钮文字与点击回调
 */
public class EasyOperDialog extends TioOperDialog {

    /**
     * Kept for the life of the dialog, so later Builder changes show up at the next show.
     */
    private final Builder builder;

    private EasyOperDialog(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void initTitleView(TextView tvTitle) {
        // The title is always centered, whatever the layout sets.
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText(builder.title);
    }

    @Override
    protected void initNegativeBtn(TextView tvNegativeBtn) {
        // Empty or null keeps the layout's label.
        if (!TextUtils.isEmpty(builder.negativeBtnTxt)) {
            tvNegativeBtn.setText(builder.negativeBtnTxt);
        }
        tvNegativeBtn.setOnClickListener(v -> {
            // With a listener, the default onClickNegative dismisses, but an override may keep the
            // dialog open.
            if (builder.onBtnListener != null) {
                builder.onBtnListener.onClickNegative(v, EasyOperDialog.this);
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected void initPositiveBtn(TextView tvPositiveBtn) {
        if (!TextUtils.isEmpty(builder.positiveBtnTxt)) {
            tvPositiveBtn.setText(builder.positiveBtnTxt);
        }
        tvPositiveBtn.setOnClickListener(v -> {
            // The dialog stays open unless the listener calls dismiss.
            if (builder.onBtnListener != null) {
                builder.onBtnListener.onClickPositive(v, EasyOperDialog.this);
            } else {
                dismiss();
            }
        });
    }

    /**
     * The title is fixed when the Builder is made. Button labels and the listener may stay null.
     */
    public static class Builder {
        private final String title;
        private String positiveBtnTxt;
        private String negativeBtnTxt;
        private OnBtnListener onBtnListener;

        public Builder(String title) {
            this.title = title;
        }

        public Builder setPositiveBtnTxt(String positiveBtnTxt) {
            this.positiveBtnTxt = positiveBtnTxt;
            return this;
        }

        public Builder setNegativeBtnTxt(String negativeBtnTxt) {
            this.negativeBtnTxt = negativeBtnTxt;
            return this;
        }

        public Builder setOnBtnListener(OnBtnListener onBtnListener) {
            this.onBtnListener = onBtnListener;
            return this;
        }

        public EasyOperDialog build() {
            // Each build makes a new dialog that shares this Builder.
            return new EasyOperDialog(this);
        }
    }

    /**
     * 按钮回调，取消按钮默认关闭弹窗
     */
    public static abstract class OnBtnListener {
        public abstract void onClickPositive(View view, EasyOperDialog dialog);

        /**
         * Subclasses override this to do more than close.
         */
        public void onClickNegative(View view, EasyOperDialog dialog) {
            dialog.dismiss();
        }
    }
}
