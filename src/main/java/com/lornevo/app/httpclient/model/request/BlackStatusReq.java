/*
 * Queries the block status between the current user and touid. The reply's data is an Integer
 * whose two low bits are separate flags, and the class offers a helper that tests one of them.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 与某用户的拉黑状态：0 无，1 我拉黑了对方，2 对方拉黑了我，3 互相拉黑
 */
public class BlackStatusReq extends BaseReq<Integer> {

    /**
     * 无拉黑
     */
    public static final int NONE = 0;
    /**
     * 我拉黑了对方（位标志）
     */
    public static final int I_BLOCK = 1;
    /**
     * 对方拉黑了我（位标志）
     */
    public static final int BLOCK_ME = 2;

    private final String touid;

    public BlackStatusReq(String touid) {
        this.touid = touid;
    }

    /**
     * 状态里是否有“我拉黑了对方”
     */
    public static boolean isBlockedByMe(Integer status) {
        // Null counts as not blocked; otherwise only the I_BLOCK bit is tested. Status 3 gives 3 &
        // 1 = 1 and returns true, while status 2 gives 2 & 1 = 0 and returns false.
        return status != null && (status & I_BLOCK) != 0;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/blackStatus.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params().append("touid", touid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Integer>>() {
        }.getType();
    }
}
