/*
 * Holds what the confirm dialog needs: the MsgForwardTo with the ids, plus names and avatars.
 * ShareMsgActivity.confirm fills these lists in parallel, one entry per target, in selection
 * order.
 */
package com.lornevo.app.feature.share.msg.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发确认框的内容：转发对象，以及要显示的对象名称、头像
 */
public class MsgForwardEntity {
    public final MsgForwardTo to;
    public final List<String> names = new ArrayList<>();
    public final List<String> avatars = new ArrayList<>();

    public MsgForwardEntity(MsgForwardTo to) {
        this.to = to;
    }
}
