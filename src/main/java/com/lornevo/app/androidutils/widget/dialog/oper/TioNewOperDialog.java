/*
 * Base for confirm-style dialogs built on one shared layout. It finds the title, content, two
 * buttons and a close icon, then hands each text view to a subclass hook. Subclasses only fill in
 * text and click handling. The close icon is always made visible and always dismisses.
 */
package com.lornevo.app.androidutils.widget.dialog.oper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.dialog.TioDialog;

public abstract class TioNewOperDialog extends TioDialog {


    @Override
    protected int getDialogContentId() {
        return R.layout.tio_new_oper_dialog;
    }


    /**
     * 初始化界面
     */
    @Override
    protected void initDialogContentView() {
        super.initDialogContentView();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvNegativeBtn = findViewById(R.id.tv_negativeBtn);
        TextView tvPositiveBtn = findViewById(R.id.tv_positiveBtn);
        ImageView ivCancelBtn = findViewById(R.id.iv_cancelBtn);

        ivCancelBtn.setVisibility(View.VISIBLE);
        ivCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The hooks run in a fixed order: title, content, negative, then positive. Each gets a
        // view already found in the layout, so subclasses never look up ids themselves. The hooks
        // run after the close icon is wired.
        initTitleView(tvTitle);
        initContentView(tvContent);
        initNegativeBtn(tvNegativeBtn);
        initPositiveBtn(tvPositiveBtn);
    }


    /**
     * 初始化标题view
     *
     * @param tvTitle 弹窗上的标题view
     */
    protected abstract void initTitleView(TextView tvTitle);


    /**
     * 初始化内容view
     *
     * @param tvContent 弹窗上的内容view
     */
    protected abstract void initContentView(TextView tvContent);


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
