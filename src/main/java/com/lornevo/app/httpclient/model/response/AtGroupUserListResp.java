package com.lornevo.app.httpclient.model.response;

import java.util.ArrayList;

/**
 * id : 1
 * uid : 8
 * groupid : 0de94a68fbc246f682a45bccb02ecc5f
 * grouprole : 1
 * remarkname : yyy
 * nick : 你好吗
 * srcnick : 你好吗
 * avatar : file/upload/avatar.jpg
 */

public class AtGroupUserListResp extends  ArrayList<AtGroupUserListResp.List>{

    /**
     * Named List, so inside this file java.util.List must be written with its package.
     */
    public  static class List {
        public String id;
        public int uid;
        public String groupid;
        public int grouprole;
        public String remarkname;
        public String nick;
        public String srcnick;
        public String avatar;
    }

}
