/*
 * Declares the contract for the group member change log screen. The view supplies the group id and
 * the current tab, rebuilds its list on resetUI, and receives pages, page errors, the member count
 * and whether long press is on. The presenter drives init, refresh, search and load-more. The
 * model only pages group members, taking a string page number that starts at 1.
 */
package com.lornevo.app.feature.group.invitelog.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.response.InviteLogResp;

/**
 * 群成员变更记录：加入记录（类型 1）与退出、被移出记录（类型 2），分页并可按昵称搜索
 */
public interface InviteLogContract {

    interface View extends BaseView {
        String getGroupId();

        /**
         * 当前页签：1 加入记录，其他为退出记录
         */
        int getLogType();

        /**
         * 换页签或初次进入时重建列表
         */
        void resetUI();

        /**
         * Receives one loaded page of log entries for the current tab.
         */
        void onLoadListSuccess(InviteLogResp list);

        /**
         * pageNumber 为失败的页码，1 为刷新或搜索
         */
        void onLoadListError(String msg, int pageNumber);

        /**
         * Lets the presenter turn long-press handling on list rows on or off.
         */
        void setListLongClickEnable(boolean enable);

        /**
         * Receives the group's member count for display.
         */
        void onMemberCount(int count);
    }

    /**
     * 记录由 presenter 直接请求；model 取群成员
     */
    abstract class Model extends BaseModel {
        /**
         * 群成员一页，页码从 1 开始
         */
        public abstract void getGroupUserList(String pageNumber, String groupId, String searchKey, TioCallback<GroupUserListResp> callback);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * Starts the screen's first load; refresh, search and loadMore then page from it.
         */
        public abstract void init();

        public abstract void refresh();

        public abstract void search(String searchKey);

        public abstract void loadMore();
    }
}
