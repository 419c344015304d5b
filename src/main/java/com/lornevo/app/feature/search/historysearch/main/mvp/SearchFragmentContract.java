/*
 * Declares the MVP contract for the history search fragment. The view exposes its host activity
 * and receives refresh and load-more results. The model fetches one page of chat records through a
 * callback. The presenter drives init, refresh, load-more and keyword search, and its constructor
 * takes the concrete SearchFragmentModel.
 */
package com.lornevo.app.feature.search.historysearch.main.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.search.historysearch.SearchHistoryActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.ChatRecordsResp;

import java.util.List;

public interface SearchFragmentContract {
    interface View extends BaseView {

        SearchHistoryActivity getSearchHistoryActivity();

        void resetUI();

        void setRefreshData(boolean flag, List<ChatRecordsResp.MesageBean> list);

        void setLoadMoreData(boolean flag, boolean noMore, List<ChatRecordsResp.MesageBean> list);
    }

    abstract class Model extends BaseModel {
        /**
         * The two overloads differ only by the search key; page size and page number are passed as
         * strings.
         */
        public abstract void getChatRecords(String idLink, String pageSize, String pageNumber,String searchType, TioCallback<ChatRecordsResp> callback);

        public abstract void getChatRecords(String idLink, String pageSize, String pageNumber,String searchType, String key, TioCallback<ChatRecordsResp> callback);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(SearchFragmentModel model, SearchFragmentContract.View view) {
            super(model, view);
        }

        public abstract void init();

        public abstract void refreshData();

        public abstract void loadMoreData();

        public abstract void search(String searchKey);
    }
}
