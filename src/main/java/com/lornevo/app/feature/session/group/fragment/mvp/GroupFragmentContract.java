/*
 * Contract for the group message list. The model sends history requests and reports only whether
 * the packet went out. The presenter drives the first load, refresh and paging, and the view
 * supplies the chat link id and list proxy and receives refusal codes.
 */
package com.lornevo.app.feature.session.group.fragment.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.session.common.proxy.MsgListProxy;

/**
 * 群聊的消息列表：经 IM 取历史消息、收发消息
 */
public interface GroupFragmentContract {

    interface View extends BaseView {
        String getChatLinkId();

        MsgListProxy getMsgListProxy();

        /**
         * 群聊消息被拒绝（不在群中、群不存在）
         */
        void onSendRefused(int code, String msg);
    }

    /**
     * Replies arrive later and separately; a false return means the request was not sent.
     */
    abstract class Model extends BaseModel {
        /**
         * 取一页历史消息：都为 null 时取最新一页；startmid 比它早的一页；endmid 以它结尾的一页
         */
        public abstract boolean reqMsgList(String chatLinkId, String startmid, String endmid);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view, true);
        }

        public abstract void init(String endmid);

        public abstract void refreshData();

        public abstract void loadMore();
    }
}
