/*
 * Binds BillModel rows into a multi-type list. Only ITEM_TYPE_NORMAL is registered, with the red
 * item layout. convert routes that type to convertRedItem, which fills four text views from the
 * row's BillItem.
 */
package com.lornevo.app.feature.newpay.feature.bill.fragment.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;

import java.util.List;

public class BillListAdapter extends BaseMultiItemQuickAdapter<BillModel, BaseViewHolder> {

    public BillListAdapter(List<BillModel> data) {
        super(data);
        // Each item type must be registered with a layout before it can be bound, and only type 1
        // is registered here.
        addItemType(BillModel.ITEM_TYPE_NORMAL, R.layout.wallet_bill_list_item_red);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BillModel item) {
        // Any other item type falls through the switch, and nothing is bound for it.
        switch (item.getItemType()) {
            case BillModel.ITEM_TYPE_NORMAL:
                convertRedItem(baseViewHolder, item.getBillItem());
                break;
        }
    }

    /**
     * 红包、提现、充值，显示的UI一样。
     */
    private void convertRedItem(BaseViewHolder tht, BillItem billItem) {
        TextView tv_title = tht.getView(R.id.tv_title);
        TextView tv_subtitle = tht.getView(R.id.tv_subtitle);
        TextView tv_rightTitle = tht.getView(R.id.tv_rightTitle);
        TextView tv_rightSubtitle = tht.getView(R.id.tv_rightSubtitle);
        // Modes 1 and 2 match the recharge and withdraw codes in BillVo. For these modes the pay
        // type is prefixed, so paytype "A" and title "B" give "A B".
        if (billItem.getMode() == 1 || billItem.getMode() == 2) {
            tv_title.setText(billItem.getPaytype() + " " + billItem.getTitle());
        } else {
            tv_title.setText(billItem.getTitle());
        }
        tv_subtitle.setText(billItem.getSubtitle());
        tv_rightTitle.setText(billItem.getRightTitle());
        // Color.parseColor needs a string such as "#RRGGBB" and throws IllegalArgumentException
        // for anything it cannot parse.
        tv_rightTitle.setTextColor(Color.parseColor(billItem.getRightTitleTextColor()));
        tv_rightSubtitle.setText(billItem.getRightSubtitle());
    }

}
