package com.lornevo.app.event;

//修改好友申请的数量
public class UpdateFriendApplyNumEvent {

}
