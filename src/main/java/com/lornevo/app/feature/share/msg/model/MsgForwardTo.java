/*
 * Collects target ids in two lists and turns each into a comma-joined string for the request
 * layer. An empty list joins to "". size and isEmpty count both lists together.
 */
package com.lornevo.app.feature.share.msg.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发对象：若干好友和若干群（id 以逗号分隔）
 */
public class MsgForwardTo {
    public final List<String> uids = new ArrayList<>();
    public final List<String> groupids = new ArrayList<>();

    public String getUids() {
        // For example, ["7", "9"] becomes "7,9".
        return TextUtils.join(",", uids);
    }

    public String getGroupids() {
        return TextUtils.join(",", groupids);
    }

    public boolean isEmpty() {
        return uids.isEmpty() && groupids.isEmpty();
    }

    public int size() {
        // The sum of both lists, with no removal of duplicates across them.
        return uids.size() + groupids.size();
    }
}
