/*
 * Declares the invite-member MVP contract. The view exposes its activity, list adapter, group id
 * and list setup. The model fetches a page of circle users by keyword and posts a join request.
 * The presenter initialises, searches and receives the menu button.
 */
package com.lornevo.app.feature.circles.invitemember.fragment.mvp;

import android.app.Activity;
import android.widget.TextView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.circles.invitemember.fragment.adapter.InviteCircleMemberAdapter;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;

public interface InviteCircleMemberContract {

    interface View extends BaseView {
        Activity getActivity();
        InviteCircleMemberAdapter getListAdapter();
        String getGroupId();
        void initRecyclerView();
    }

    abstract class Model extends BaseModel {
        public abstract void getCircleManageDetail(String cid, int page, String pageSize,String keyWord, TioCallback<GetCircleUserListByCidResp> callback);
        public abstract void postJoinGroup(String gid, String uids, DataProxy<String> callback);

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }
        public abstract void init();
        public abstract void search(String keyWord);
        /**
         * Must be called before init, because the presenter's init configures this button without
         * a null check.
         */
        public abstract void installMenuBtn(TextView tv_menuBtn);
    }

}
