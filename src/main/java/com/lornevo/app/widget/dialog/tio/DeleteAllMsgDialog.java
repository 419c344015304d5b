/*
 * Confirmation dialog whose two buttons only forward the click, with the dialog itself, to the
 * listener given at construction. The base operation dialog builds the title and buttons through
 * the overridden init callbacks.
 */
package com.lornevo.app.widget.dialog.tio;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lornevo.app.androidutils.widget.dialog.oper.TioOperDialog;

public class DeleteAllMsgDialog extends TioOperDialog {

    /**
     * Both callbacks are required; there is no default close behavior as in the circle dialog's
     * listener.
     */
    public interface OnBtnListener{
        void onClickPositive(View view, DeleteAllMsgDialog deleteAllMsgDialog);

        void onClickNegative(View view, DeleteAllMsgDialog deleteAllMsgDialog);
    }

    private final OnBtnListener onBtnListener;

    public DeleteAllMsgDialog(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    @Override
    protected void initPositiveBtn(TextView tv_positive) {
        tv_positive.setText("确定");
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Neither button dismisses the dialog here, so the listener must call dismiss on
                // the passed instance when it is done.
                onBtnListener.onClickPositive(view, DeleteAllMsgDialog.this);
            }
        });
    }

    @Override
    protected void initNegativeBtn(TextView tv_negative) {
        tv_negative.setText("取消");
        tv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnListener.onClickNegative(view, DeleteAllMsgDialog.this);
            }
        });
    }

    @Override
    protected void initTitleView(TextView tv_title) {
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setText("是否一键撤回所有消息？");
    }
}
