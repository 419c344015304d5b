/*
 * Immutable payload that the member picker posts on the EventBus: the group id, the chosen
 * member's uid and the name shown for that member.
 */
package com.lornevo.app.feature.search.historysearch.member.event;

/**
 * 在群成员页选中的成员（经事件总线发给聊天记录搜索页）
 */
public class EventGroupBean {
    public final String groupId;
    public final int uid;
    public final String nick;

    public EventGroupBean(String groupId, int uid, String nick) {
        this.groupId = groupId;
        this.uid = uid;
        this.nick = nick;
    }
}
