/*
 * Bottom-sheet confirmation shown before buying a reserved number. It tells the user that their
 * current account ID will be replaced by the chosen number, and it reports the confirm tap through
 * LianghaoBuyTipClickListener.
 */
package com.lornevo.app.feature.liang.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.widget.dialog.base.BaseDialog;

public class LianghaoBuyTipDialog extends BaseDialog {


    String number;

    public void setLianghaoBuyTipClickListener(LianghaoBuyTipClickListener lianghaoBuyTipClickListener) {
        this.lianghaoBuyTipClickListener = lianghaoBuyTipClickListener;
    }

    public interface LianghaoBuyTipClickListener {
        void confirmClick();
    }

    private LianghaoBuyTipClickListener lianghaoBuyTipClickListener;

    /**
     * All setup runs in the constructor, including inflating the layout, so initViews can find its
     * views as soon as it runs. Tapping outside the dialog or pressing back closes it.
     */
    public LianghaoBuyTipDialog(Context context,String number) {
        super(context);
        this.number = number;
        setAnimation(R.style.tio_bottom_dialog_anim);
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_lianghao_buy_tip, null));
        initViews();
    }

    void initViews(){
        TextView tv = findViewById(R.id.dialog_lianghao_buy_tip);
        // The current ID is read from HttpPreferences when the dialog is built, so it shows the
        // account signed in at that moment.
        tv.setText("购买成功后将直接把您当前账号ID：" + HttpPreferences.getCurrTiono()+ "更换成ID："+ number+",原账号ID将会被系统自动回收");

        TextView cancelView = findViewById(R.id.dialog_lianghao_buy_cancel);
        cancelView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
               dismiss();
            }
        });

        TextView confirmView = findViewById(R.id.dialog_lianghao_buy_confirm);
        confirmView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener runs before dismiss and has no null check, so
                // setLianghaoBuyTipClickListener must be called before the user can confirm.
                lianghaoBuyTipClickListener.confirmClick();
                dismiss();

            }
        });
    }

    @Deprecated
    @Override
    public void show() {
        super.show();
    }
}
