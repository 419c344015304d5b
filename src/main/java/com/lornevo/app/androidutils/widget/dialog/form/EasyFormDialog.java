/*
 * A one-field form dialog set up by a Builder. When the dialog is shown, TioFormDialog calls the
 * init methods. They apply the builder's title, hint, line count and length limit, and wire the
 * buttons. The confirm button passes the trimmed input to the listener. With no listener, either
 * button just closes the dialog.
 */
package com.lornevo.app.androidutils.widget.dialog.form;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 简单表单弹窗：用 Builder 设置标题、输入限制与按钮，确定时回调输入的文字
 */
public class EasyFormDialog extends TioFormDialog {

    /**
     * Kept for the life of the dialog, so setter calls made on the Builder after build take effect
     * at the next show.
     */
    private final Builder builder;
    /**
     * Saved in initInputView so the confirm click can read the field; it is set again on each
     * show.
     */
    private EditText etInput;

    private EasyFormDialog(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void initTitleView(TextView tvTitle) {
        tvTitle.setText(builder.title);
    }

    @Override
    protected void initInputView(EditText etInput) {
        this.etInput = etInput;
        etInput.setHint(builder.hint);
        // Zero or a negative value keeps the layout's own line count.
        if (builder.minLine > 0) {
            etInput.setMinLines(builder.minLine);
        }
        if (builder.maxLength > 0) {
            // Replaces every filter the field had with just the length limit.
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.maxLength)});
        }
    }

    @Override
    protected void initNegativeBtn(TextView tvNegativeBtn) {
        tvNegativeBtn.setOnClickListener(v -> {
            // With a listener, closing is up to it; the default onClickNegative dismisses.
            if (builder.onBtnListener != null) {
                builder.onBtnListener.onClickNegative(v, EasyFormDialog.this);
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected void initPositiveBtn(TextView tvPositiveBtn) {
        // Empty or null text keeps the label from the layout.
        if (!TextUtils.isEmpty(builder.positiveBtnTxt)) {
            tvPositiveBtn.setText(builder.positiveBtnTxt);
        }
        tvPositiveBtn.setOnClickListener(v -> {
            // 输入内容去掉首尾空白后回调
            String text = etInput.getText().toString().trim();
            // With a listener, the dialog stays open until the listener dismisses it, which lets
            // it reject bad input.
            if (builder.onBtnListener != null) {
                builder.onBtnListener.onClickPositive(v, EasyFormDialog.this, text);
            } else {
                dismiss();
            }
        });
    }

    /**
     * The title is fixed when the Builder is made. Unset options stay null or 0, and each of those
     * means the layout default.
     */
    public static class Builder {
        private final String title;
        private String hint;
        private int minLine;
        private int maxLength;
        private String positiveBtnTxt;
        private OnBtnListener onBtnListener;

        public Builder(String title) {
            this.title = title;
        }

        public Builder setMinLine(int minLine) {
            this.minLine = minLine;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setPositiveBtnTxt(String positiveBtnTxt) {
            this.positiveBtnTxt = positiveBtnTxt;
            return this;
        }

        public Builder setOnBtnListener(OnBtnListener onBtnListener) {
            this.onBtnListener = onBtnListener;
            return this;
        }

        public EasyFormDialog build() {
            // Each build makes a new dialog that shares this Builder.
            return new EasyFormDialog(this);
        }
    }

    /**
     * 按钮回调，取消按钮默认关闭弹窗
     */
    public static abstract class OnBtnListener {
        /**
         * inputText has been trimmed, so blank input arrives as "".
         */
        public abstract void onClickPositive(View view, EasyFormDialog dialog, String inputText);

        public void onClickNegative(View view, EasyFormDialog dialog) {
            dialog.dismiss();
        }
    }
}
