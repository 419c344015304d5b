/*
 * Prompt dialog with a centered title and two buttons that pass the click and this dialog to the
 * listener supplied at construction. It does not dismiss itself, leaving that to the listener.
 */
package com.lornevo.app.widget.dialog.tio;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lornevo.app.androidutils.widget.dialog.oper.TioOperDialog;

public class MemberTipDialog extends TioOperDialog {

    public interface OnBtnListener{
        void onClickPositive(View view, MemberTipDialog memberActiveDialog);

        void onClickNegative(View view, MemberTipDialog memberActiveDialog);
    }

    private final OnBtnListener onBtnListener;

    public MemberTipDialog(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    @Override
    protected void initPositiveBtn(TextView tv_positive) {
        tv_positive.setText("去开通");
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the dialog instance so it can dismiss it; both callbacks
                // are required because the interface has no defaults.
                onBtnListener.onClickPositive(view, MemberTipDialog.this);
            }
        });
    }

    @Override
    protected void initNegativeBtn(TextView tv_negative) {
        tv_negative.setText("取消");
        tv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnListener.onClickNegative(view, MemberTipDialog.this);
            }
        });
    }

    @Override
    protected void initTitleView(TextView tv_title1) {
        tv_title1.setGravity(Gravity.CENTER);
        tv_title1.setText("请先开通超级会员");
    }

}
