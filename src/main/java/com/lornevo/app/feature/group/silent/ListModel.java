/*
 * Wraps a ListNormalItem as a multi-item entity whose type is always ITEM_TYPE_NORMAL, the one
 * type ListAdapter maps to a layout.
 */
package com.lornevo.app.feature.group.silent;

import com.chad.library.adapter.base.entity.MultiItemEntity;

class ListModel implements MultiItemEntity {
    public static final int ITEM_TYPE_NORMAL = 1;

    private final ListNormalItem normalItem;
    private final int itemType;

    public ListModel(ListNormalItem item) {
        this.normalItem = item;
        this.itemType = ITEM_TYPE_NORMAL;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ListNormalItem getNormalItem() {
        return normalItem;
    }
}
