/*
 * Fetches the logged-in user's profile and caches it. get() and post() both wrap the caller's
 * callback with saving(), so every successful response is stored through CurrUserTableCrud.insert
 * before the caller sees it.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 当前登录用户的信息；每次取到都存为当前用户（CurrUserTableCrud），再交给回调
 */
public class UserCurrReq extends BaseReq<UserCurrResp> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/user/curr.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<UserCurrResp>>() {
        }.getType();
    }

    @Override
    public void get(TioCallback<UserCurrResp> callback) {
        super.get(saving(callback));
    }

    @Override
    public void post(TioCallback<UserCurrResp> callback) {
        super.post(saving(callback));
    }

    /**
     * A new wrapper is built for each call; it holds the original callback and forwards both
     * outcomes to it.
     */
    private static TioCallback<UserCurrResp> saving(TioCallback<UserCurrResp> callback) {
        return new TioCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp resp) {
                // Storing first means the caller's onTioSuccess can already read the new user from
                // the table.
                CurrUserTableCrud.insert(resp);
                callback.onTioSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<UserCurrResp> resp) {
                // Errors are forwarded unchanged and nothing is written, so a failed fetch leaves
                // the previously stored user in place.
                callback.onTioError(msg, resp);
            }
        };
    }
}
