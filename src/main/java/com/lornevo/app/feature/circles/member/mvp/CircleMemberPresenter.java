/*
 * Loads circle members page by page for CircleMemberActivity and switches a member's manager
 * status. Every list request goes through load, which records the page number and search key
 * before calling the model. refresh and loadMore reuse the stored key, while search and refresh
 * restart at page 1. Each page asks for "10" rows. init must be called once after construction: it
 * has the view wire its UI, then requests page 1 with no key.
 */
package com.lornevo.app.feature.circles.member.mvp;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;

public class CircleMemberPresenter extends CircleMemberContract.Presenter {

    public CircleMemberPresenter(CircleMemberContract.View $view) {
        super(new CircleMemberModel(), $view);
    }

    public void init() {
        getView().resetUI();
        load(1, null);
    }

    /**
     * isSet chooses between SetUserManager and SetUserNoManager. On success either one toasts the
     * server message and reloads from page 1 so the role tags update; on error it only toasts.
     */
    public void setCircleManager(String userId, String cid, boolean isSet) {
        if (isSet) {
            getModel().SetUserManager(userId, cid, new TioCallback<String>() {
                @Override
                public void onTioSuccess(String respMsg) {
                    TioToast.showShort(respMsg);
                    refresh();
                }

                @Override
                public void onTioError(String errMsg, BaseResp baseResp) {
                    TioToast.showShort(errMsg);
                }
            });
        } else {
            getModel().SetUserNoManager(userId, cid, new TioCallback<String>() {
                @Override
                public void onTioSuccess(String respMsg) {
                    TioToast.showShort(respMsg);
                    refresh();
                }

                @Override
                public void onTioError(String errMsg, BaseResp baseResp) {
                    TioToast.showShort(errMsg);
                }
            });
        }
    }

    @Override
    public void refresh() {
        load(1, mSearchKey);
    }

    @Override
    public void search(String key) {
        load(1, key);
    }

    @Override
    public void loadMore() {
        // The pre-increment stores the new page before the reply arrives, e.g. after page 2 it
        // requests page 3 and mPageNumber is already 3.
        load(++mPageNumber, mSearchKey);
    }

    private int mPageNumber;
    private String mSearchKey = null;

    private void load(int nextPageNumber, String key) {
        mPageNumber = nextPageNumber;
        mSearchKey = key;
        String groupId = getView().getGroupId();
        getModel().getCircleUserList(mPageNumber, groupId, "10", mSearchKey, new TioCallback<GetCircleUserListByCidResp>() {
            @Override
            public void onTioSuccess(GetCircleUserListByCidResp data) {
                getView().onLoadListSuccess(data);
                // Long-press management is enabled only after a load succeeds.
                getView().setListLongClickEnable(true);
            }

            @Override
            public void onTioError(String errMsg, BaseResp baseResp) {
                // The counter is rolled back only for a failed load-more that no newer load has
                // superseded: page 3 failing sets mPageNumber back to 2, so the next loadMore asks
                // for 3 again. Page 1 has nothing to roll back.
                if (mPageNumber == nextPageNumber && nextPageNumber > 1) {
                    mPageNumber = nextPageNumber - 1;
                }
                getView().onLoadListError(errMsg, nextPageNumber);
            }
        });
    }

}
