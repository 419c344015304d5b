/*
 * Renders VIP plan options for a list through BaseQuickAdapter, inflating item_vip_type for each
 * row and binding a VipConfigItem's name, price, first-purchase price and duration text. The
 * item's selected flag picks one of two background and text-colour sets. The adapter only reads
 * that flag, so whatever code toggles it must also refresh the rows for the change to show.
 */
package com.lornevo.app.feature.newpay.feature.vip.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.model.response.VipConfigListResp;

/**
 * The holder type argument tells BaseQuickAdapter which holder class to build for each row, so the
 * child views are looked up once per holder instead of on every bind.
 */
public class PayTypeAdapter extends BaseQuickAdapter<VipConfigListResp.VipConfigItem, PayTypeAdapter.PayTypeViewHoder> {

    public PayTypeAdapter() {
        super(R.layout.item_vip_type);
    }

    @Override
    protected void convert(PayTypeViewHoder hoder, VipConfigListResp.VipConfigItem item) {
        hoder.tv_type.setText(item.vipname);
        hoder.tv_money.setText(MoneyUtils.fen2yuan(item.buyPrice) + "元");
        hoder.tv_first_money.setText("首次" + MoneyUtils.fen2yuan(item.firstprice) + "元");
        hoder.tv_long.setText(item.durationtext);
        hoder.tv_long.setVisibility(View.VISIBLE);

        if (item.selected) {
            hoder.item_vip.setBackgroundResource(R.drawable.bg_f8d7bb_efb28f_r12);
            hoder.tv_type.setTextColor(Color.parseColor("#AF5F08"));
            hoder.tv_money.setTextColor(Color.parseColor("#AF5F08"));
            hoder.tv_first_money.setTextColor(Color.parseColor("#FFFF00"));
            hoder.tv_long.setTextColor(Color.parseColor("#AF5F08"));
        } else {
            hoder.item_vip.setBackgroundResource(R.drawable.bg_ffffff_r12_b1);
            hoder.tv_type.setTextColor(Color.parseColor("#000000"));
            hoder.tv_money.setTextColor(Color.parseColor("#6B7280"));
            hoder.tv_first_money.setTextColor(Color.parseColor("#FF9912"));
            hoder.tv_long.setTextColor(Color.parseColor("#6B7280"));
        }
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter. Its child
     * views are found once in the constructor and reused by each convert call.
     */
    class PayTypeViewHoder extends BaseViewHolder {
        ImageView checked_type;
        ConstraintLayout item_vip;
        TextView tv_type;
        TextView tv_money;
        TextView tv_first_money;
        TextView tv_long;

        public PayTypeViewHoder(View itemView) {
            super(itemView);
            item_vip = itemView.findViewById(R.id.item_vip);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_first_money = itemView.findViewById(R.id.tv_first_money);
            tv_long = itemView.findViewById(R.id.tv_long);
        }
    }
}
