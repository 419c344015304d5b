package com.lornevo.app.feature.circlecenter.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 圈子中心的评论输入框：就是朋友圈的那一个（pengyouquan.dialog.InputTextMsgDialog），
 * OnTextSendListener、setHint、setmOnTextSendListener 都继承自它。
 */
public class InputTextMsgDialog extends com.lornevo.app.feature.pengyouquan.dialog.InputTextMsgDialog {

    public InputTextMsgDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }
}
