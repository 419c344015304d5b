/*
 * One page of circle applications on top of BaseResp; each row gives a nick, avatar, cid, uid, an
 * int role and a string status.
 */
package com.lornevo.app.httpclient.model.response;

import com.lornevo.app.httpclient.model.BaseResp;

import java.io.Serializable;
import java.util.List;

public class GetCircleUserApplyListResp extends BaseResp{



     public boolean firstPage;
     public boolean lastPage;
     public int pageNumber;
     public int pageSize;
     public int totalPage;
     public int totalRow;
     /**
      * Null until assigned, so check it before iterating.
      */
     public List<UserData> list;


    public static class UserData implements Serializable {
        public String id;
        public String nick;
        public String avatar;
        public String cid;
        public String uid;
        public int role;
        public String status;
        public String createtime;
        public String updatetime;
    }

}
