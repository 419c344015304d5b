/*
 * Supplies the current-user request with its cache fallback mode, tagged with this model instance
 * so OkGo can cancel its pending calls by that tag.
 */
package com.lornevo.app.feature.home.user.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.lornevo.app.httpclient.model.request.UserCurrReq;

public class UserModel extends UserContract.Model {
    @Override
    public UserCurrReq getUserCurrReq() {
        UserCurrReq req = new UserCurrReq();
        // 先请求网络，请求失败时读取缓存
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }
}
