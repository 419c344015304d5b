package com.lornevo.app.feature.circles.info.fragment.adapter;

import com.lornevo.app.feature.circles.info.circlemanager.adapter.model.ButtonModel;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;

/**
 * One cell of the settings page's member grid: a follower or an action button, as in the manager
 * grid.
 */
public class MemberItem extends com.lornevo.app.feature.circles.info.circlemanager.adapter.MemberItem {

    public MemberItem(GetCircleByIdResp.OwnerBean user) {
        super(user);
    }

    public MemberItem(ButtonModel button) {
        super(button);
    }
}
