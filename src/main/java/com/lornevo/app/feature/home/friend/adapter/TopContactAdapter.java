/*
 * Binds FuncItem entries into the function row layout, setting the name, a fill-stretched icon and
 * an unread badge from applyCount.
 */
package com.lornevo.app.feature.home.friend.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.home.friend.adapter.model.item.FuncItem;
import com.lornevo.app.widget.textview.ListUnreadTextView;

public class TopContactAdapter extends BaseQuickAdapter<FuncItem, BaseViewHolder> {

    Context mContext;

    public TopContactAdapter(Context context) {
        super(R.layout.tio_func_contacts_item2);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FuncItem item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        TextView textView = helper.getView(R.id.tv_name);
        ListUnreadTextView tipTv = helper.getView(R.id.tv_tip);
        ConstraintLayout conLay = helper.getView(R.id.cl_func);
        // Only positions 0 and 1 get a background here, each its own drawable; other positions get
        // no background call.
        if (helper.getPosition() == 0) {
            conLay.setBackground(mContext.getResources().getDrawable(R.drawable.bg_friend_func_1));
        } else if (helper.getPosition() == 1) {
            conLay.setBackground(mContext.getResources().getDrawable(R.drawable.bg_friend_func_2));
        }
        textView.setText(StringUtil.nonNull(item.name));
        // FIT_XY stretches the icon to the view bounds without keeping its aspect ratio.
        imageView.setImageResource(item.imgResId);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Receives the raw applyCount; how the count is displayed is up to ListUnreadTextView.
        tipTv.setUnread(item.applyCount);
    }
}
