/*
 * A dialog with a title and cancel and confirm buttons. When the window opens, it finds each view
 * in its layout and hands it to the matching abstract init method.
 */
package com.lornevo.app.androidutils.widget.dialog.oper;

import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.dialog.TioDialog;

/**
 * 操作确认弹窗：标题 + 取消/确定两个按钮，子类在各 init 方法里设置文字与点击
 */
public abstract class TioOperDialog extends TioDialog {

    @Override
    protected int getDialogContentId() {
        // The layout must hold tv_title, tv_negativeBtn and tv_positiveBtn, or the init methods
        // get null.
        return R.layout.tio_oper_dialog;
    }

    @Override
    protected void initDialogContentView() {
        super.initDialogContentView();
        // Called in this order: title, cancel, confirm. It runs on every show with fresh views.
        initTitleView(findViewById(R.id.tv_title));
        initNegativeBtn(findViewById(R.id.tv_negativeBtn));
        initPositiveBtn(findViewById(R.id.tv_positiveBtn));
    }

    /**
     * 初始化标题view
     *
     * @param tvTitle 弹窗上的标题view
     */
    protected abstract void initTitleView(TextView tvTitle);

    /**
     * 初始化取消按钮
     *
     * @param tvNegativeBtn 弹窗上的取消按钮
     */
    protected abstract void initNegativeBtn(TextView tvNegativeBtn);

    /**
     * 初始化确认按钮
     *
     * @param tvPositiveBtn 弹窗上的确认按钮
     */
    protected abstract void initPositiveBtn(TextView tvPositiveBtn);
}
