/*
 * Declares the view, presenter and model roles of the circle share screen. The view supplies the
 * host activity, the circle id and a way to close the page. The presenter wires up the list,
 * search, the header menu button and group creation. The model issues the requests and reports
 * back through TioCallback or DataProxy callbacks.
 */
package com.lornevo.app.feature.circles.share.fragment.mvp;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.CreateGroupResp;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.widget.ContactsCatalogView;

import java.util.List;

public interface FragmentCircleShareContract {

    interface View extends BaseView {
        Activity getActivity();
        String getCid();
        void finishPage();
    }

    abstract class Presenter extends BasePresenter<FragmentCircleShareContract.Model, FragmentCircleShareContract.View> {

        public Presenter(FragmentCircleShareContract.Model model, FragmentCircleShareContract.View view) {
            super(model, view);
        }

        /**
         * 创建群聊
         */
        public abstract void createGroup();

        /**
         * 执行搜索列表数据
         */
        public abstract void search(String keyWord);

        /**
         * Builds the list adapter and attaches the letter catalog to the given RecyclerView.
         */
        public abstract void initRecyclerView(RecyclerView mRecyclerView, ContactsCatalogView mCatalogView);

        /**
         * 初始化页面head菜单点击事件
         */
        public abstract void initMenuBtn(TextView tv_menuBtn);
    }

    abstract class Model extends BaseModel {

        /**
         * 创建圈子分享
         */
        public abstract void CircleForward(String cid, String content, String uids, TioCallback<String> callback);

        /**
         * joinIds uses the same joined-id format as uids; groupName may be null.
         */
        public abstract void postCreateGroup(String groupName, String joinIds, DataProxy<CreateGroupResp> proxy);

        /**
         * key is the search text used to filter the friend list.
         */
        public abstract void getMailList(String key, DataProxy<List<MailListResp.Friend>> proxy);
    }
}
