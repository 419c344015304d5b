/*
 * Wraps one circle owner record from GetCircleByIdResp as a list item. It reports an item type so
 * a multi-type adapter can choose a layout; the one-argument constructor leaves the type at
 * ITEM_TYPE_NORMAL.
 */
package com.lornevo.app.feature.circles.detailadapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;

public class CirclesManagerModel implements MultiItemEntity {

    public static final int ITEM_TYPE_NORMAL = 1;

    int itemType = ITEM_TYPE_NORMAL;

    public GetCircleByIdResp.OwnerBean original;

    public GetCircleByIdResp.OwnerBean getOriginal() {
        return original;
    }

    public CirclesManagerModel(GetCircleByIdResp.OwnerBean old) {
        original = old;
    }

    public CirclesManagerModel(GetCircleByIdResp.OwnerBean old, int _itemType) {
        itemType = _itemType;
        this.original = old;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
