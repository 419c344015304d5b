/*
 * Holds one page of circles. The paging fields are private, and only the list, the first and last
 * page flags and the total row count have getters, so pageNumber, pageSize and totalPage can't be
 * read from outside. The row flags are strings, so compare them with "1", not 1.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子列表，一页（我创建的、我关注的、推荐的）
 */
public class CircleListResp implements Serializable {

    private int pageNumber;
    private int pageSize;
    private int totalPage;
    private int totalRow;
    private boolean firstPage;
    private boolean lastPage;
    private List<MesageBean> list;

    public List<MesageBean> getList() {
        return list;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public static class MesageBean implements Serializable {
        public String id;
        public String uid;
        public String name;
        public String info;
        public String avatar;
        public String createtime;
        /**
         * 圈子审核状态：0 审核中，1 通过，2 拒绝
         */
        public String status;
        /**
         * 我的关注申请：1 已通过，0 审核中
         */
        public String checkstatus;
        /**
         * 我是否圈主："1" 是，"0" 否
         */
        public String isowner;
        /**
         * 我是否管理员："1" 是，"0" 否
         */
        public String ismanager;
    }
}
