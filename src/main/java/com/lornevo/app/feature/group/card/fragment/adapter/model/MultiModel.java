/*
 * Wraps one group record as a multi-type list item whose view type comes from type, which starts
 * as GROUP.
 */
package com.lornevo.app.feature.group.card.fragment.adapter.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.httpclient.model.response.MailListResp;

public class MultiModel implements MultiItemEntity {
    public MultiType type = MultiType.GROUP;
    public MailListResp.Group group;

    public MultiModel(MailListResp.Group group) {
        this.group = group;
    }

    @Override
    public int getItemType() {
        return type.value;
    }
}
