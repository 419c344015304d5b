/*
 * Asks for the login password before deleting an account that has no bound phone, using the
 * TioFormDialog hooks to set up the title, a masked input and two buttons. The positive button
 * reads the typed text, closes the dialog and hands the text to the listener given to the
 * constructor.
 */
package com.lornevo.app.feature.account.feature.unregister;

import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevo.app.androidutils.widget.dialog.form.TioFormDialog;

/**
 * 未绑定手机号的账号注销前输入登录密码（密码输入框）
 */
public class UnregisterPwdDialog extends TioFormDialog {

    public interface OnPwdListener {
        void onPwd(String pwd);
    }

    private final OnPwdListener listener;
    private EditText etInput;

    public UnregisterPwdDialog(OnPwdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initTitleView(TextView tvTitle) {
        tvTitle.setText("注销后账号无法恢复，请输入登录密码确认");
    }

    @Override
    protected void initInputView(EditText etInput) {
        // Kept so the positive button's click can read the text later; the click handler relies on
        // initInputView having run before it.
        this.etInput = etInput;
        etInput.setHint("请输入登录密码");
        // The password variation only takes effect together with TYPE_CLASS_TEXT, so the typed
        // characters are hidden.
        etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void initNegativeBtn(TextView tvNegativeBtn) {
        tvNegativeBtn.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initPositiveBtn(TextView tvPositiveBtn) {
        tvPositiveBtn.setText("注销");
        tvPositiveBtn.setOnClickListener(v -> {
            // The text is read before dismiss() and is passed on even when empty; no check happens
            // here.
            String pwd = etInput.getText().toString();
            dismiss();
            listener.onPwd(pwd);
        });
    }
}
