package com.lornevo.app.feature.circles.member.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;

/**
 * MVP contract of a circle's member list: paged loading, search, and setting or removing a
 * manager by long press.
 */
public interface CircleMemberContract {

    interface View extends BaseView {
        String getGroupId();

        /**
         * Builds the list, the refresh and the search box; called before the first load.
         */
        void resetUI();

        void onLoadListSuccess(GetCircleUserListByCidResp resp);

        /**
         * nextPageNum is the page that failed; 1 means the first load, a refresh or a search.
         */
        void onLoadListError(String msg, int nextPageNum);

        void setListLongClickEnable(boolean enable);

        TioActivity getActivity();
    }

    abstract class Model extends BaseModel {
        /**
         * keyWord may be null for the whole list.
         */
        public abstract void getCircleUserList(int pageNumber, String cid, String pageSize, String keyWord, TioCallback<GetCircleUserListByCidResp> callback);

        public abstract void SetUserManager(String userId, String cid, TioCallback<String> callback);

        public abstract void SetUserNoManager(String userId, String cid, TioCallback<String> callback);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * Reloads page 1 with the last search key.
         */
        public abstract void refresh();

        public abstract void search(String key);

        public abstract void loadMore();
    }
}
