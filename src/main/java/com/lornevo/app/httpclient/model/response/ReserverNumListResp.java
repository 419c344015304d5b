/*
 * The number-hall response is itself a list of categories, because the data field is an array.
 * Each category holds a preview of on-sale numbers, and the per-category page reuses the same
 * number model.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 靓号大厅：应答的 data 是分类的数组，本类即列表本身
 */
public class ReserverNumListResp extends ArrayList<ReserverNumListResp.ReserverNumParentModel> implements Serializable {

    /**
     * 一个靓号分类和其中在售的靓号（大厅只给出前几个，全部见 GetReservenumListByCateidReq）
     */
    public static class ReserverNumParentModel implements Serializable {
        public int id;
        public String name;
        public List<ReserverNumChildModel> list;
    }

    /**
     * 一个在售的靓号；金额是分
     */
    public static class ReserverNumChildModel implements Serializable {
        public int id;
        /**
         * 所属分类：1 靓号，2 至尊，3 特价
         */
        public int categoryid;
        public String categoryname;
        public String number;
        /**
         * 价格（分）
         */
        public long money;
        /**
         * 1 已售出
         */
        public int status;
    }
}
