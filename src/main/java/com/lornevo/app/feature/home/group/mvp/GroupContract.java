/*
 * Declares the model, view and presenter of the group list. The model fetches the groups through a
 * DataProxy. The view exposes its activity and its optional host. The presenter owns the refresh
 * view and the list.
 */
package com.lornevo.app.feature.home.group.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.main.fragment.MainGroupFragment;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.widget.TioRefreshView;

/**
 * 我的群聊：按我在群里的身份分成“我创建的”“我管理的”“我加入的”三组，可折叠
 */
public interface GroupContract {

    abstract class Model extends BaseModel {
        /**
         * 我加入的全部群
         */
        public abstract void reqGroupList(DataProxy<MailListResp> proxy);
    }

    interface View extends BaseView {
        /**
         * 作为主页标签时的宿主；独立页面时为 null
         */
        MainGroupFragment getMainGroupFragment();

        TioActivity getTioActivity();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * In GroupPresenter, load does nothing until initRecyclerView has run, so both init calls
         * are expected before load.
         */
        public abstract void initRefreshView(TioRefreshView refreshView);

        public abstract void initRecyclerView(RecyclerView recyclerView);

        public abstract void load();
    }
}
