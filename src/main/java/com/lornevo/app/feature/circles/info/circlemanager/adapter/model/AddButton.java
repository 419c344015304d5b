/*
 * Grid cell labelled 添加 with the add icon. A click opens CircleSelectActivity through
 * start_manager with mode 2 for this group.
 */
package com.lornevo.app.feature.circles.info.circlemanager.adapter.model;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.circles.circleselect.CircleSelectActivity;

public class AddButton extends ButtonModel {
    public AddButton() {
        super("添加", R.drawable.sel_add_group);
    }
    @Override
    public void onItemClick(TioActivity activity, String groupId) {
        CircleSelectActivity.start_manager(activity, groupId, 2);
    }
}
