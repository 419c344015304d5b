/*
 * One page of circle members on top of BaseResp, shaped like the apply list, except that each row
 * also has a name and a chatindex.
 */
package com.lornevo.app.httpclient.model.response;

import com.lornevo.app.httpclient.model.BaseResp;

import java.io.Serializable;
import java.util.List;

public class GetCircleUserListByCidResp extends BaseResp{



     public boolean firstPage;
     public boolean lastPage;
     public int pageNumber;
     public int pageSize;
     public int totalPage;
     public int totalRow;
     public List<UserData> list;


    public static class UserData implements Serializable {
        public String id;
        public String nick;
        public String name;
        public String avatar;
        public String cid;
        public String uid;
        public int role;
        public String status;

        public String createtime;
        public String updatetime;
        /**
         * Starts empty, not null, so string methods can be called on it without a null check until
         * it is reassigned.
         */
        public String chatindex = "";
    }

}
