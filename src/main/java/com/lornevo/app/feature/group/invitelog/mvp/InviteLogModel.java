package com.lornevo.app.feature.group.invitelog.mvp;

/**
 * 群成员变更记录的 model
 */
public class InviteLogModel extends InviteLogContract.Model {
}
