/*
 * Pairs a row's display text with the response bean it came from, and tells the list adapter which
 * layout to use through getItemType.
 */
package com.lornevo.app.feature.circlecenter.mycircle.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.httpclient.model.response.GetCircleListForChooseResp;

public class CirclesModel implements MultiItemEntity {
    public static final int ITEM_TYPE_NORMAL = 1;
    public static final int ITEM_TYPE_MY = 2;
    public static final int ITEM_TYPE_JOIN = 3;

    public CirclesItem circlesItem;
    /**
     * The selection screen matches and saves picks by this bean's id and returns these beans in
     * its event.
     */
    public GetCircleListForChooseResp.MesageBean original;
    /**
     * Defaults to ITEM_TYPE_NORMAL; the two-argument constructor keeps that, while the
     * three-argument one accepts any int, and only the three constants have layouts in
     * CirclesListAdapter.
     */
    int itemType = ITEM_TYPE_NORMAL;

    public CirclesModel(CirclesItem circlesItem, GetCircleListForChooseResp.MesageBean original) {
        this.circlesItem = circlesItem;
        this.original = original;
        this.itemType = ITEM_TYPE_NORMAL;
    }

    public CirclesModel(CirclesItem circlesItem, GetCircleListForChooseResp.MesageBean original, int itemType) {
        this.itemType = itemType;
        this.circlesItem = circlesItem;
        this.original = original;
    }

    public CirclesItem getCirclesItem() {
        return circlesItem;
    }

    public GetCircleListForChooseResp.MesageBean getOriginal() {
        return original;
    }


    @Override
    public int getItemType() {
        return itemType;
    }
}
