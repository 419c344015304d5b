/*
 * Orders contact group ids by a fixed table and gives each id's display name. IData.build uses it
 * both to keep its groups sorted and to title them.
 */
package com.lornevo.app.feature.home.friend.adapter.model.sort;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public class GroupStrategy implements Comparator<String> {

    private static final class Group {
        private final int order;
        private final String name;

        Group(int order, String name) {
            this.order = order;
            this.name = name;
        }
    }

    private final Map<String, Group> map = new LinkedHashMap<>();

    @Override
    public int compare(String left, String right) {
        Integer lv = getGroupOrder(left);
        Integer rv = getGroupOrder(right);
        if (lv == null && rv == null) {
            return 0;
        }
        // An id missing from the table sorts before every known id, "*" included, and two missing
        // ids tie.
        if (lv == null) {
            return -1;
        }
        if (rv == null) {
            return 1;
        }
        return lv - rv;
    }

    private Integer getGroupOrder(String groupId) {
        Group group = map.get(groupId);
        return group != null ? group.order : null;
    }

    public final String getGroupName(String groupId) {
        Group group = map.get(groupId);
        return group != null ? group.name : null;
    }

    {
        int order = 0;
        // Each add returns the next order, giving "*"→0 with no name, A–Z→1–26 named by
        // themselves, "#"→27 and null→28 with no name.
        add(null, add("#", addABC(add("*", order, null)), "#"), null);
    }

    private int addABC(int order) {
        char ch = 'A';
        for (int i = 0; i < 26; i++, ch += 1) {
            String letter = Character.toString(ch);
            order = add(letter, order, letter);
        }
        return order;
    }

    private int add(String id, int order, String name) {
        map.put(id, new Group(order, name));
        return order + 1;
    }
}
