/*
 * Turns the contract's calls into HTTP requests and reports the results through callbacks.
 * Friend-list and group-creation requests go through TioHttpClient and are unwrapped into a
 * DataProxy. The member, manager and removal calls instead build a request object and hand the
 * caller's TioCallback straight to it. The createGroupReq field links postCreateGroup to its own
 * onFinish, so that only one create-group request is in flight at a time.
 */
package com.lornevo.app.feature.circles.circleselect.fragment.mvp;

import com.lzy.okgo.model.Response;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.constant.TioConstant;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TaoCallback;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.CancleCircleUserReq;
import com.lornevo.app.httpclient.model.request.CreateGroupReq;
import com.lornevo.app.httpclient.model.request.GetCircleManagerListByCidReq;
import com.lornevo.app.httpclient.model.request.GetCircleUserListByCidReq;
import com.lornevo.app.httpclient.model.request.MailListReq;
import com.lornevo.app.httpclient.model.request.SetUserManagerReq;
import com.lornevo.app.httpclient.model.request.SetUserNoManagerReq;
import com.lornevo.app.httpclient.model.response.CreateGroupResp;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;
import com.lornevo.app.httpclient.model.response.MailListResp;

import java.util.List;
import java.util.stream.Collectors;

public class FragmentCircleSelectModel extends FragmentCircleSelectContract.Model {
    /**
     * Non-null while a create-group request is pending; set in postCreateGroup and cleared in that
     * request's onFinish.
     */
    private CreateGroupReq createGroupReq;

    @Override
    public void getMailList(String userId, BaseModel.DataProxy<List<MailListResp.Friend>> proxy) {
        TioHttpClient.get(this, new MailListReq(MailListReq.MODE_FRIEND, userId), new TaoCallback<BaseResp<MailListResp>>() {

            @Override
            public void onSuccess(Response<BaseResp<MailListResp>> response) {
                BaseResp<MailListResp> resp = response.body();
                MailListResp data = resp.getData();
                // A missing body data or a missing fd list is reported as a failure carrying the
                // server's message, not as an empty success.
                if (data == null || data.fd == null) {
                    proxy.onFailure(resp.getMsg());
                    return;
                }

                // Drops any friend whose uid, turned into a string, equals TioConstant.SYSTEM_UIM;
                // the rest keep their order.
                List<MailListResp.Friend> result = data.fd.stream()
                        .filter(f -> !TioConstant.SYSTEM_UIM.equals(String.valueOf(f.uid)))//过滤系统用户
                        .collect(Collectors.toList());
                proxy.onSuccess(result);
            }

            @Override
            public void onError(Response<BaseResp<MailListResp>> response) {
                super.onError(response);
                // Network-level errors reach the proxy as the exception's message.
                proxy.onFailure(response.getException().getMessage());
            }
        });
    }

    @Override
    public void postCreateGroup(String groupName, String uidArray, BaseModel.DataProxy<CreateGroupResp> proxy) {
        // A call made while a request is pending returns at once without touching its proxy, so
        // repeated taps send one request and only the first caller hears back.
        if (createGroupReq != null) return;

        // The request is stored in the field within the same expression that posts it, which
        // closes the guard above before any callback can run.
        TioHttpClient.post(this, (createGroupReq = new CreateGroupReq(groupName, uidArray)), new TaoCallback<BaseResp<CreateGroupResp>>() {

            @Override
            public void onSuccess(Response<BaseResp<CreateGroupResp>> response) {
                CreateGroupResp data = response.body().getData();
                // A success reply with no data is treated as a failure and passes on the server's
                // message.
                if (data != null) {
                    proxy.onSuccess(data);
                } else {
                    proxy.onFailure(response.body().getMsg());
                }
            }

            @Override
            public void onError(Response<BaseResp<CreateGroupResp>> response) {
                super.onError(response);
                proxy.onFailure(response.getException().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clearing the field here, whether the request succeeded or failed, opens
                // postCreateGroup for a retry; proxy.onFinish then lets the caller close its
                // dialog.
                createGroupReq = null;
                proxy.onFinish();
            }
        });
    }

    @Override
    public void getCircleUserList(int PageNumber, String cid, String pageSize, String keyWord, TioCallback<GetCircleUserListByCidResp> callback) {
        // The argument order changes here: cid comes first in the request constructor, then the
        // page number, page size and keyword.
        GetCircleUserListByCidReq getCircleUserListByCidReq = new GetCircleUserListByCidReq(cid, PageNumber, pageSize, keyWord);
        getCircleUserListByCidReq.get(callback);
    }

    @Override
    public void getManagerUserList(int PageNumber, String cid, String pageSize, String keyWord, TioCallback<GetCircleUserListByCidResp> callback) {
        GetCircleManagerListByCidReq getCircleManagerListByCidReq = new GetCircleManagerListByCidReq(cid, PageNumber, pageSize, keyWord);
        getCircleManagerListByCidReq.get(callback);
    }

    @Override
    public void SetUserManager(String userId, String cid, TioCallback<String> callback) {
        // Each of these three calls POSTs one user id together with the circle id and leaves all
        // result handling to the caller's callback.
        SetUserManagerReq setUserManagerReq = new SetUserManagerReq(userId, cid);
        setUserManagerReq.post(callback);
    }

    @Override
    public void SetUserNoManager(String userId, String cid, TioCallback<String> callback) {
        SetUserNoManagerReq setUserNoManagerReq = new SetUserNoManagerReq(userId, cid);
        setUserNoManagerReq.post(callback);
    }

    @Override
    public void CancleCircleUser(String userId, String cid, TioCallback<String> callback) {
        CancleCircleUserReq cancleCircleUserReq = new CancleCircleUserReq(userId, cid);
        cancleCircleUserReq.post(callback);
    }
}
