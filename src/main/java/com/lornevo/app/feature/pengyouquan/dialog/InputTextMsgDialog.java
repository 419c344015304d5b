/*
 * A bottom input dialog whose send button and keyboard send action both call send(). show() docks
 * the window full width at the bottom, asks for the keyboard and focuses the field, while
 * dismiss() hides the keyboard before closing. The listener is optional: without one, valid text
 * is still cleared and the dialog closed.
 */
package com.lornevo.app.feature.pengyouquan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;

/**
 * 底部的一行文字输入框（评论、回复）：点发送或键盘的发送键，把去掉首尾空白的文字交给
 * OnTextSendListener，然后清空并关闭（最多 200 字，见布局）。圈子中心用它的子类 circlecenter.dialog.InputTextMsgDialog。
 */
public class InputTextMsgDialog extends Dialog {

    private final EditText messageEt;
    private final TextView sendTv;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(@NonNull Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text_msg);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        messageEt = findViewById(R.id.et_input_message);
        sendTv = findViewById(R.id.confrim_btn);
        sendTv.setOnClickListener(v -> send());
        // Only the send action is consumed; other actions return false so their default handling
        // still runs.
        messageEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
    }

    public void setHint(String hint) {
        // A null or empty hint falls back to the default prompt.
        messageEt.setHint(TextUtils.isEmpty(hint) ? "说点什么" : hint);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    @Override
    public void show() {
        // Sets the window to full width along the bottom at content height, asks for the keyboard
        // to be visible, then focuses the field so typing can start at once.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        messageEt.requestFocus();
    }

    @Override
    public void dismiss() {
        // Hides the keyboard from the field first, then closes the dialog.
        KeyboardUtils.hideSoftInput(messageEt);
        super.dismiss();
    }

    private void send() {
        String msg = messageEt.getText().toString().trim();
        // Whitespace-only text counts as empty: "  " trims to "" and shows the toast, and the
        // dialog stays open.
        if (TextUtils.isEmpty(msg)) {
            TioToast.showShort("请输入文字");
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
        // Cleared before closing so the next show of the same dialog starts blank.
        messageEt.setText("");
        dismiss();
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
