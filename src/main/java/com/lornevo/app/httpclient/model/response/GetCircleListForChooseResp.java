/*
 * Holds one page of circles the user can choose from. The paging numbers are private with no
 * getters, so reading paging state from outside relies on isFirstPage() and isLastPage().
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 可选的圈子（我创建的和已加入的），一页
 */
public class GetCircleListForChooseResp implements Serializable {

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

    public static class MesageBean implements Serializable {
        public String id;
        public String name;
        public String info;
        public String createtime;
    }
}
