/*
 * Contract for the conversation list. The model fetches conversations and the count of pending
 * friend requests. The view reports unread totals and IM status back to its host. initRecyclerView
 * must run before load, because load fills the adapters it creates.
 */
package com.lornevo.app.feature.home.chat.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.httpclient.model.response.ChatListResp;
import com.lornevo.app.widget.TioRefreshView;

/**
 * 会话列表页：会话行（置顶在前、未读数）、顶部入口（新的好友申请）、IM 连接状态
 */
public interface ChatContract {

    abstract class Model extends BaseModel {
        /**
         * 会话列表
         */
        public abstract void reqChatList(DataProxy<ChatListResp> proxy);

        /**
         * 待处理的好友申请数
         */
        public abstract void reqApplyCount(DataProxy<Integer> proxy);
    }

    interface View extends BaseView {
        TioActivity getTioActivity();

        /**
         * 全部会话的未读数之和
         */
        void updateUnread(int unread);

        /**
         * IM 连接状态：handshake 为 false 时显示断线提示
         */
        void showImStatus(boolean handshake);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view, boolean useEventBus) {
            super(model, view, useEventBus);
        }

        /**
         * The presenter keeps the refresh view so it can stop the spinner when each list request
         * finishes.
         */
        public abstract void initRefreshView(TioRefreshView refreshView);

        /**
         * load 之前调用
         */
        public abstract void initRecyclerView(RecyclerView recyclerView, RecyclerView topRecyclerView);

        public abstract void load();
    }
}
