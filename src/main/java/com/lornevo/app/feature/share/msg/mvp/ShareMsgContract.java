/*
 * MVP contract for forwarding. The Presenter sets up the View through init and sends search text
 * to one of two pages. The Model sends the two request kinds, each reporting through a
 * TioCallback<String>. The View's default onForwardSuccess finishes the hosting activity; the
 * presenter calls it after a successful send.
 */
package com.lornevo.app.feature.share.msg.mvp;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.share.msg.model.MsgForwardEntity;
import com.lornevo.app.feature.share.msg.model.MsgForwardTo;
import com.lornevo.app.httpclient.callback.TioCallback;

/**
 * 转发消息（或笔记）到好友、群
 */
public interface ShareMsgContract {

    interface View extends BaseView {
        Activity getActivity();

        void bindContentView();

        void initFragmentContainers();

        void initEditText();

        /**
         * 按关键字搜索好友和群
         */
        void showSearchResultPage(String key);

        /**
         * 最近的会话
         */
        void showRecentPage();

        /**
         * 要转发的消息 id（逗号分隔）
         */
        String getMids();

        /**
         * 消息所在的会话
         */
        String getChatLinkId();

        /**
         * 确认后转发给这些对象
         */
        void forwardMsg(MsgForwardTo to);

        /**
         * 转发前的确认框
         */
        void showMsgForwardDialog(MsgForwardEntity body);

        /**
         * 转发成功：回到会话
         */
        default void onForwardSuccess() {
            Activity activity = getActivity();
            // getActivity may return null, so finish is skipped in that case.
            if (activity != null) {
                activity.finish();
            }
        }
    }

    abstract class Model extends BaseModel {
        /**
         * Every id argument is a comma-joined string, passed to a single request.
         */
        public abstract void msgForward(String chatlinkid, String uids, String groupids, String mids, String chatmode,
                                        TioCallback<String> callback);

        /**
         * Takes one group id and one user id. The presenter calls it once per target, with the
         * other argument null.
         */
        public abstract void noteBookForward(String noteId, String groupid, String uid, TioCallback<String> callback);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * Sets up the View and must run before search, because it creates the pages that search
         * switches between.
         */
        public abstract void init();

        public abstract void search(String key);

        public abstract void reqMsgForward(String chatlinkid, String uids, String groupids, String mids, String chatmode);

        /**
         * Takes groupids before uids, the reverse of reqMsgForward's argument order.
         */
        public abstract void reqNoteBookForward(String noteId, String groupids, String uids);
    }
}
