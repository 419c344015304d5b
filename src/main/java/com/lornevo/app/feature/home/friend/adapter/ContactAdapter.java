/*
 * Contact list adapter that registers a view holder class for each of the three row types: letter
 * header, entry and contact.
 */
package com.lornevo.app.feature.home.friend.adapter;

import android.content.Context;

import com.lornevo.app.feature.home.friend.adapter.model.IItem;
import com.lornevo.app.feature.home.friend.adapter.viewholder.ContactHolder;
import com.lornevo.app.feature.home.friend.adapter.viewholder.FuncHolder;
import com.lornevo.app.feature.home.friend.adapter.viewholder.HeadHolder;

/**
 * 通讯录列表：入口行、字母头部行、联系人行
 */
public class ContactAdapter extends BaseContactAdapter {

    public ContactAdapter(Context context) {
        super(context);
        // Each IItem.Type is paired with the holder that draws it.
        addViewHolder(IItem.Type.HEAD, HeadHolder.class);
        addViewHolder(IItem.Type.FUNC, FuncHolder.class);
        addViewHolder(IItem.Type.CONTACT, ContactHolder.class);
    }
}
