/*
 * Declares the pieces for muting a group member or barring them from red packets. A calling page
 * supplies the activity and the group id. A model sends the requests and reports a tip string
 * through DataProxy, and a presenter opens the dialogs. After a success, the page is asked to
 * reload its member list.
 */
package com.lornevo.app.feature.forbidden;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.androidutils.page.TioActivity;

/**
 * 群成员的禁言、禁领红包：由成员列表一类的页面（GroupMemberPageProxy）发起，操作完成后让页面重新加载列表
 */
public interface ForbiddenMvpContract {

    /**
     * 列出群成员的页面
     */
    interface GroupMemberPageProxy {
        /**
         * Host activity for the dialogs the presenter opens.
         */
        TioActivity getActivity();

        String getGroupId();

        /**
         * 成员的状态变了，重新加载列表
         */
        void reloadGroupMemberList();
    }

    /**
     * Has no members; ForbiddenMvpPresenter passes null for it and works through
     * GroupMemberPageProxy instead.
     */
    interface View extends BaseView {
    }

    /**
     * In the implementation, a success hands the proxy a short tip to show and a failure hands it
     * the error message.
     */
    abstract class Model extends BaseModel {
        /**
         * 禁言 seconds 秒
         */
        public abstract void forbiddenForTime(String groupId, String uid, long seconds, DataProxy<String> proxy);

        /**
         * 长久禁言
         */
        public abstract void forbiddenForever(String groupId, String uid, DataProxy<String> proxy);

        /**
         * 解除禁言
         */
        public abstract void cancelForbidden(String groupId, String uid, DataProxy<String> proxy);

        /**
         * 禁止（true）或恢复（false）领取红包
         */
        public abstract void forbiddenRed(String groupId, String uid, boolean forbidden, DataProxy<String> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * 选择禁言时长（或解除禁言）后禁言该成员
         */
        public abstract void showForbiddenDialog(GroupMemberPageProxy page, String uid, String nick);

        /**
         * 解除禁言
         */
        public abstract void cancelForbidden(GroupMemberPageProxy page, String uid);

        /**
         * 确认后禁止（true）或恢复（false）该成员领取红包
         */
        public abstract void showForbiddenRedDialog(GroupMemberPageProxy page, String uid, String nick, boolean forbidden);
    }
}
