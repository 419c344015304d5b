/*
 * Pairs one circle from the list response with its display item and row type. The multi-type
 * adapter reads the type through getItemType to pick a layout. The type stays ITEM_TYPE_NORMAL
 * unless the three-argument constructor sets it.
 */
package com.lornevo.app.feature.circles.fragment.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.httpclient.model.response.CircleListResp;

public class CirclesModel implements MultiItemEntity {

    /**
     * Each constant keys one layout registered in CirclesListAdapter's constructor.
     */
    public final static int ITEM_TYPE_NORMAL = 1;
    public final static int ITEM_TYPE_MY = 2;
    public final static int ITEM_TYPE_JOIN = 3;

    int itemType = ITEM_TYPE_NORMAL;
    public CircleListResp.MesageBean original;

    public CirclesItem getCirclesItem() {
        return circlesItem;
    }

    public CircleListResp.MesageBean getOriginal(){
        return original;
    }

    public CirclesModel(CirclesItem circlesItem,CircleListResp.MesageBean original) {
        this.circlesItem = circlesItem;
        this.original = original;
    }
    public CirclesModel(CirclesItem circlesItem,CircleListResp.MesageBean original,int itemType) {
        this.itemType = itemType;
        this.circlesItem = circlesItem;
        this.original = original;
    }

    public CirclesItem circlesItem;

    @Override
    public int getItemType() {
        return itemType;
    }
}
