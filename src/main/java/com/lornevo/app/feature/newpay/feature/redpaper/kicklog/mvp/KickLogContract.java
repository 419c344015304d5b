/*
 * Declares the view, model and presenter roles for a paged, searchable list of group members. The
 * presenter calls the model's getGroupUserList with the group id supplied by the view. It reports
 * results back through onMemberCount, onLoadListSuccess and onLoadListError.
 */
package com.lornevo.app.feature.newpay.feature.redpaper.kicklog.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

/**
 * 选专属红包的领取人：分页的群成员列表，可按昵称搜索
 */
public interface KickLogContract {

    interface View extends BaseView {

        void resetUI();

        String getGroupId();

        /**
         * 群成员总数
         */
        void onMemberCount(int memberCount);

        void onLoadListSuccess(GroupUserListResp resp);

        /**
         * page 为失败的那一页，1 表示第一页（刷新）
         */
        void onLoadListError(String error, int page);

        void setListLongClickEnable(boolean enable);

        TioActivity getActivity();
    }

    abstract class Model extends BaseModel {

        /**
         * The page number is the decimal text of a 1-based page, and searchKey may be null to mean
         * no filter.
         */
        public abstract void getGroupUserList(String groupId, String pageNumber, String searchKey, TioCallback<GroupUserListResp> callback);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void init();

        public abstract void refresh();

        public abstract void loadMore();

        public abstract void search(String keyword);
    }
}
