/*
 * A form dialog that uses a two-field layout and adds an init step for the second field.
 */
package com.lornevo.app.androidutils.widget.dialog.form;

import android.widget.EditText;

import com.lornevo.app.R;

/**
 * 两个输入框的表单弹窗
 */
public abstract class TioTwoFormDialog extends TioFormDialog {

    @Override
    protected int getDialogContentId() {
        return R.layout.tio_two_form_dialog;
    }

    @Override
    protected void initDialogContentView() {
        // super runs first, so this layout must also hold the one-field ids; the second field is
        // set up last.
        super.initDialogContentView();
        initInputView2(findViewById(R.id.et_input2));
    }

    /**
     * 初始化第二个输入框
     */
    protected abstract void initInputView2(EditText etInput2);
}
