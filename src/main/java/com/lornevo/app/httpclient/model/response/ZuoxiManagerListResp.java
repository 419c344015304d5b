/*
 * The user's open seats in creation order; each gives the id used to end it, its name, and the
 * meeting number that builds its link and QR code.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 坐席列表
 */
public class ZuoxiManagerListResp implements Serializable {

    /**
     * 当前用户尚未结束的坐席，先创建的在前
     */
    public List<ZuoxiManagerModel> list;

    public static class ZuoxiManagerModel implements Serializable {
        /**
         * 坐席 id，结束坐席时用
         */
        public String id;
        /**
         * 坐席名称
         */
        public String zuoxiname;
        /**
         * 会议号：链接和二维码为 wx_zuoxi_ip + "/home?meet=" + zuoxinum
         */
        public String zuoxinum;
    }
}
