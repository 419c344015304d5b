/*
 * Asks the user to confirm a seat delete and reports the confirmation through
 * ZuoxiDeleteDialogListener. The dialog performs no deletion itself.
 */
package com.lornevo.app.feature.zuoxi.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.widget.dialog.base.BaseDialog;

/**
 * 坐席删除提示
 */
public class ZuoxiDeleteDialog extends BaseDialog {
    Context context;

    private TextView closeTv;
    private TextView sureTv;
    /**
     * May stay null, in which case confirm just closes the dialog.
     */
    private ZuoxiDeleteDialogListener zuoxiDeleteDialogListener;

    public void setZuoxiDeleteDialogListener(ZuoxiDeleteDialogListener zuoxiDeleteDialogListener) {
        this.zuoxiDeleteDialogListener = zuoxiDeleteDialogListener;
    }

    public ZuoxiDeleteDialog(Context ct) {
        super(ct);
        context = ct;
        setAnimation(R.style.tio_bottom_dialog_anim);
        setFullScreenWidth();
        setGravity(Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(ct).inflate(R.layout.dialog_zuoxi_delete, null);
        setContentView(view);
        initViews();
    }

    void initViews() {
        closeTv = findViewById(R.id.dialog_zuoxi_del_close);
        closeTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Closing only dismisses and never calls the listener. Tapping outside or pressing
                // back, both allowed by the constructor, behave the same way.
                dismiss();
            }
        });
        sureTv = findViewById(R.id.dialog_zuoxi_del_sure);
        sureTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing. The dialog
                // closes whether or not a listener was set.
                if (zuoxiDeleteDialogListener != null) {
                    zuoxiDeleteDialogListener.sureBtnClick();
                }
                dismiss();
            }
        });
    }

    @Deprecated
    @Override
    public void show() {
        // Only forwards to the superclass show.
        super.show();
    }


    /**
     * sureBtnClick carries no data, so callers capture what to delete themselves, as the adapter
     * does with the row position.
     */
    public interface ZuoxiDeleteDialogListener {
        void sureBtnClick();
    }
}
