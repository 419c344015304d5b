/*
 * Binds a group header row by writing the header item's text into the letter view of the head
 * layout.
 */
package com.lornevo.app.feature.home.friend.adapter.viewholder;

import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.feature.home.friend.adapter.BaseContactAdapter;
import com.lornevo.app.feature.home.friend.adapter.model.item.HeadItem;

/**
 * 分组的头部行：显示分组字母
 */
public class HeadHolder extends BaseViewHolder<HeadItem> {

    @Override
    public int getLayoutId() {
        return R.layout.tio_contacts_head_item;
    }

    @Override
    public void convert(BaseContactAdapter adapter, int position, HeadItem item) {
        TextView tv = findViewById(R.id.contacts_head_tv);
        // The header's text is shown as it is, with no formatting.
        tv.setText(item.getText());
    }
}
