/*
 * One page of notebook entries with paging counts. The list holds GetNotebookResp items, while the
 * inner MesageBean is a separate note row that can be used with a multi-type adapter.
 */
package com.lornevo.app.httpclient.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GetNotebookListResp {


    public boolean firstPage;
    public boolean lastPage;
    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public List<GetNotebookResp> list;


    public  class MesageBean implements MultiItemEntity {

        public String updatetime;

        public String id;
        public String uid;
        public String createtime;
        public String info;
        public String status;
        public String name;


        /**
         * Always returns 1, so every MesageBean maps to the same adapter view type.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }


}
