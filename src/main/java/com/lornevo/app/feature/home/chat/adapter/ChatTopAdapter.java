/*
 * Binds each ChatTopModel to a row built from adapter_chat_top. It puts the model's drawable
 * resource id in the icon view and its two strings in the title and tip views.
 */
package com.lornevo.app.feature.home.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.home.chat.model.ChatTopModel;

public class ChatTopAdapter extends BaseQuickAdapter<ChatTopModel, BaseViewHolder> {

    public ChatTopAdapter() {
        super(R.layout.adapter_chat_top);
    }


    /**
     * The base adapter calls this for every row it binds, so all three views are set on each call
     * and a reused row keeps nothing from an earlier item.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChatTopModel item) {
        ImageView icon_iv = helper.getView(R.id.icon_iv);
        icon_iv.setImageResource(item.icon);

        TextView title_tv = helper.getView(R.id.title_tv);
        title_tv.setText(item.title);

        TextView tip_tv = helper.getView(R.id.tip_tv);
        tip_tv.setText(item.tip);

    }
}
