/*
 * Bottom-sheet menu for a list item, with one action row and a cancel row. The caller registers a
 * listener and then calls show(int), which sets the action label before the dialog appears.
 * Tapping the action notifies the listener and closes the dialog. Cancel, back or an outside touch
 * only close it.
 */
package com.lornevo.app.feature.pengyouquan.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lornevo.app.R;
import com.lornevo.app.widget.dialog.base.BaseDialog;

public class PengyouquanListMoreDialog extends BaseDialog {
    public void setPengyouquanListMoreOraClickListener(PengyouquanListMoreOraClickListener pengyouquanListMoreOraClickListener) {
        this.pengyouquanListMoreOraClickListener = pengyouquanListMoreOraClickListener;
    }

    /**
     * Must be set before the action row can be tapped, as its click handler calls it directly.
     */
    PengyouquanListMoreOraClickListener pengyouquanListMoreOraClickListener;
    TextView oraTv;
    TextView cancelTV;

    public PengyouquanListMoreDialog(@NonNull Context context) {
        super(context);
        setAnimation(R.style.tio_bottom_dialog_anim);
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_pengyouquan_list_more, null));
        initViews();
    }

    void initViews() {
        oraTv = findViewById(R.id.dialog_pengyouquan_list_more_opra);
        oraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pengyouquanListMoreOraClickListener.oraClick();
                dismiss();
            }
        });
        cancelTV = findViewById(R.id.dialog_pengyouquan_list_more_cancel);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Type 1 labels the action 删除 (delete). Any other value, such as 0 or 2, gives 举报 (report).
     */
    void updateUI(int type) {
        if (type == 1) {
            oraTv.setText("删除");
        } else {
            oraTv.setText("举报");
        }
    }

    public void show(int type) {
        updateUI(type);
        super.show();
    }

    /**
     * Shows without calling updateUI, so the label keeps whatever text it last had.
     */
    @Override
    @Deprecated
    public void show() {
        super.show();
    }


    public interface PengyouquanListMoreOraClickListener {
        public void oraClick();
    }
}
