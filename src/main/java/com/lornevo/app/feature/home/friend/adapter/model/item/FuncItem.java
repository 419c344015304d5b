/*
 * Function row with an icon, a default "new friends" label and a pending-application count,
 * grouped under "*". GroupStrategy orders "*" ahead of all lettered groups.
 */
package com.lornevo.app.feature.home.friend.adapter.model.item;

import androidx.annotation.Nullable;

import com.lornevo.app.R;
import com.lornevo.app.feature.home.friend.adapter.model.IItem;

public class FuncItem extends IItem {

    public int imgResId = R.drawable.ic_new_friend;
    public String name = "新朋友";
    public int applyCount = 0;

    public FuncItem(int applyCount) {
        this.applyCount = applyCount;
    }
    @Override
    public int getType() {
        return Type.FUNC;
    }

    @Override
    @Nullable
    public String groupId() {
        return "*";
    }
}
