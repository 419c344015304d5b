/*
 * Sends the three network requests behind the list screens and turns their callbacks into
 * DataProxy calls. The role comes from the group info request, the mute list from a POST and the
 * red-packet ban list from a GET. The two list requests share ListCallback, so each of them turns
 * a null body into an empty list. Every request uses this model as its cancel tag.
 */
package com.lornevo.app.feature.group.silent.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ForbiddenGroupUserReq;
import com.lornevo.app.httpclient.model.request.ForbiddenRedUserListReq;
import com.lornevo.app.httpclient.model.request.GroupInfoReq;
import com.lornevo.app.httpclient.model.response.ForbiddenGroupUserResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 名单页的请求，都以本 model 为取消标记
 */
public class SilentMgrModel extends SilentMgrContract.Model {

    @Override
    public void getMyRole(String groupId, DataProxy<Integer> proxy) {
        // The role is read from the group info response.
        new GroupInfoReq("1", groupId).setCancelTag(this).get(new TioCallback<GroupInfoResp>() {
            @Override
            public void onTioSuccess(GroupInfoResp resp) {
                // A successful response with no groupuser is treated as the caller no longer being
                // in the group, and is reported as a failure rather than a role.
                if (resp.groupuser == null) {
                    proxy.onFailure("你已不在该群中");
                } else {
                    proxy.onSuccess(resp.groupuser.grouprole);
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<GroupInfoResp> resp) {
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void getForbiddenList(String groupId, DataProxy<List<ForbiddenGroupUserResp.ListBean>> proxy) {
        // The mute list is requested with POST, while the red-packet list below uses GET.
        new ForbiddenGroupUserReq(groupId).setCancelTag(this).post(new ListCallback(proxy));
    }

    @Override
    public void getForbiddenRedList(String groupId, DataProxy<List<ForbiddenGroupUserResp.ListBean>> proxy) {
        new ForbiddenRedUserListReq(groupId).setCancelTag(this).get(new ListCallback(proxy));
    }

    /**
     * Shared by both list requests so that both report results and errors the same way.
     */
    private static class ListCallback extends TioCallback<ArrayList<ForbiddenGroupUserResp.ListBean>> {
        private final DataProxy<List<ForbiddenGroupUserResp.ListBean>> proxy;

        ListCallback(DataProxy<List<ForbiddenGroupUserResp.ListBean>> proxy) {
            this.proxy = proxy;
        }

        @Override
        public void onTioSuccess(ArrayList<ForbiddenGroupUserResp.ListBean> list) {
            // A null body becomes an empty list, so the presenter's addAll never receives null.
            proxy.onSuccess(list == null ? new ArrayList<>() : list);
        }

        @Override
        public void onTioError(String msg, BaseResp<ArrayList<ForbiddenGroupUserResp.ListBean>> resp) {
            proxy.onFailure(msg);
        }
    }
}
