/*
 * Wraps either a section header or a circle member as one list row, so a multi-type adapter can
 * tell the two apart through getItemType, which returns the row's MultiCircleType value; each
 * constructor fills only the field that matches its type.
 */
package com.lornevo.app.feature.circles.circleselect.fragment.adapter.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;

public class MultiCircleModel implements MultiItemEntity {
    public MultiCircleType type;
    public GetCircleUserListByCidResp.UserData contact;
    public SectionCircleModel section;
    public boolean isHideDivider = true;//是否隐藏条目下横线
    public boolean isHideChecked = false;//是否隐藏复选框

    public MultiCircleModel(SectionCircleModel section) {
        this.type = MultiCircleType.SECTION;
        this.section = section;
    }

    public MultiCircleModel(GetCircleUserListByCidResp.UserData contact) {
        this.type = MultiCircleType.CONTACT;
        this.contact = contact;
    }

    @Override
    public int getItemType() {
        return type.value;
    }
}
