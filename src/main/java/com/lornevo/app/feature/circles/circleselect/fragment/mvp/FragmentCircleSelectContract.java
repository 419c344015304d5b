/*
 * Declares the MVP contract for the circle member selection screen. The Model sends the network
 * requests, and the View supplies the circle id, activity and list mode. The Presenter binds the
 * list, menu button, search and group creation to both. A Presenter is built with a Model and a
 * View and hands both to BasePresenter.
 */
package com.lornevo.app.feature.circles.circleselect.fragment.mvp;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.CreateGroupResp;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.widget.ContactsCatalogView;
import com.lornevo.app.widget.TioRefreshView;

import java.util.List;

public interface FragmentCircleSelectContract {

    abstract class Model extends BaseModel {
        /**
         * The paging and keyword arguments of getCircleUserList and getManagerUserList go
         * unchanged into request objects; pageSize is a string, and the presenter passes "10".
         */
        public abstract void getCircleUserList(int PageNumber, String cid, String pageSize, String keyWord, TioCallback<GetCircleUserListByCidResp> callback);

        public abstract void SetUserNoManager(String userId, String cid, TioCallback<String> callback);

        public abstract void SetUserManager(String userId, String cid, TioCallback<String> callback);

        public abstract void getManagerUserList(int PageNumber, String cid, String pageSize, String keyWord, TioCallback<GetCircleUserListByCidResp> callback);

        public abstract void CancleCircleUser(String userId, String cid, TioCallback<String> callback);

        public abstract void getMailList(String userId, BaseModel.DataProxy<List<MailListResp.Friend>> proxy);

        public abstract void postCreateGroup(final String groupName, final String uidArray, BaseModel.DataProxy<CreateGroupResp> proxy);
    }

    interface View extends BaseView {

        void finishPage();

        String getCid();

        Activity getActivity();

        /**
         * Gives the list mode, which the presenter reads once in its constructor. In mode 1 it
         * lists managers and the menu calls SetUserNoManager. In mode 2 it lists members and calls
         * SetUserManager. Any other value lists members and calls CancleCircleUser.
         */
        int getType();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * 初始化通讯录控件
         */
        public abstract void initRecyclerView(RecyclerView recyclerView, ContactsCatalogView catalogView, TioRefreshView mRefresh_view);

        /**
         * 初始化菜单按钮控件
         */
        public abstract void initMenuBtn(TextView tvMenuBtn);

        /**
         * 搜索
         */
        public abstract void search(int PageNumber, String keyWord);

        /**
         * 创建群聊
         */
        public abstract void createGroup();
    }
}
