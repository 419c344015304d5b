/*
 * Loads a group's membership-change records page by page and sends each request to the invite-log
 * or kick-log endpoint according to the view's logType. init, refresh and search all ask for page
 * 1: init with no key, refresh with the stored key and search with the new one. loadMore asks for
 * the stored page plus one. The page and key are stored when a request is sent, and a request
 * counter makes a success callback that is not the newest return without doing anything. Results
 * reach the view through onMemberCount, onLoadListSuccess and setListLongClickEnable, and failures
 * through onLoadListError.
 */
package com.lornevo.app.feature.group.invitelog.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.InviteLogReq;
import com.lornevo.app.httpclient.model.request.KickLogReq;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.response.InviteLogResp;

/**
 * 群成员变更记录
 */
public class InviteLogPresenter extends InviteLogContract.Presenter {

    /**
     * Page of the most recently sent request, not of the last one that succeeded; for example,
     * after page 2 is sent, loadMore requests page 3.
     */
    private int mPageNumber;
    /**
     * Null until a search runs, and init sets it back to null.
     */
    private String mSearchKey = null;
    /** Incremented for every invite or kick request; only the latest one updates the list. */
    private int mRequestSeq;

    public InviteLogPresenter(InviteLogContract.View view) {
        super(new InviteLogModel(), view);
    }

    @Override
    public void init() {
        // resetUI must come before the request so the new adapter exists when onLoadListSuccess
        // arrives.
        getView().resetUI();
        if (getView().getLogType() == 1) {
            loadInvite(1, null);
        } else {
            loadKick(1, null);
        }
    }

    /**
     * 刷新记录
     */
    @Override
    public void refresh() {
        if (getView().getLogType() == 1) {
            loadInvite(1, mSearchKey);
        } else {
            loadKick(1, mSearchKey);
        }
    }

    /**
     * 搜索
     */
    @Override
    public void search(String searchKey) {
        if (getView().getLogType() == 1) {
            loadInvite(1, searchKey);
        } else {
            loadKick(1, searchKey);
        }
    }

    /**
     * 加载更多记录
     */
    @Override
    public void loadMore() {
        if (getView().getLogType() == 1) {
            loadInvite(mPageNumber + 1, mSearchKey);
        } else {
            loadKick(mPageNumber + 1, mSearchKey);
        }
    }

    private void loadInvite(final int pageNumber, final String searchKey) {
        // Stored before sending. The error callback reports the page of its own request.
        mPageNumber = pageNumber;
        mSearchKey = searchKey;
        // For example, typing "ab" sends request 5 for "a" and request 6 for "ab"; if the reply to
        // "a" arrives last, 5 differs from 6 and it is ignored.
        final int seq = ++mRequestSeq;
        String pageNumberStr = String.valueOf(pageNumber);
        String gid = getView().getGroupId();

        InviteLogReq inviteLogReq = new InviteLogReq(gid, pageNumberStr, searchKey);

        inviteLogReq.get(new TioCallback<InviteLogResp>() {
            @Override
            public void onTioSuccess(InviteLogResp finalList) {
                if (seq != mRequestSeq) return;
                // The total row count is passed to the view before the rows themselves.
                getView().onMemberCount(finalList.totalRow);

                getView().onLoadListSuccess(finalList);
                getView().setListLongClickEnable(true);

            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                getView().onLoadListError(msg, pageNumber);
            }
        });
    }


    /**
     * Same flow as loadInvite but sends a KickLogReq. Its reply is parsed as InviteLogResp, so the
     * same adapter shows both tabs.
     */
    private void loadKick(final int pageNumber, final String searchKey) {
        mPageNumber = pageNumber;
        mSearchKey = searchKey;
        final int seq = ++mRequestSeq;
        String pageNumberStr = String.valueOf(pageNumber);
        String gid = getView().getGroupId();

        KickLogReq kickLogReq = new KickLogReq(gid, pageNumberStr, searchKey);
        kickLogReq.get(new TioCallback<InviteLogResp>() {


            @Override
            public void onTioSuccess(InviteLogResp finalList) {
                if (seq != mRequestSeq) return;
                getView().onMemberCount(finalList.totalRow);

                getView().onLoadListSuccess(finalList);
                getView().setListLongClickEnable(true);

            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                getView().onLoadListError(msg, pageNumber);
            }
        });
    }





    private void load(int pageNumber, final String searchKey) {
        mPageNumber = pageNumber;
        mSearchKey = searchKey;
        String pageNumberStr = String.valueOf(pageNumber);
        String gid = getView().getGroupId();

        getModel().getGroupUserList(pageNumberStr, gid, searchKey, new TioCallback<GroupUserListResp>() {
            @Override
            public void onTioSuccess(GroupUserListResp finalList) {
                getView().onMemberCount(finalList.totalRow);

                getView().setListLongClickEnable(true);

            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                getView().onLoadListError(msg, mPageNumber);
            }
        });
    }
}
