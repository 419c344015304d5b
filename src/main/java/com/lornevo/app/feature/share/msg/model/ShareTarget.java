/*
 * One friend or group row that can be ticked. The fields other than selected are final. key
 * combines type and id, so a user and a group with the same id stay distinct. selected is mutable
 * display state that the activity keeps in line with its map.
 */
package com.lornevo.app.feature.share.msg.model;

/**
 * 转发页列表中的一行：一个好友或一个群，可勾选
 */
public class ShareTarget {
    public static final int TYPE_USER = 1;
    public static final int TYPE_GROUP = 2;

    public final int type;
    /** 好友 uid 或群 id */
    public final String id;
    public final String name;
    public final String avatar;
    /**
     * Drives the checkbox only. Whether a target is really chosen is decided by the activity's
     * map.
     */
    public boolean selected;

    public ShareTarget(int type, String id, String name, String avatar) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public String key() {
        // For example, group "15" gives "2:15" and user "15" gives "1:15".
        return type + ":" + id;
    }
}
