/*
 * Builds a real-name verification dialog on TioTwoFormDialog. The overridden init hooks receive
 * the title, two input and two button views. This class keeps the two EditTexts, sets their hints
 * and limits, and wires both buttons to the caller's OnBtnListener. The positive button passes the
 * name and ID-number text to the listener. The negative button also goes to the listener, which
 * dismisses the dialog by default.
 */
package com.lornevo.app.feature.newpay.dialog;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevo.app.androidutils.widget.dialog.form.TioTwoFormDialog;

public class AuthenticationDialog extends TioTwoFormDialog {

    private EditText et_input2;
    private EditText et_input;
    private final OnBtnListener onBtnListener;

    public AuthenticationDialog(OnBtnListener onBtnListener) {
        super();
        this.onBtnListener = onBtnListener;
    }

    @Override
    protected void initPositiveBtn(TextView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads both fields only at click time, so both input hooks must already have run,
                // or et_input or et_input2 is still null. The dialog is passed along so the
                // listener decides whether to close it.
                onBtnListener.onClickPositive(v, et_input.getText().toString(), et_input2.getText().toString(), AuthenticationDialog.this);
            }
        });
    }

    @Override
    protected void initNegativeBtn(TextView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnListener.onClickNegative(v, AuthenticationDialog.this);
            }
        });
    }

    @Override
    protected void initInputView(EditText view) {
        this.et_input = view;
        et_input.setHint("姓名 (必填)");
        et_input.setMinLines(1);
        et_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    protected void initInputView2(EditText view) {
        this.et_input2 = view;
        et_input2.setHint("身份证号 (必填)");
        et_input2.setMinLines(1);
        // Caps the ID number at 18 characters; nothing here checks its format.
        et_input2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        et_input2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    protected void initTitleView(TextView view) {
        view.setText("实名认证");
    }

    public static abstract class OnBtnListener {


        public abstract void onClickPositive(View v, String input, String input2, AuthenticationDialog dialog);

        /**
         * By default this only closes the dialog; override it to do more on cancel.
         */
        public void onClickNegative(View v, AuthenticationDialog dialog) {
            dialog.dismiss();
        }
    }


}
