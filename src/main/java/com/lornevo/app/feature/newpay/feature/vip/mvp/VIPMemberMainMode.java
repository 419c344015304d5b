/*
 * Builds the current-user request so that it tries the network first and falls back to the cache
 * on failure, and tags it with this model instance as its cancel tag.
 */
package com.lornevo.app.feature.newpay.feature.vip.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.lornevo.app.httpclient.model.request.UserCurrReq;

public class VIPMemberMainMode extends VIPMemberMainContract.Mode {
    @Override
    public UserCurrReq getUserCurrReq() {
        UserCurrReq userCurrReq = new UserCurrReq();
        // 先请求网络，请求失败时读取缓存
        userCurrReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        userCurrReq.setCancelTag(this);
        return userCurrReq;
    }
}
