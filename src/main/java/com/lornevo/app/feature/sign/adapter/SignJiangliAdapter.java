/*
 * Builds a horizontal row of streak-reward cells, one per SignJiangliModel. Each cell shows the
 * day label, the points with a leading plus and a state text. Claimed cells get the yellow
 * background and "已领取". Of the unclaimed cells, only the first one in the adapter's data gets
 * "待领取". The streak count passed to the constructor is used once, when the list attaches, to
 * scroll that day's cell into view.
 */
package com.lornevo.app.feature.sign.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.sign.model.SignJiangliModel;

/**
 * 连续签到的奖励一行：每天一格，写着第几天和可得的积分；已领取的标为"已领取"，第一个未领取的标为"待领取"
 */
public class SignJiangliAdapter extends BaseQuickAdapter<SignJiangliModel, BaseViewHolder> {

    /**
     * 建立时的连续签到天数：列表挂上时滚到这一格附近，横向一行打开时就能看到当前的进度
     */
    private final int days;

    public SignJiangliAdapter(int days) {
        super(R.layout.item_sign_jiangli);
        this.days = days;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Zero or a negative count means there is nothing to scroll to. With days 3 the list
        // scrolls to position 2, which is day 3 when the data starts at day 1 in order.
        if (days > 0) {
            recyclerView.scrollToPosition(days - 1);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SignJiangliModel item) {
        helper.setText(R.id.jiangli_day_tv, "第" + item.day + "天");
        helper.setText(R.id.jiangli_jifen_tv, "+" + item.jifen);
        TextView stateTv = helper.getView(R.id.jiangli_state_tv);
        if (item.issign) {
            helper.getView(R.id.jiangli_cell).setBackgroundResource(R.drawable.bg_fde68a_12);
            stateTv.setText("已领取");
        } else {
            helper.getView(R.id.jiangli_cell).setBackgroundResource(R.drawable.bg_f9fafb_12);
            stateTv.setText(isFirstUnsigned(item) ? "待领取" : "");
        }
    }

    /**
     * Scans the current data from the start, stops at the first unclaimed entry and returns
     * whether that entry is this exact object (identity, not equality). When every entry is
     * claimed it returns false. The scan runs again on every bind.
     */
    private boolean isFirstUnsigned(SignJiangliModel item) {
        for (SignJiangliModel m : getData()) {
            if (!m.issign) return m == item;
        }
        return false;
    }
}
