/*
 * One page of red-packet records, either received or sent, with an overall count and total in
 * cents placed ahead of the paging fields. The meaning of cny and nick on each item depends on
 * which direction was requested.
 */
package com.lornevo.app.httpclient.model.response;

import java.util.List;

/**
 * 红包记录，一页；另给出合计
 */
public class PayRedPacketListResp {

    /**
     * 收到 / 发出的总个数与总额（分）
     */
    public int totalcount;
    /**
     * Total in cents, held as text.
     */
    public String totalcny;

    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public boolean firstPage;
    public boolean lastPage;

    public List<Item> list;

    public static class Item {
        public String rid;
        public int mode;
        /**
         * 收到的：领到的金额；发出的：红包总额（分）
         */
        public String cny;
        public String remark;
        /**
         * 收到的：发红包的人；发出的：自己
         */
        public String nick;
        public String time;
        public String status;
        public int num;
        public int grabnum;
    }
}
