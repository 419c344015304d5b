/*
 * "+" panel action that opens the picture-and-text editor for the current chat.
 */
package com.lornevo.app.feature.session.common.action.model;

import com.lornevo.app.R;
import com.lornevo.app.feature.session.common.action.model.base.BaseAction;
import com.lornevo.app.feature.session.composite.CompositePublishActivity;

/**
 * 发多媒体（图文）消息：打开编辑页
 */
public class CompositeAction extends BaseAction {

    public CompositeAction() {
        super(R.drawable.ic_photo_album_session, R.string.action_composite);
    }

    @Override
    public void onClick() {
        // Does nothing until setSession has supplied both a host activity and a non-null chat id.
        if (activity != null && chatLinkId != null) {
            CompositePublishActivity.start(activity, chatLinkId);
        }
    }
}
