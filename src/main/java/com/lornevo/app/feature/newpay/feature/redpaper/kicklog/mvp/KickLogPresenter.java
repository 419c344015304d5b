/*
 * Loads group members page by page for the view, keeping the last loaded page and the current
 * search key between calls. init resets the view and loads page 1. refresh and search restart at
 * page 1, and loadMore asks for the next page.
 */
package com.lornevo.app.feature.newpay.feature.redpaper.kicklog.mvp;

import android.text.TextUtils;

import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

/**
 * 按页加载群成员；搜索词变化时从第一页重新加载
 */
public class KickLogPresenter extends KickLogContract.Presenter {

    /**
     * Updated only on success, so after a failed page the next loadMore retries that same page.
     */
    private int pageNumber;
    private String searchKey;

    public KickLogPresenter(KickLogContract.View view) {
        super(new KickLogModel(), view);
    }

    @Override
    public void init() {
        getView().resetUI();
        load(1);
    }

    @Override
    public void refresh() {
        load(1);
    }

    @Override
    public void loadMore() {
        load(pageNumber + 1);
    }

    @Override
    public void search(String keyword) {
        String key = keyword == null ? null : keyword.trim();
        // A blank or whitespace-only keyword clears the filter by storing null.
        searchKey = TextUtils.isEmpty(key) ? null : key;
        // 之前的搜索还没回来的就不要了
        TioHttpClient.cancel(getModel());
        load(1);
    }

    private void load(int page) {
        String groupId = getView().getGroupId();
        getModel().getGroupUserList(groupId, String.valueOf(page), searchKey, new TioCallback<GroupUserListResp>() {
            @Override
            public void onTioSuccess(GroupUserListResp resp) {
                pageNumber = page;
                if (page == 1) {
                    // The member count is reported only together with the first page.
                    getView().onMemberCount(resp.totalRow);
                }
                getView().onLoadListSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<GroupUserListResp> resp) {
                getView().onLoadListError(msg, page);
            }
        });
    }
}
