/*
 * Header row holding fixed text. It reports Type.HEAD and keeps the default null group id, and
 * IData.build discards it before regrouping.
 */
package com.lornevo.app.feature.home.friend.adapter.model.item;

import com.lornevo.app.feature.home.friend.adapter.model.IItem;

public class HeadItem extends IItem {

    private final String text;

    public HeadItem(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public int getType() {
        return Type.HEAD;
    }
}
