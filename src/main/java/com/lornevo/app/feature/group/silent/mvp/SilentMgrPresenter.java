/*
 * Drives both list screens. init fetches the caller's role and calls load only on success; load
 * picks the mute list or the red-packet list according to isRedList. Each successful load replaces
 * the cached full list and reapplies the current keyword, so the filter survives a refresh.
 * Searching never calls the network: it filters the cache and hands a new list to the view.
 */
package com.lornevo.app.feature.group.silent.mvp;

import android.text.TextUtils;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.model.response.ForbiddenGroupUserResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 先取我的身份，再取名单；搜索在取到的名单里按昵称筛选
 */
public class SilentMgrPresenter extends SilentMgrContract.Presenter {

    /**
     * The latest unfiltered list from the server, replaced as a whole on each successful load.
     */
    private final List<ForbiddenGroupUserResp.ListBean> all = new ArrayList<>();
    /**
     * The current filter; null means show everything, and an empty keyword is stored as null.
     */
    private String keyWord;

    public SilentMgrPresenter(SilentMgrContract.View view) {
        super(new SilentMgrModel(), view);
    }

    @Override
    public void init() {
        getModel().getMyRole(getView().getGroupId(), new BaseModel.DataProxy<Integer>() {
            @Override
            public void onSuccess(Integer role) {
                getView().onMyRole(role);
                // The list is loaded only once the role is known, so a failed role lookup leaves
                // the list unloaded.
                load();
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
                getView().onLoadError(msg);
            }
        });
    }

    @Override
    public void load() {
        BaseModel.DataProxy<List<ForbiddenGroupUserResp.ListBean>> proxy = new BaseModel.DataProxy<List<ForbiddenGroupUserResp.ListBean>>() {
            @Override
            public void onSuccess(List<ForbiddenGroupUserResp.ListBean> list) {
                all.clear();
                all.addAll(list);
                // Reapplies the last keyword so that a refresh keeps the user's filter.
                search(keyWord);
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
                getView().onLoadError(msg);
            }
        };
        if (getView().isRedList()) {
            getModel().getForbiddenRedList(getView().getGroupId(), proxy);
        } else {
            getModel().getForbiddenList(getView().getGroupId(), proxy);
        }
    }

    @Override
    public void search(String keyWord) {
        this.keyWord = TextUtils.isEmpty(keyWord) ? null : keyWord;
        List<ForbiddenGroupUserResp.ListBean> shown = new ArrayList<>();
        for (ForbiddenGroupUserResp.ListBean bean : all) {
            // Case-sensitive substring match on the nick; rows with no nick are hidden whenever a
            // keyword is set. Example: keyword "an" keeps "Dana" but drops "ANNA" and any row
            // whose nick is null.
            if (this.keyWord == null || (bean.nick != null && bean.nick.contains(this.keyWord))) shown.add(bean);
        }
        getView().onList(shown);
    }
}
