/*
 * Holds the rows that share one group id, in order, and records where the group starts in the full
 * list. build can put a letter header in front, but skips it when the first row is already a
 * header. Calling build twice therefore adds only one header.
 */
package com.lornevo.app.feature.home.friend.adapter.model;

import com.lornevo.app.feature.home.friend.adapter.model.item.HeadItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录的一个分组（同一个 groupId 的条目）；build 时给有名称的分组在最前面加一个头部行
 */
public class IGroup {

    private final String id;
    private final List<IItem> items = new ArrayList<>();
    /**
     * 分组第一行在整个列表中的位置
     */
    private int startPosition;

    public IGroup(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void add(IItem item) {
        items.add(item);
    }

    public int size() {
        return items.size();
    }

    public IItem get(int index) {
        return items.get(index);
    }

    public int getStartPosition() {
        return startPosition;
    }

    /**
     * @param name          分组名称（字母）；null 时不加头部行
     * @param startPosition 分组第一行在整个列表中的位置
     */
    public void build(String name, int startPosition) {
        this.startPosition = startPosition;
        // Example: rows [contact] with name "A" become [Head "A", contact]; a second build sees
        // the HeadItem first and adds nothing. An empty group with a name gets just the header.
        if (name != null && !(items.size() > 0 && items.get(0) instanceof HeadItem)) {
            items.add(0, new HeadItem(name));
        }
    }
}
