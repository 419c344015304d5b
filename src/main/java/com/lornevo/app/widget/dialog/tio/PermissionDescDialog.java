/*
 * Permission explanation dialog built on TioOperDialog that shows the given description, centered,
 * in the title view. The positive button notifies the listener and then dismisses the dialog. The
 * negative button only dismisses, so the listener is never told about a close.
 */
package com.lornevo.app.widget.dialog.tio;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.androidutils.widget.dialog.oper.TioOperDialog;

public class PermissionDescDialog extends TioOperDialog {

    private String desc;

    private final OnBtnListener onBtnListener;

    public PermissionDescDialog(OnBtnListener btnListener, String desc) {
        this.onBtnListener = btnListener;
        this.desc = desc;
    }


    @Override
    protected void initPositiveBtn(TextView btnPositive) {
        btnPositive.setText("去授权");
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it acts while the dialog is still showing.
                onBtnListener.onClickPositive();
                dismiss();
            }
        });
    }

    @Override
    protected void initNegativeBtn(TextView btnNegative) {
        btnNegative.setText("关闭");
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initTitleView(TextView txtTitle) {
        txtTitle.setGravity(Gravity.CENTER);
        if (!StringUtils.isEmpty(desc)) {
            txtTitle.setText(desc);
        } else {
            txtTitle.setText("");
        }
    }

    public interface OnBtnListener {
        void onClickPositive();
    }
}
