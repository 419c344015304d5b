/*
 * Row showing the contact total, formatted with the default locale as the number followed by a
 * "contacts" label. Its "*" group puts it with function rows, ahead of the lettered groups.
 */
package com.lornevo.app.feature.home.friend.adapter.model.item;

import androidx.annotation.Nullable;

import com.lornevo.app.feature.home.friend.adapter.model.IItem;

import java.util.Locale;

public class NumCountItem extends IItem {

    private int numCount;
    public NumCountItem(int numCount) {
        this.numCount = numCount;
    }

    public CharSequence getNumCountDesc() {
        return String.format(Locale.getDefault(), "%d位联系人", numCount);
    }
    @Override
    public int getType() {
        return Type.NUM_COUNT;
    }

    @Override
    @Nullable
    public String groupId() {
        return "*";
    }
}
