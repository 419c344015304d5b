/*
 * Declares the discovery screen's model, view and presenter. The model delivers a FindResp through
 * a DataProxy callback. The view exposes its host fragment and activity and can open a web page or
 * show an unread count. The presenter holds both, binds two RecyclerViews and then loads.
 */
package com.lornevo.app.feature.home.find.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.main.fragment.MainFindFragment;
import com.lornevo.app.httpclient.model.response.FindResp;

public interface FindContract {

    abstract class Model extends BaseModel {

        /**
         * 获取发现列表
         */
        public abstract void requestFindList(DataProxy<FindResp> proxy);
    }

    interface View extends BaseView {

        /**
         * 获取发现Fragment
         */
        MainFindFragment getMainFindFragment();

        /**
         * 获取TioActivity
         */
        TioActivity getTioActivity();

        /**
         * 展示h5网页
         */
        void showWebView(String url);

        /**
         * Receives the count that FindPreesenter.getUnread fetches.
         */
        void updateUnread(int num);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model m, View v) {
            super(m, v);
        }

        /**
         * In FindPreesenter, load does nothing until this has created the adapters, so call it
         * first.
         */
        public abstract void initRecyclerView(RecyclerView topRv, RecyclerView bottomRv);

        public abstract void load();
    }
}
