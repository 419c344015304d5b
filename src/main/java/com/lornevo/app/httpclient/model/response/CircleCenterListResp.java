/*
 * Describes one page of circle-center posts. The outer object carries the paging data and the
 * list, and each post links one Citys record, a picture list, a comment list and a like summary.
 * Comments nest only one level: each top-level comment holds a childList of replies, and the reply
 * type has no list of its own. Every type here is Serializable, so a page or a single post can be
 * written out with Java serialization as long as the list objects it holds are serializable too.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

public class CircleCenterListResp implements Serializable {

    /**
     * Paging flags and counts come with the page, so paging can stop when lastPage is true rather
     * than by comparing pageNumber with totalPage.
     */
    public boolean firstPage;
    public boolean lastPage;
    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    /**
     * Null until assigned, so check it before iterating.
     */
    public List<CircleCenterListModel> list;

    public static class CircleCenterListModel implements Serializable {


        //序号                   备注                                                                                说明
        //1                 Desc               说明                                                                 string
        //2                 Citys             城市集                                                                Citys
        //3                  Uid               用户id                                                              long
        //4                  Nick         用户昵称                                                                  string
        //5                  Avatar     用户头像                                                                 string
        //6                  Areaid        地区id，连表获取                                                   string
        //7                  Cid                群id                                                                       string
        //8                  Filetype        内容类型，默认为1              数据字典 YyDictCodeAlias  code = file_type           string
        //9                  Id                 圈子中心动态id                                                 string
        //10                Info            详情                                                                        string
        //11                Createtime        创建时间                                                         date
        //12                Updatetime        修改时间                                                 date
        //13                PicList          图片列表集                                                        picList
        //14                CommentList            评论列表                         commentList
        //15                 LikeMap          点赞Map


        public long uid;
        public String nick;
        public String avatar;
        public String areaid;
        public String cid;
        /**
         * Starts as "1", so a post whose type is never set reads as type 1.
         */
        public String filetype = "1";
        public String id;
        public String name;
        public String info;
        public String videourl;

        public String desc;
        /**
         * Holds one Citys object, which carries the city with its province name, not a collection.
         */
        public Citys citys;
        public String createtime;
        public String updatetime;
        public List<PengyouquanPicModel> picList;
        public List<PengyouquanCommentModel> commentList;
        /**
         * Read likenum and isliked from here; the object itself is null until assigned.
         */
        public PengyouquanLikeModel likeMap;

    }

    /**
     * City record with its own code, the parent code pcode, and the province name next to the city
     * name.
     */
    public static class Citys implements Serializable {

        public int id;
        public String code;
        public String name;
        public String pcode;
        public String provincename;
    }

    public static class PengyouquanLikeModel implements Serializable {

        /**
         * Defaults are 0 and false, so a like summary built without values reads as no likes and
         * not liked.
         */
        public int likenum;
        public boolean isliked;//是否点赞
    }


    /**
     * One attachment of a post, with its type and url; the create and update times are plain
     * strings in the format of the sample.
     */
    public static class PengyouquanPicModel implements Serializable {
        /**
         * id : 8c83c1e7b04d420
         * createtime : 2017-12-04 1323
         * updatetime : 2017-12-04 1323
         * mid : b793725b53b7
         * assid : 18d8ce840f7d474
         * type : 1
         * url : http://im.example:9094/file/upload/1485779420850400591
         */

        public String id;
        public String createtime;
        public String assid;
        public String type;
        public String url;
        public String mid;
        public String updatetime;

    }


    /**
     * Top-level comment; uid and touid are longs like the post's uid, and pid refers to the parent
     * entry as a string. Unlike the reply model, it carries an avatar.
     */
    public static class PengyouquanCommentModel implements Serializable {


        //id，主键
        //mid，动态id
        //uid，评论人id
        //touid，被评论人id
        //fromnick，评论昵称
        //tonick，被评论人昵称
        //info，评论
        //pid，上一级id
        //avatar，评论人头像
        //createtime，创建时间
        //childList：二级评论list
        public String id;
        public String mid;
        public long uid;
        public long touid;
        public String fromnick;
        public String tonick;
        public String info;
        public String pid;
        public String avatar;

        public String createtime;
        /**
         * Second-level replies to this comment; null until assigned, so check it before iterating.
         */
        public List<PengyouquanCommentChildModel> childList;

    }


    /**
     * Reply under a comment; it has no childList, so nesting stops at two levels, and it has no
     * avatar field.
     */
    public static class PengyouquanCommentChildModel implements Serializable {

        //id，主键
        //mid，三级id
        //uid，评论人id
        //touid，被评论人id
        //fromnick，评论昵称
        //tonick，被评论人昵称
        //info，评论
        //pid，上一级id
        //createtime，创建时间

        public String id;
        public String mid;
        public long uid;
        public long touid;
        public String fromnick;
        public String tonick;
        public String info;
        public String pid;
        public String createtime;
    }


}
