/*
 * Binds a function row. It switches between two layouts in the same view by position, and only the
 * first layout shows the pending-application count.
 */
package com.lornevo.app.feature.home.friend.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornevo.app.R;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.home.friend.adapter.BaseContactAdapter;
import com.lornevo.app.feature.home.friend.adapter.model.item.FuncItem;
import com.lornevo.app.widget.textview.ListUnreadTextView;

public class FuncHolder extends BaseViewHolder<FuncItem> {

    @Override
    public int getLayoutId() {
        return R.layout.tio_func_contacts_item;
    }

    @Override
    public void convert(BaseContactAdapter adapter, int position, FuncItem item) {


        // Positions 0 and 1 use the first layout, cl_1, with its unread tip. Any later position,
        // such as 2, shows cl_2 with just icon and name. Each branch sets both layouts'
        // visibility, so a reused view never shows both.
        if (position > 1) {
            ((ConstraintLayout) findViewById(R.id.cl_1)).setVisibility(View.GONE);
            ((ConstraintLayout) findViewById(R.id.cl_2)).setVisibility(View.VISIBLE);


            ImageView iv_img = findViewById(R.id.iv_img2);
            TextView tv_name = findViewById(R.id.tv_name2);
            tv_name.setText(StringUtil.nonNull(item.name));
            iv_img.setImageResource(item.imgResId);
            iv_img.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            ((ConstraintLayout) findViewById(R.id.cl_1)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) findViewById(R.id.cl_2)).setVisibility(View.GONE);
            ImageView iv_img = findViewById(R.id.iv_img);
            TextView tv_name = findViewById(R.id.tv_name);
            ListUnreadTextView tv_tip = findViewById(R.id.tv_tip);
            tv_name.setText(StringUtil.nonNull(item.name));
            iv_img.setImageResource(item.imgResId);
            iv_img.setScaleType(ImageView.ScaleType.FIT_XY);
            // The tip is fed the item's applyCount; the second layout has no tip, so counts there
            // go unshown.
            tv_tip.setUnread(item.applyCount);

        }


    }

}
