/*
 * Shows a full-width bottom sheet with one action button and a cancel button. show(int) sets the
 * action label from the mode before showing. Tapping the action calls the registered listener,
 * then dismisses.
 */
package com.lornevo.app.feature.circlecenter.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.widget.dialog.base.BaseDialog;

public class CirclesCenterListMoreDialog extends BaseDialog {
    TextView oraTv;
    TextView cancelTV;
    PengyouquanListMoreOraClickListener pengyouquanListMoreOraClickListener;

    public void setPengyouquanListMoreOraClickListener(PengyouquanListMoreOraClickListener pengyouquanListMoreOraClickListener) {
        this.pengyouquanListMoreOraClickListener = pengyouquanListMoreOraClickListener;
    }

    public CirclesCenterListMoreDialog(Context context) {
        super(context);
        setAnimation(R.style.tio_bottom_dialog_anim);
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The content view must be set before initViews, whose findViewById calls look up views in
        // this layout.
        setContentView(LayoutInflater.from(context).inflate(
                R.layout.dialog_pengyouquan_list_more,
                null));
        initViews();
    }

    void initViews() {
        oraTv = findViewById(R.id.dialog_pengyouquan_list_more_opra);
        oraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before the user taps; if none was set, this call throws
                // a NullPointerException.
                pengyouquanListMoreOraClickListener.oraClick();
                dismiss();
            }
        });
        cancelTV = findViewById(R.id.dialog_pengyouquan_list_more_cancel);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    // Mode 1 offers delete, any other mode offers report
    void updateUI(int showMode) {
        if (showMode == 1) {
            oraTv.setText("删除");
        } else {
            oraTv.setText("举报");
        }
    }

    public void show(int showMode) {
        updateUI(showMode);
        super.show();
    }

    /**
     * Shows without calling updateUI, so the action label stays as the last show(int) call or the
     * layout left it.
     */
    @Override
    @Deprecated
    public void show() {
        super.show();
    }

    /**
     * Receives the action tap; the dialog dismisses itself after the callback returns.
     */
    public interface PengyouquanListMoreOraClickListener {
        void oraClick();
    }
}
