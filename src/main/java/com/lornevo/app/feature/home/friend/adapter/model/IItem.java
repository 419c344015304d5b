/*
 * Base for contact-list rows: each reports a view type from Type and an optional group id, which
 * IData.build uses to bucket and order rows.
 */
package com.lornevo.app.feature.home.friend.adapter.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IItem<T extends IItem> implements Comparable<T> {

    public interface Type {
        int HEAD = -1;
        int FUNC = 0;
        int CONTACT = 1;
        int NUM_COUNT = 2;
    }

    public @Nullable String groupId() {
        return null; // 不需要分组
    }


    public abstract int getType();

    @Override
    public int compareTo(@NonNull T item) {
        return 0;
    }

}
