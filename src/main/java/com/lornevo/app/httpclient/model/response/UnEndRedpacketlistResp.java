/*
 * One page of a group's unfinished red packets. Each entry holds the packet id for later calls,
 * its mode, its total in cents, the blessing text, the sender and a status string.
 */
package com.lornevo.app.httpclient.model.response;

import java.util.List;

/**
 * 群里还没领完的红包，一页
 */
public class UnEndRedpacketlistResp {

    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public boolean firstPage;
    public boolean lastPage;

    public List<UnEndRedpacket> list;

    public static class UnEndRedpacket {
        /**
         * 红包 id
         */
        public String id;
        /**
         * 1 普通，2 手气，3 专属
         */
        public int mode;
        /**
         * 红包总额（分）
         */
        public long cny;
        public String bless;
        /**
         * 发红包的人
         */
        public String nick;
        public String avatar;
        /**
         * 发红包的人的名字（红包弹窗显示）
         */
        public String agrno;
        /**
         * SEND 可领取，SUCCESS 已领完，TIMEOUT 已过期
         */
        public String status;
    }
}
