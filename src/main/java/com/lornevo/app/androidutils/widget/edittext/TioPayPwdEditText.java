package com.lornevo.app.androidutils.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

/**
 * 弹窗与页面里用的支付密码输入框：显示时自动获取焦点并弹出数字键盘
 */
public class TioPayPwdEditText extends PayPwdEditText {

    public TioPayPwdEditText(Context context) {
        super(context);
    }

    public TioPayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TioPayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setFocusableInTouchMode(true);
        post(() -> {
            if (!isAttachedToWindow() || !isShown()) return;
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
