/*
 * Paged feed of interactions on the user's moments. Each entry points back to its post through mid
 * and also carries the post text in info, so the list can show what was commented on or liked.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 朋友圈互动消息（别人对我的动态的评论、点赞，以及对我的评论的回复），新的在前
 */
public class PengyouquanUnreadListResp implements Serializable {

    public boolean firstPage;
    public boolean lastPage;
    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public List<PengyouquanUnreadListModel> list;

    public static class PengyouquanUnreadListModel implements Serializable {
        public String id;
        //动态id
        public String mid;
        //1 评论，2 点赞
        public int type;
        //互动人
        public long uid;
        public String nick;
        public String avatar;
        //评论内容（点赞时为空）
        public String content;
        //动态正文
        public String info;
        public String createtime;
    }
}
