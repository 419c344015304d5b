package com.lornevo.app.feature.search.historysearch.main.mvp;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.ChatRecordsResp;

import java.util.List;

public class SearchFragmentPresenter extends SearchFragmentContract.Presenter {
    /**
     * 1-based page of the latest request. It is stored before the request is sent, and stepped
     * back when a later page fails, so the next load-more asks for that page again.
     */
    private int pageNumber;
    /**
     * Null until search is called. It is sent with every page request, so paging stays within the
     * current search.
     */
    private String searchKey;
    /**
     * Number of the latest request: only its answer is shown, so an earlier search answering late
     * can't replace the results of the current one.
     */
    private int requestSeq;

    public SearchFragmentPresenter(SearchFragmentContract.View view) {
        super(new SearchFragmentModel(), view);
    }

    @Override
    public void init() {
        getView().resetUI();
        refreshData();
    }

    @Override
    public void refreshData() {
        loadChatRecords(1, getView().getSearchHistoryActivity().getChatLinkId(),
                getView().getSearchHistoryActivity().getSearchType());
    }

    @Override
    public void loadMoreData() {
        // Pre-increment asks for the page after the last one requested.
        loadChatRecords(++pageNumber, getView().getSearchHistoryActivity().getChatLinkId(),
                getView().getSearchHistoryActivity().getSearchType());
    }

    private void loadChatRecords(int pageNumber, String idLink, String searchType) {
        this.pageNumber = pageNumber;
        final int seq = ++requestSeq;
        // Page size is fixed at 10.
        getModel().getChatRecords(idLink, "10", pageNumber + "", searchType, searchKey, new TioCallback<ChatRecordsResp>() {
            @Override
            public void onTioSuccess(ChatRecordsResp data) {
                if (seq != requestSeq) return;
                List<ChatRecordsResp.MesageBean> list = data.getList();
                boolean isFirstPage = data.isFirstPage();
                boolean isLastPage = data.isLastPage();

                // A first page replaces the list. If it is also the last page, load-more is closed
                // at once with a null list. Later pages append and report whether more remain.
                if (isFirstPage) {
                    getView().setRefreshData(true, list);
                    if (isLastPage) getView().setLoadMoreData(true, true, null);
                } else getView().setLoadMoreData(true, isLastPage, list);
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                if (seq != requestSeq) return;
                TioToast.showShort(msg);
                // This pageNumber is the requested page. A failure on page 1 ends the refresh. A
                // later failure ends only the load-more, with noMore false.
                if (pageNumber <= 1) getView().setRefreshData(false, null);
                else {
                    SearchFragmentPresenter.this.pageNumber = pageNumber - 1;
                    getView().setLoadMoreData(false, false, null);
                }
            }
        });
    }

    @Override
    public void search(String searchKey) {
        // The key is stored before init, so the page-1 refresh already uses it.
        this.searchKey = searchKey;
        init();
    }
}
