/*
 * MVP contract for the join-request list: the activity implements View, the Model wraps the
 * network calls, and the Presenter drives loading and paging between them.
 */
package com.lornevo.app.feature.circles.applylist.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.ChangeOwnerResp;
import com.lornevo.app.httpclient.model.response.GetCircleUserApplyListResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

public interface ApplyCircleContract {
    /**
     * Calls the presenter makes on the screen. resetUI must build the list before any load result
     * is delivered, and onLoadListError gets the presenter's current page number, where 1 means
     * the first page.
     */
    interface View extends BaseView {
        String getGroupId();

        void resetUI();

        void onLoadListSuccess(GetCircleUserApplyListResp resp);

        void onMemberCount(int arrayMembersCount);

        void onLoadListError(String error, int page);

        void setListLongClickEnable(boolean isAdmin);
    }

    abstract class Model extends BaseModel {
        public abstract void getCircleUserList(String page, String groupId, String type, TioCallback<GetCircleUserApplyListResp> callback);
        public abstract void getGroupUserList(String page, String groupId, String kw, TioCallback<GroupUserListResp> callback);

        public abstract void postKickGroup(String groupId, String uid, DataProxy<String> callback);

        public abstract void changeGroupOwner(String groupId, int uid, DataProxy<ChangeOwnerResp> callback);

        /**
         * ApplyCirclePresenter passes the entry's id field here, not its uid, together with a
         * check flag of "1" for agree or "2" for ignore.
         */
        public abstract void checkForJoinApply(String uid,String checkFlag, TioCallback<String> callback);


    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void init();

        public abstract void refresh();

        public abstract void search(String kw);

        public abstract void loadMore();

    }
}
