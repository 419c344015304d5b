/*
 * Grid cell labelled 删除 with the delete icon. A click opens CircleSelectActivity through
 * start_manager with mode 1 for this group.
 */
package com.lornevo.app.feature.circles.info.circlemanager.adapter.model;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.circles.circleselect.CircleSelectActivity;

public class RemoveButton extends ButtonModel {
    public RemoveButton() {
        super("删除", R.drawable.sel_delete_group);
    }
    @Override
    public void onItemClick(TioActivity activity, String groupId) {
        CircleSelectActivity.start_manager(activity, groupId, 1);
    }

}
