/*
 * Shows a progress layout with an optional message line. The message is fixed when the dialog is
 * constructed and applied once, when the content view is set up.
 */
package com.lornevo.app.androidutils.widget.dialog.progress;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.dialog.TioDialog;

public class TioProgressDialog extends TioDialog {

    private CharSequence message;//文字

    public TioProgressDialog(){
        this.message = null;
    }

    public TioProgressDialog(CharSequence message){
        this.message = message;
    }

    /**
     * 获取弹窗布局
     *
     * @return 弹窗布局
     */
    @Override
    protected int getDialogContentId() {
        return R.layout.tio_progress_dialog;
    }

    @Override
    protected void initDialogContentView() {
        super.initDialogContentView();
        TextView tvMessage = findViewById(R.id.progress_text);
        // A null or empty message, as with the no-argument constructor, sets the text view to GONE
        // so it takes no layout space.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
    }
}
