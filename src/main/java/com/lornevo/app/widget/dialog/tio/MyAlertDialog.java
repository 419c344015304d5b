/*
 * Alert dialog built on TioNewOperDialog that fills in the base dialog's title, content and two
 * buttons through overridden init hooks. Callers pass a listener at construction and can set title
 * and content text through setTitleContent, and the title and content hooks read those fields.
 * Button clicks are forwarded to the listener together with the dialog itself, and dismissal is
 * left to the listener.
 */
package com.lornevo.app.widget.dialog.tio;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lornevo.app.androidutils.widget.dialog.oper.TioNewOperDialog;

public class MyAlertDialog extends TioNewOperDialog {

    public String mTitle = "";
    public String mContent = "";


    /**
     * Must be non-null, because both button clicks call it without a check.
     */
    private final OnBtnListener onBtnListener;

    public MyAlertDialog(OnBtnListener btnListener) {
        this.onBtnListener = btnListener;
    }

    public void setTitleContent(String title, String content) {
        this.mTitle = title;
        this.mContent = content;
    }

    @Override
    protected void initPositiveBtn(TextView btnPositive) {
        btnPositive.setText("确定");
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnListener.onClickPositive(v, MyAlertDialog.this);
            }
        });
    }

    @Override
    protected void initNegativeBtn(TextView btnNegative) {
        btnNegative.setText("取消");
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnListener.onClickNegative(v, MyAlertDialog.this);
            }
        });
    }

    @Override
    protected void initTitleView(TextView txtTitle) {
        txtTitle.setGravity(Gravity.CENTER);
        // A null or empty title leaves the view's existing text in place rather than clearing it.
        if (!TextUtils.isEmpty(mTitle)) {
            txtTitle.setText(mTitle);
        }
    }

    @Override
    protected void initContentView(TextView txtContent) {
        txtContent.setGravity(Gravity.CENTER);
        if (!TextUtils.isEmpty(mContent)) {
            txtContent.setText(mContent);
        }
    }

    public interface OnBtnListener {
        void onClickPositive(View view, MyAlertDialog dialog);

        void onClickNegative(View view, MyAlertDialog dialog);
    }
}
