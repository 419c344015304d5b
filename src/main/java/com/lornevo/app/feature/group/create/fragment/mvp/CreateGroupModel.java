/*
 * Runs the picker's requests and shapes their results. Friends come back filtered, and group
 * members are gathered page by page into one set of uid strings. Group creation is guarded so that
 * no second request starts while one is pending. Every request is tagged with this model as its
 * cancel tag, and each outcome reaches the caller through the DataProxy passed in.
 */
package com.lornevo.app.feature.group.create.fragment.mvp;

import com.lornevo.app.constant.TioConstant;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.CreateGroupReq;
import com.lornevo.app.httpclient.model.request.GroupInfoReq;
import com.lornevo.app.httpclient.model.request.GroupUserListReq;
import com.lornevo.app.httpclient.model.request.JoinGroupApplyReq;
import com.lornevo.app.httpclient.model.request.JoinGroupReq;
import com.lornevo.app.httpclient.model.request.MailListReq;
import com.lornevo.app.httpclient.model.response.CreateGroupResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.response.MailListResp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选人页的请求，都以本 model 为取消标记
 */
public class CreateGroupModel extends CreateGroupContract.Model {

    /**
     * 正在创建时再点不重复发出
     */
    private boolean creating;

    @Override
    public void getFriends(String keyWord, DataProxy<List<MailListResp.Friend>> proxy) {
        // Uses the friend mode of the mail-list request, with keyWord as its filter.
        new MailListReq(MailListReq.MODE_FRIEND, keyWord).setCancelTag(this).get(new TioCallback<MailListResp>() {
            @Override
            public void onTioSuccess(MailListResp resp) {
                List<MailListResp.Friend> friends = new ArrayList<>();
                // A null response or a null friend list gives an empty list rather than a failure.
                if (resp != null && resp.fd != null) {
                    for (MailListResp.Friend friend : resp.fd) {
                        // 系统通知账号不能拉进群
                        if (!TioConstant.SYSTEM_UIM.equals(String.valueOf(friend.uid))) friends.add(friend);
                    }
                }
                // The server's order is kept; only the system account is removed.
                proxy.onSuccess(friends);
            }

            @Override
            public void onTioError(String msg, BaseResp<MailListResp> resp) {
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void getMemberIds(String groupId, DataProxy<Set<String>> proxy) {
        // Starts at page 1 with an empty set that each page adds into.
        loadMemberPage(groupId, 1, new HashSet<>(), proxy);
    }

    /**
     * 逐页取完全部成员
     */
    private void loadMemberPage(String groupId, int pageNumber, Set<String> ids, DataProxy<Set<String>> proxy) {
        // Each page's callback requests the next page, so pages load one after another, never in
        // parallel.
        new GroupUserListReq(groupId, String.valueOf(pageNumber), null).setCancelTag(this).get(new TioCallback<GroupUserListResp>() {
            @Override
            public void onTioSuccess(GroupUserListResp resp) {
                if (resp.list != null) {
                    // uids are stored as strings to match the String.valueOf(friend.uid) lookups
                    // in the presenter; the set drops duplicates across pages.
                    for (GroupUserListResp.GroupMember member : resp.list) ids.add(String.valueOf(member.uid));
                }
                // Stops on the last-page flag or on a page with no members. For example, if pages
                // held 20 members, 45 members would take pages 1 to 3, and the third reply would
                // end the loop.
                if (resp.lastPage || resp.list == null || resp.list.isEmpty()) {
                    proxy.onSuccess(ids);
                } else {
                    loadMemberPage(groupId, pageNumber + 1, ids, proxy);
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<GroupUserListResp> resp) {
                // A failure on any page discards the ids gathered so far and reports only the
                // message.
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void postCreateGroup(String groupName, String uidArray, DataProxy<CreateGroupResp> proxy) {
        // While a create request is pending, a second call returns without calling the proxy at
        // all.
        if (creating) return;
        creating = true;
        new CreateGroupReq(groupName, uidArray).setCancelTag(this).post(new TioCallback<CreateGroupResp>() {
            @Override
            public void onTioSuccess(CreateGroupResp resp) {
                // The flag is cleared before the callbacks run, so a retry started from onFailure
                // or onFinish is accepted.
                creating = false;
                if (resp != null) {
                    proxy.onSuccess(resp);
                } else {
                    // A successful call with no body is reported as a failure.
                    proxy.onFailure("创建群聊失败");
                }
                // onFinish follows onSuccess or onFailure on both paths.
                proxy.onFinish();
            }

            @Override
            public void onTioError(String msg, BaseResp<CreateGroupResp> resp) {
                creating = false;
                proxy.onFailure(msg);
                proxy.onFinish();
            }
        });
    }

    @Override
    public void getGroupInfo(String groupId, DataProxy<GroupInfoResp> proxy) {
        // The response is passed on unchecked; the presenter tests its group and groupuser for
        // null.
        new GroupInfoReq("1", groupId).setCancelTag(this).get(new TioCallback<GroupInfoResp>() {
            @Override
            public void onTioSuccess(GroupInfoResp resp) {
                proxy.onSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<GroupInfoResp> resp) {
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void postJoinGroup(String groupId, String uidArray, DataProxy<String> proxy) {
        new JoinGroupReq(groupId, uidArray).setCancelTag(this).post(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                // The tip is fixed, and the response body is ignored.
                proxy.onSuccess("邀请成功");
            }

            @Override
            public void onTioError(String msg, BaseResp<String> resp) {
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void postJoinGroupApply(String groupId, String uidArray, String applyMsg, DataProxy<String> proxy) {
        // The argument order differs here: uidArray comes before groupId.
        new JoinGroupApplyReq(uidArray, groupId, applyMsg).setCancelTag(this).post(new TioCallback<Object>() {
            @Override
            public void onTioSuccess(Object o) {
                proxy.onSuccess("邀请已提交，等待群主或管理员审核");
            }

            @Override
            public void onTioError(String msg, BaseResp<Object> resp) {
                proxy.onFailure(msg);
            }
        });
    }
}
