/*
 * Carries out the friend detail model calls by sending HTTP requests and passing each outcome to
 * the caller's DataProxy. Profile lookups build a UserInfoReq, with or without a group id, and
 * send it through TioHttpClient.get. Blacklist changes and status checks post OperReq or
 * BlackStatusReq objects through TioCallback. No state is kept between calls, so each proxy
 * receives at most one result from this code.
 */
package com.lornevo.app.feature.user.detail.feature.friend.mvp;

import com.lzy.okgo.model.Response;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TaoCallback;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.BlackStatusReq;
import com.lornevo.app.httpclient.model.request.OperReq;
import com.lornevo.app.httpclient.model.request.UserInfoReq;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

public class FriendDetailModel extends FriendDetailContract.Model{
    @Override
    public void getUserInfo(String userId, DataProxy<UserInfoResp> proxy) {
        // Only onSuccess is overridden, so here the proxy's failure path runs only when the
        // response body holds no data.
        TioHttpClient.get(this, new UserInfoReq(userId), new TaoCallback<BaseResp<UserInfoResp>>() {

            @Override
            public void onSuccess(Response<BaseResp<UserInfoResp>> response) {
                UserInfoResp userInfoResp = response.body().getData();
                if (userInfoResp != null) {
                    proxy.onSuccess(userInfoResp);
                } else {
                    // A response that succeeds but has a null data field becomes a failure
                    // carrying the server's message text.
                    proxy.onFailure(response.body().getMsg());
                }
            }

        });
    }

    @Override
    public void getUserInfo(String userId,String groupId, DataProxy<UserInfoResp> proxy) {
        TioHttpClient.get(this, new UserInfoReq(userId,groupId), new TaoCallback<BaseResp<UserInfoResp>>() {

            @Override
            public void onSuccess(Response<BaseResp<UserInfoResp>> response) {
                UserInfoResp userInfoResp = response.body().getData();
                if (userInfoResp != null) {
                    proxy.onSuccess(userInfoResp);
                } else {
                    proxy.onFailure(response.body().getMsg());
                }
            }

        });
    }

    @Override
    public void addBlack(String uid, DataProxy<String> proxy) {
        // The boolean chooses the operation. True adds the uid to the blacklist, and removeBlack
        // sends the same request with false.
        OperReq.blackList(uid,true).post(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                proxy.onSuccess(s);
            }

            @Override
            public void onTioError(String tioError, BaseResp liteError) {
                // Only the error text reaches the proxy; the BaseResp error object is dropped.
                proxy.onFailure(tioError);
            }
        });
    }

    @Override
    public void removeBlack(String uid, DataProxy<String> proxy) {
        OperReq.blackList(uid,false).post(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                proxy.onSuccess(s);
            }

            @Override
            public void onTioError(String tioError, BaseResp liteError) {
                proxy.onFailure(tioError);
            }
        });
    }

    @Override
    public void blackStatus(String uid, DataProxy<Integer> proxy) {
        // The status Integer is passed through untouched, and errors are reported the same way as
        // for the blacklist changes.
        new BlackStatusReq(uid).post(new TioCallback<Integer>() {
            @Override
            public void onTioSuccess(Integer integer) {
                proxy.onSuccess(integer);
            }

            @Override
            public void onTioError(String tioError, BaseResp liteError) {
                proxy.onFailure(tioError);
            }
        });
    }
}
