/*
 * Binds each recharge amount to a cell. The label shows the amount followed by 元, or 自定义 for the
 * 10000 marker. The item's selection flag picks the background drawable and text color.
 */
package com.lornevo.app.feature.newpay.feature.recharge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.newpay.feature.recharge.bean.RechargetMoneyModel;

public class RechargeMoneyAdapter extends BaseQuickAdapter<RechargetMoneyModel, BaseViewHolder> {
    Context mContext;

    public RechargeMoneyAdapter(Context context) {
        super(R.layout.adapter_recharge_money);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargetMoneyModel item) {
        ConstraintLayout cl = helper.getView(R.id.cl_money);
        cl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_recharge_money_unselected));
        TextView textView = helper.getView(R.id.money_tv);
        // 10000 is the marker for the custom-amount cell, as the model notes, so for example 50
        // shows as 50元 while 10000 shows the custom label.
        if (item.money == 10000)
            textView.setText("自定义");
        else
            textView.setText(item.money + "元");
        // Both branches set the background and text color, because a recycled cell would otherwise
        // keep the previous item's selected styling.
        if (item.isSelect) {
            cl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_recharge_money_selected));
            textView.setTextColor(Color.WHITE);
        } else {
            cl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_recharge_money_unselected));
            textView.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
        }
    }

}
