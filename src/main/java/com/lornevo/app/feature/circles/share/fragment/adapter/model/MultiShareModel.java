/*
 * Wraps either a section title or a friend as one list item; type records which field is set and,
 * through getItemType, which layout is used.
 */
package com.lornevo.app.feature.circles.share.fragment.adapter.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.httpclient.model.response.MailListResp;

/**
 *    显示分组好友列表的多布局数据模型
 */
public class MultiShareModel implements MultiItemEntity {

    public MultiShareType type;

    public SectionShareModel section;
    public MailListResp.Friend contact;
    /**
     * Defaults to true and neither constructor changes it, so dividers stay hidden unless a caller
     * sets it false.
     */
    public boolean isHideDivider = true;

    public MultiShareModel(SectionShareModel section) {
        this.type = MultiShareType.SECTION;
        this.section = section;
    }

    public MultiShareModel(MailListResp.Friend contact) {
        this.type = MultiShareType.CONTACT;
        this.contact = contact;
    }


    @Override
    public int getItemType() {
        return type.value;
    }
}
