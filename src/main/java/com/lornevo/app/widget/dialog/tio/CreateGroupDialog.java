package com.lornevo.app.widget.dialog.tio;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevo.app.androidutils.widget.dialog.form.TioFormDialog;

/**
 * 创建群聊时填写群名称的弹窗。群名称可不填，确定后由监听方发起请求并关闭弹窗。
 */
public class CreateGroupDialog extends TioFormDialog {

    public static abstract class OnBtnListener {
        public abstract void onClickPositive(View view, String groupName, CreateGroupDialog dialog);

        public void onClickNegative(View view, CreateGroupDialog dialog) {
            dialog.dismiss();
        }
    }

    private final OnBtnListener onBtnListener;
    private EditText et_input;

    public CreateGroupDialog(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    @Override
    protected void initTitleView(TextView tv_title) {
        tv_title.setText("创建群聊");
    }

    @Override
    protected void initInputView(EditText et_input) {
        this.et_input = et_input;
        et_input.setHint("群名称 (选填, 20字内)");
        et_input.setMinLines(1);
        et_input.setInputType(InputType.TYPE_CLASS_TEXT);
        et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    @Override
    protected void initNegativeBtn(TextView tv_negative) {
        tv_negative.setText("取消");
        tv_negative.setOnClickListener(view -> onBtnListener.onClickNegative(view, CreateGroupDialog.this));
    }

    @Override
    protected void initPositiveBtn(TextView tv_positive) {
        tv_positive.setText("创建");
        tv_positive.setOnClickListener(view ->
                onBtnListener.onClickPositive(view, et_input.getText().toString().trim(), CreateGroupDialog.this));
    }
}
