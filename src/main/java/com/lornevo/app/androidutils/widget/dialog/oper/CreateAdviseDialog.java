/*
 * Collects a short complaint reason in a form dialog and hands it to a listener supplied by the
 * caller. The base form dialog passes its title, input and button views through the init hooks.
 * initInputView keeps the input field so a later positive click can read its text. The negative
 * button dismisses the dialog by default unless the listener overrides that.
 */
package com.lornevo.app.androidutils.widget.dialog.oper;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevo.app.androidutils.widget.dialog.form.TioFormDialog;

public class CreateAdviseDialog extends TioFormDialog {
    private final OnBtnListener onBtnListener;
    private TextView et_input;

    public CreateAdviseDialog(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    @Override
    protected void initPositiveBtn(TextView tvPositiveBtn) {
        tvPositiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads et_input at click time, so initInputView must already have run. An
                // untouched field gives an empty string, since the reason is optional.
                onBtnListener.onClickPositive(v, et_input.getText().toString(), CreateAdviseDialog.this);
            }
        });
    }

    @Override
    protected void initNegativeBtn(TextView tvNegativeBtn) {
        tvNegativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnListener.onClickNegative(v, CreateAdviseDialog.this);
            }
        });
    }

    @Override
    protected void initInputView(EditText inputView) {
        et_input = inputView;
        inputView.setHint("投诉原因 (非必填, 14字内)");
        inputView.setMinLines(1);
        // Caps the input at 14 characters, matching the limit given in the hint.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    protected void initTitleView(TextView titleView) {
        titleView.setText("投诉");
    }

    public static abstract class OnBtnListener {
        public abstract void onClickPositive(View view, String inputContent, CreateAdviseDialog dialog);

        public void onClickNegative(View view, CreateAdviseDialog dialog) {
            dialog.dismiss();
        }
    }
}
