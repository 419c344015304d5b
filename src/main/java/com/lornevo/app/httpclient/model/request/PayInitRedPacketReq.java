/*
 * Creates a red packet that is not yet paid, and the server answers with its Integer id. That id
 * is then handed to PayRedPacketReq for payment. Mode, chat link, count, remark and both amount
 * fields are held as immutable Strings. They become form parameters only when params() runs.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 创建一个待支付的红包，应答为红包 id；支付（PayRedPacketReq）后才发到会话。
 * mode：1 普通（每个 singlecny），2 手气（总额 cny 随机分），3 专属（发给 touid 一人）；金额都是分
 */
public class PayInitRedPacketReq extends BaseReq<Integer> {

    private final String mode;
    private final String chatlinkid;
    private final String num;
    private final String remark;
    private final String cny;
    private final String singlecny;
    private final String touid;

    public PayInitRedPacketReq(String mode, String chatlinkid, String num, String remark, String cny, String singlecny) {
        // The six-argument form passes a null touid, so params() leaves that key out. This suits
        // every mode except the exclusive one.
        this(mode, chatlinkid, num, remark, cny, singlecny, null);
    }

    public PayInitRedPacketReq(String mode, String chatlinkid, String num, String remark, String cny, String singlecny, String touid) {
        this.mode = mode;
        this.chatlinkid = chatlinkid;
        this.num = num;
        this.remark = remark;
        this.cny = cny;
        this.singlecny = singlecny;
        this.touid = touid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/initRedPacket.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        TioMap<String, String> map = super.params()
                .append("mode", mode)
                .append("chatlinkid", chatlinkid)
                .append("num", num)
                .append("remark", remark)
                .append("cny", cny)
                .append("singlecny", singlecny);
        // Only the exclusive mode names a recipient. A null touid means no "touid" key at all, not
        // an empty value.
        if (touid != null) {
            map.append("touid", touid);
        }
        return map;
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Integer>>() {
        }.getType();
    }
}
