/*
 * A dialog with a title, one input field and cancel and confirm buttons. When the window opens, it
 * looks up each view in its layout and hands it to the matching abstract init method.
 */
package com.lornevo.app.androidutils.widget.dialog.form;

import android.widget.EditText;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.dialog.TioDialog;

/**
 * 表单弹窗：标题 + 一个输入框 + 取消/确定两个按钮，子类在各 init 方法里设置
 */
public abstract class TioFormDialog extends TioDialog {

    @Override
    protected int getDialogContentId() {
        // Subclasses may return another layout, but it must hold the four ids looked up below.
        return R.layout.tio_form_dialog;
    }

    @Override
    protected void initDialogContentView() {
        super.initDialogContentView();
        // Called in this order: title, input, cancel, confirm. A missing id hands null to the init
        // method.
        initTitleView(findViewById(R.id.tv_title));
        initInputView(findViewById(R.id.et_input));
        initNegativeBtn(findViewById(R.id.tv_negativeBtn));
        initPositiveBtn(findViewById(R.id.tv_positiveBtn));
    }

    /**
     * 初始化标题view
     */
    protected abstract void initTitleView(TextView tvTitle);

    /**
     * 初始化输入框
     */
    protected abstract void initInputView(EditText etInput);

    /**
     * 初始化取消按钮
     */
    protected abstract void initNegativeBtn(TextView tvNegativeBtn);

    /**
     * 初始化确认按钮
     */
    protected abstract void initPositiveBtn(TextView tvPositiveBtn);
}
