/*
 * Loads the join-request list page by page through the model and sends agree or ignore decisions,
 * reloading page 1 after each successful decision. init, refresh, search and a decision all
 * restart at page 1, and loadMore moves one page past mPageNumber.
 */
package com.lornevo.app.feature.circles.applylist.mvp;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.GetCircleUserApplyListResp;

public class ApplyCirclePresenter extends ApplyCircleContract.Presenter {
    /**
     * The page of the latest request, stepped back when a load-more request fails; loadMore
     * counts on from it and the error callback reports it.
     */
    private int mPageNumber;
    private String mSearchKey = null;

    public ApplyCirclePresenter(ApplyCircleContract.View view) {
        super(new ApplyCircleModel(), view);
    }

    @Override
    public void init() {
        // The list and its adapter must exist before the first result comes back.
        getView().resetUI();
        load(1);
    }

    @Override
    public void refresh() {
        load(1);
    }

    @Override
    public void search(String kw) {
        load(1);
    }

    @Override
    public void loadMore() {
        // Pre-increment: with mPageNumber at 2, this requests page 3 and records 3.
        load(++mPageNumber);
    }


    private void load(final int pageNum) {
        mPageNumber = pageNum;
        String page = String.valueOf(pageNum);
        String groupId = getView().getGroupId();
        getModel().getCircleUserList(page, groupId, "10", new TioCallback<GetCircleUserApplyListResp>() {
            @Override
            public void onTioSuccess(GetCircleUserApplyListResp resp) {
                getView().onLoadListSuccess(resp);
                getView().setListLongClickEnable(true);
            }

            @Override
            public void onTioError(String error, BaseResp response) {
                getView().onLoadListError(error, mPageNumber);
                // Steps back only for a later page that is still the newest request. If page 3
                // fails, the number returns to 2, so the next loadMore asks for page 3 again; if a
                // refresh has meanwhile set it to 1, it is left alone.
                if (pageNum > 1 && mPageNumber == pageNum) {
                    mPageNumber = pageNum - 1;
                }
            }
        });
    }

    public void checkForJoinApply(GetCircleUserApplyListResp.UserData userData, String s) {
        getModel().checkForJoinApply(userData.id, s, new TioCallback<String>() {
            @Override
            public void onTioSuccess(String data) {
                load(1);
            }

            @Override
            public void onTioError(String error, BaseResp response) {
                TioToast.showShort(error);
            }
        });

    }
}
