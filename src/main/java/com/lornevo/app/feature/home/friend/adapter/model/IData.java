/*
 * Holds the contact list's rows and rebuilds them in grouped order. build drops header rows and
 * buckets the other items into groups kept sorted by GroupStrategy. It lets each group build
 * itself with its display name and start index, then flattens the groups back into this list. It
 * also records each group's start index and its non-null ids in display order, so read
 * getGroupPositionMap and getGroupIds only after build.
 */
package com.lornevo.app.feature.home.friend.adapter.model;

import com.lornevo.app.feature.home.friend.adapter.model.item.ContactItem;
import com.lornevo.app.feature.home.friend.adapter.model.item.HeadItem;
import com.lornevo.app.feature.home.friend.adapter.model.sort.GroupStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class IData extends ArrayList<IItem> {
    private LinkedList<IGroup> groups = new LinkedList<>();
    /**
     * Maps a group id to the index of that group's first row in the rebuilt list, in display
     * order.
     */
    private LinkedHashMap<String, Integer> groupPositionMap = new LinkedHashMap<>();
    private String[] groupIds = new String[0];


    public Map<String, Integer> getGroupPositionMap() {
        return groupPositionMap;
    }

    public String[] getGroupIds() {
        return groupIds;
    }

    public void build() {
        groups.clear();
        // 先移除头部数据
        for (ListIterator<IItem> it = listIterator(); it.hasNext(); ) {
            // Header rows have a null group id, so any left from an earlier build would be
            // regrouped as ordinary rows.
            if (it.next() instanceof HeadItem) {
                it.remove();
            }
        }

        final GroupStrategy strategy = new GroupStrategy();
        // 分组
        for (IItem item : this) {
            IGroup group = new IGroup(item.groupId());
            // groups stays sorted by GroupStrategy, so a hit means the id already has a group and
            // a miss returns -(insertion point)-1.
            int pos = Collections.binarySearch(groups, group, new Comparator<IGroup>() {
                @Override
                public int compare(IGroup left, IGroup right) {
                    return strategy.compare(left.getId(), right.getId());
                }
            });
            if (pos >= 0) {
                groups.get(pos).add(item);
            } else {
                group.add(item);
                groups.add(-pos - 1, group);
            }
        }

        groupPositionMap.clear();

        List<String> list = new ArrayList<>();
        int ipos = 0;
        for (IGroup group : groups) {
            String groupId = group.getId();
            group.build(strategy.getGroupName(groupId), ipos);
            groupPositionMap.put(groupId, ipos);
            if (groupId != null) {
                list.add(groupId);
            }
            // Offsets are taken after group.build, so they count whatever rows the group then
            // holds; groups of 2 and 3 rows start at 0 and 2.
            ipos += group.size();
        }
        groupIds = list.toArray(new String[0]);

        clear();
        for (IGroup group : groups) {
            int size = group.size();
            for (int i = 0; i < size; i++) {
                IItem item = group.get(i);
                // Flags each contact row that ends its group.
                if (item instanceof ContactItem) {
                    ((ContactItem) item).setLastPosition(i == size - 1);
                }
                add(item);
            }
        }
    }

    @Override
    public IData clone() {
        // These collections are copied so that rebuilding one copy does not clear the other's; the
        // items and IGroup objects stay shared.
        IData iData = (IData) super.clone();
        iData.groups = (LinkedList<IGroup>)groups.clone();
        iData.groupPositionMap = (LinkedHashMap<String, Integer>) groupPositionMap.clone();
        iData.groupIds = groupIds.clone();
        return iData;
    }
}
