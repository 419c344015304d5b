/*
 * Wraps either one manager or one button as a single grid cell. The constructor that is used sets
 * itemType, which the adapter reads to pick the layout. Only the matching field is assigned, and
 * the other stays null.
 */
package com.lornevo.app.feature.circles.info.circlemanager.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.feature.circles.info.circlemanager.adapter.model.ButtonModel;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;

public class MemberItem implements MultiItemEntity {

    public GetCircleByIdResp.OwnerBean user;
    public ButtonModel button;
    public static final int USER = 1;
    public static final int BUTTON = 2;

    public MemberItem(GetCircleByIdResp.OwnerBean user) {
        this.user = user;
        this.itemType = USER;
    }

    public MemberItem(ButtonModel button) {
        this.button = button;
        this.itemType = BUTTON;
    }

    /**
     * USER or BUTTON. Code should read user or button only when the type matches.
     */
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
