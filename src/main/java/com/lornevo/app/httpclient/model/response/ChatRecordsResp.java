/*
 * Holds one page of chat history, newest first, with paging flags and a list of messages. Each
 * message implements MultiItemEntity, so a multi-type list adapter can pick its layout from
 * getItemType(), which folds the content type ct into five item types.
 */
package com.lornevo.app.httpclient.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.imclient.model.MsgContentType;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天记录，一页（从新到旧）
 */
public class ChatRecordsResp implements Serializable {

    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public boolean firstPage;
    public boolean lastPage;
    /**
     * getList(), isFirstPage() and isLastPage() return these public fields directly.
     */
    public List<MesageBean> list;

    public List<MesageBean> getList() {
        return list;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public static class MesageBean implements MultiItemEntity, Serializable {
        public String mid;
        public String chatlinkid;
        /** 发送者 */
        public int uid;
        public String nick;
        public String avatar;
        /** 内容：文本为文字，其余为 InnerMsg* 的 JSON */
        public String c;
        /** 内容类型，见 MsgContentType */
        public int ct;
        public String t;
        /** 群 id（群聊消息），单聊为 0 */
        public int g;
        /** 接收者（单聊消息），群聊为 0 */
        public int touid;

        /**
         * 搜索结果的条目类型：1 文本，2 视频，3 图片，4 文件，5 红包
         */
        @Override
        public int getItemType() {
            // Only video, image, file and red-packet types get their own codes; text and every
            // other ct fall through to 1. Example: an image message returns 3.
            switch (ct) {
                case MsgContentType.VIDEO:
                    return 2;
                case MsgContentType.IMAGE:
                    return 3;
                case MsgContentType.FILE:
                    return 4;
                case MsgContentType.RED:
                    return 5;
                default:
                    return 1;
            }
        }
    }
}
