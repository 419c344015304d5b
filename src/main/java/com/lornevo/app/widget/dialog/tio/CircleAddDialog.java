/*
 * Two-field form dialog that collects a circle name and description and hands both strings to a
 * caller-supplied listener. The base form class supplies the title, the two EditTexts and the
 * buttons through its init callbacks. This class captures the EditTexts there so the click
 * handlers and initData can reach them later.
 */
package com.lornevo.app.widget.dialog.tio;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevo.app.androidutils.widget.dialog.form.TioTwoFormDialog;

@SuppressWarnings("WeakerAccess")
public class CircleAddDialog extends TioTwoFormDialog {

    /**
     * Only the positive action must be implemented; the negative one dismisses the dialog unless a
     * subclass overrides it.
     */
    public static abstract class OnBtnListener{
        public abstract void onClickPositive(View view, String circleName, String circleInfo, CircleAddDialog circleAddDialog);

        public void onClickNegative(View view, CircleAddDialog circleAddDialog){
            circleAddDialog.dismiss();
        }

    }

    private final OnBtnListener onBtnListener;

    public CircleAddDialog(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    private EditText et_input;
    private EditText et_input2;

    /**
     * Pre-fills both fields, for example to edit an existing circle. It relies on initInputView
     * and initInputView2 having already stored the EditTexts, so call it only after the form views
     * exist.
     */
    public void initData(String circleName, String circleInfo){
        et_input.setText(circleName);
        et_input2.setText(circleInfo);
    }

    @Override
    protected void initPositiveBtn(TextView tv_positive) {
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both texts are read at click time and passed as-is, possibly empty. The dialog
                // stays open, so the listener decides whether to dismiss.
                onBtnListener.onClickPositive(view, et_input.getText().toString(), et_input2.getText().toString(), CircleAddDialog.this);
            }
        });
    }

    @Override
    protected void initNegativeBtn(TextView tv_negative) {
        tv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnListener.onClickNegative(view, CircleAddDialog.this);
            }
        });
    }

    @Override
    protected void initInputView(EditText et_input) {
        this.et_input = et_input;
        et_input.setHint("圈子名称(必填)");
        et_input.setMinLines(1);
        et_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    protected void initInputView2(EditText et_input2) {
        this.et_input2 = et_input2;
        et_input2.setHint("圈子信息");
        et_input2.setMinLines(3);
        et_input2.setMaxLines(6);
        et_input2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    protected void initTitleView(TextView tv_title) {
        tv_title.setText("添加");
    }
}
