package com.lornevo.app.feature.black.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.GetBlackListResp;
import com.lornevo.app.widget.TioRefreshView;

/**
 * 黑名单页：分页列出我拉黑的用户，每行可取消拉黑
 */
public interface BlackListContract {

    abstract class Model extends BaseModel {
        /**
         * @param page     页码，从 1 开始
         * @param pageSize 每页条数
         */
        public abstract void getBlackList(int page, int pageSize, DataProxy<GetBlackListResp> callback);
    }

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * 设置列表、下拉刷新和加载更多
         */
        public abstract void initRecyclerView(RecyclerView recyclerView, TioRefreshView tioRefreshView);

        /**
         * 从第一页重新加载
         */
        public abstract void load();
    }
}
