package com.lornevo.app.feature.group.create.fragment.adapter.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.httpclient.model.response.MailListResp;

/**
 * One row of the contact picker: a section header, a contact or a group of the mail list. The
 * constructor used decides the type and the field that is set; the others stay null.
 */
public class MultiModel implements MultiItemEntity {
    public MultiType type;
    public SectionModel section;
    public MailListResp.Friend contact;
    public MailListResp.Group group;
    public boolean isHideDivider = false;//是否隐藏条目下横线

    public MultiModel(SectionModel section) {
        this.type = MultiType.SECTION;
        this.section = section;
    }

    public MultiModel(MailListResp.Friend contact) {
        this.type = MultiType.CONTACT;
        this.contact = contact;
    }

    public MultiModel(MailListResp.Group group) {
        this.type = MultiType.GROUP;
        this.group = group;
    }

    @Override
    public int getItemType() {
        return type.value;
    }
}
