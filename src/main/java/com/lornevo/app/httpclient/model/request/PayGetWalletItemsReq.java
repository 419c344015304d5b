/*
 * Describes a paged wallet statement fetch with an optional type filter and page size. The
 * two-argument constructor delegates with a null page size. params() always appends pageNumber,
 * then appends mode and pageSize only when they are non-null, so omitted values are simply absent
 * from the request. The reply is BaseResp of PayGetWalletItemsResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PayGetWalletItemsResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 钱包账单，分页（页码从 1 开始），新的在前。mode 为账单类型：1 充值，2 提现，3 红包，5 转账，6 消费；
 * 为空时是全部
 */
public class PayGetWalletItemsReq extends BaseReq<PayGetWalletItemsResp> {

    private final String mode;
    private final String pageNumber;
    private final String pageSize;

    public PayGetWalletItemsReq(String mode, String pageNumber) {
        this(mode, pageNumber, null);
    }

    /**
     * @param pageSize 每页条数，为空时由服务端决定
     */
    public PayGetWalletItemsReq(String mode, String pageNumber, String pageSize) {
        this.mode = mode;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/getWalletItems.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        TioMap<String, String> map = super.params().append("pageNumber", pageNumber);
        // Only null skips the key, so an empty mode string is still sent. For example, mode null,
        // pageNumber "1" and no page size add just pageNumber=1.
        if (mode != null) {
            map.append("mode", mode);
        }
        if (pageSize != null) {
            map.append("pageSize", pageSize);
        }
        return map;
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayGetWalletItemsResp>>() {
        }.getType();
    }
}
