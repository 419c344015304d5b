/*
 * Defines the message-list roles for a one-to-one chat. The model only sends history requests over
 * the IM connection and reports whether the packet could be sent. Replies arrive separately and
 * are handled by the presenter. The view exposes the chat link id, the list setup and the two
 * block flags that the presenter sets from IM error notices.
 */
package com.lornevo.app.feature.session.p2p.fragment.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;

/**
 * 单聊的消息列表：经 IM 取历史消息、收发消息
 */
public interface P2PFragmentContract {

    interface View extends BaseView {
        P2PSessionActivity getP2PSessionActivity();

        /**
         * Every history request and every incoming packet is matched against this id.
         */
        String getChatLinkId();

        /**
         * 重新取消息
         */
        void refreshUI();

        /**
         * 发送文本（带当前引用）；IM 未连接时返回 false
         */
        boolean sendMessage(String chat);

        void userOffOrOnLineChange(int uid, int onLineStatus);

        /**
         * 列表初始化（设置下拉取更早消息的监听）
         */
        void initList();

        /**
         * 我拉黑了对方
         */
        void setBlackStatus(boolean blackStatus);

        /**
         * 对方拉黑了我
         */
        void setBeBlackStatus(boolean beBlackStatus);
    }

    /**
     * The boolean result says whether the packet was sent, not whether messages came back.
     */
    abstract class Model extends BaseModel {
        /**
         * 取一页历史消息：都为 null 时取最新一页；startmid 比它早的一页；endmid 以它结尾的一页
         */
        public abstract boolean reqMsgList(String chatLinkId, String startmid, String endmid);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            // The third constructor argument is passed to BasePresenter as true here, unlike the
            // other presenters in this feature.
            super(model, view, true);
        }

        /**
         * 取第一页；endmid 不为空时取以它结尾的一页并停在该消息
         */
        public abstract void init(String endmid);

        /**
         * Drops any saved endmid and asks for the latest page.
         */
        public abstract void refreshData();

        /**
         * Asks for the page before the oldest message currently in the list.
         */
        public abstract void loadMore();
    }
}
