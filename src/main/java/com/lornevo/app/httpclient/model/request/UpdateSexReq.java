/*
 * Sends the user's sex as a number string. MALE and FEMALE give callers the two accepted codes.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 修改自己的性别：1 男，2 女
 */
public class UpdateSexReq extends BaseReq<String> {

    public static final int MALE = 1;
    public static final int FEMALE = 2;

    /**
     * Not range-checked, so any int passed to the constructor is sent.
     */
    private final int sex;

    public UpdateSexReq(int sex) {
        this.sex = sex;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/user/updateSex.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // String.valueOf turns the int into text; for example, FEMALE becomes "2" and MALE becomes
        // "1".
        return super.params().append("sex", String.valueOf(sex));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
