/*
 * One page of moments posts. Each post carries its author, text, visibility and a media kind that
 * decides which media fields apply, plus a two-level comment tree and like state. The picture and
 * comment types subclass the circle-centre types so both screens share field layouts.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 朋友圈列表（一页）。
 * <p>
 * 图片、回复与点赞的字段和圈子中心的一样，这里沿用 CircleCenterListResp 的同名类型：
 * 图片、回复是它们的子类，点赞直接用 CircleCenterListResp.PengyouquanLikeModel。
 */
public class PengyouquanListResp implements Serializable {

    public boolean firstPage;
    public boolean lastPage;
    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public List<PengyouquanListModel> list;

    /**
     * 一条朋友圈。filetype：0 纯文字，1 图片（picList），2 视频（videourl，封面 picurl）
     */
    public static class PengyouquanListModel implements Serializable {
        public String id;
        //发布人
        public long uid;
        public String nick;
        public String avatar;
        //正文
        public String desc;
        //1 公开（所有人可见），0 仅好友可见
        public int ispublic;
        /**
         * Holds "0" (text only) unless something sets it. It is a string, so compare it with
         * equals, not ==.
         */
        public String filetype = "0";
        public List<PengyouquanPicModel> picList;
        //视频封面
        public String picurl;
        public String videourl;
        public String createtime;
        public List<PengyouquanCommentModel> commentList;
        /**
         * Like count and whether the viewer has liked the post, using the same type that the like
         * response extends.
         */
        public CircleCenterListResp.PengyouquanLikeModel likeMap;
    }

    public static class PengyouquanPicModel extends CircleCenterListResp.PengyouquanPicModel {
    }

    /**
     * 一级评论：回复的字段（id、mid、uid、touid、fromnick、tonick、info、pid、createtime）
     * 加上评论人头像和二级评论
     */
    public static class PengyouquanCommentModel extends CircleCenterListResp.PengyouquanCommentChildModel {
        public String avatar;
        /**
         * Replies under this first-level comment.
         */
        public List<PengyouquanCommentChildModel> childList;
    }

    public static class PengyouquanCommentChildModel extends CircleCenterListResp.PengyouquanCommentChildModel {
    }
}
