/*
 * An outer holder only; the nested ListBean carries one friend's uid, nick, avatar and online
 * status.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 好友的简要信息（通讯录联系人 ContactModel 由它构造）
 */
public class WxMyFriendsResp implements Serializable {

    public static class ListBean implements Serializable {
        public int uid;
        public String nick;
        public String avatar;
        /**
         * 在线状态：1 在线
         */
        public int status;
    }
}
