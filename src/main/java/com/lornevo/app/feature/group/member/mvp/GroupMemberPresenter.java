/*
 * Drives the group member list. init resets the view and fetches the group info to learn the
 * caller's role, and only then loads page 1 with no search key. refresh, loadMore and search all
 * go through load. load records the requested page and key in the two fields before sending, so a
 * late reply for an older request can be recognised and dropped. Kick and manager changes share a
 * proxy that toasts and reloads from page 1. A successful ownership transfer closes the page
 * instead, and recall only toasts the count.
 */
package com.lornevo.app.feature.group.member.mvp;

import android.text.TextUtils;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.ChangeOwnerResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

/**
 * 群成员列表：先取我的身份，再按页加载；操作成功后提示并刷新（转让群主后关闭本页）
 */
public class GroupMemberPresenter extends GroupMemberContract.Presenter {

    /**
     * Page of the newest request; loadMore asks for this plus one. When a later page fails it is
     * rolled back, so the next loadMore retries it: page 3 fails, this becomes 2, and the next
     * loadMore requests 3 again.
     */
    private int mPageNumber = 1;
    /**
     * Key of the newest request, null for the unfiltered list; refresh and loadMore reuse it, so a
     * refresh keeps the current search.
     */
    private String mSearchKey;

    public GroupMemberPresenter(GroupMemberContract.View view) {
        super(new GroupMemberModel(), view);
    }

    @Override
    public void init() {
        getView().resetUI();
        getModel().getGroupInfo(getView().getGroupId(), new BaseModel.DataProxy<GroupInfoResp>() {
            @Override
            public void onSuccess(GroupInfoResp resp) {
                // A reply with no groupuser is treated as the caller no longer being in the group,
                // so the page closes before any list request is made.
                if (resp.groupuser == null) {
                    TioToast.showShort("你已不在该群中");
                    getView().finishPage();
                    return;
                }
                getView().onMyRole(resp.groupuser.grouprole);
                // Starts at page 1 with a null key, which also clears any search left from an
                // earlier init.
                load(1, null);
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
                getView().finishPage();
            }
        });
    }

    @Override
    public void refresh() {
        load(1, mSearchKey);
    }

    @Override
    public void loadMore() {
        load(mPageNumber + 1, mSearchKey);
    }

    @Override
    public void search(String searchKey) {
        load(1, searchKey);
    }

    private void load(int pageNumber, String searchKey) {
        // Stored before the request goes out so both callbacks can compare their own page and key
        // against the newest request.
        mPageNumber = pageNumber;
        mSearchKey = searchKey;
        getModel().getGroupUserList(getView().getGroupId(), String.valueOf(pageNumber), searchKey, new TioCallback<GroupUserListResp>() {
            @Override
            public void onTioSuccess(GroupUserListResp resp) {
                // 搜索词已经变了，这页作废
                if (pageNumber != mPageNumber || !TextUtils.equals(searchKey, mSearchKey)) return;
                getView().onMemberCount(resp.totalRow);
                getView().onLoadListSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<GroupUserListResp> resp) {
                // Rolls back only when this failure is still the newest request and past page 1.
                // The toast and onLoadListError still run for stale failures, and the view
                // receives the failed page number.
                if (pageNumber > 1 && pageNumber == mPageNumber && TextUtils.equals(searchKey, mSearchKey)) mPageNumber = pageNumber - 1;
                TioToast.showShort(msg);
                getView().onLoadListError(msg, pageNumber);
            }
        });
    }

    @Override
    public void kick(String uid) {
        getModel().postKickGroup(getView().getGroupId(), uid, refreshProxy("已移出群聊"));
    }

    @Override
    public void setManager(String uid, boolean manager) {
        getModel().postSetManager(getView().getGroupId(), uid, manager, refreshProxy(manager ? "已设为管理员" : "已取消管理员"));
    }

    @Override
    public void changeOwner(String uid) {
        getModel().changeGroupOwner(getView().getGroupId(), uid, new BaseModel.DataProxy<ChangeOwnerResp>() {
            @Override
            public void onSuccess(ChangeOwnerResp resp) {
                TioToast.showShort("群主已转让");
                // Closes the page rather than refreshing the list, unlike kick and set-manager.
                getView().finishPage();
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void recallAll(String uid) {
        getModel().recallAllMsg(getView().getGroupId(), uid, new BaseModel.DataProxy<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // A null or zero count is reported as nothing to recall; otherwise the toast
                // includes the number, e.g. 5 gives "已撤回5条消息".
                TioToast.showShort(count == null || count == 0 ? "没有可撤回的消息" : "已撤回" + count + "条消息");
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * Shared callback for kick and set-manager. Success toasts the given tip and calls refresh,
     * which reloads page 1 with the current search key. Failure only toasts the server message. It
     * is generic because the result value is never read.
     */
    private <T> BaseModel.DataProxy<T> refreshProxy(String tip) {
        return new BaseModel.DataProxy<T>() {
            @Override
            public void onSuccess(T t) {
                TioToast.showShort(tip);
                refresh();
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        };
    }
}
