/*
 * Publishes a post. The raw picture list is flattened by params() into one comma-joined string,
 * and the other fields pass through unchanged.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 发朋友圈：正文，是否公开，已上传的图片路径（或一个视频及其封面），所在位置
 */
public class PengyouquanPublishReq extends BaseReq<BaseResp> {

    private final String desc;//正文
    private final String ispublic;//1 公开，0 仅好友可见
    /**
     * This is a raw List, so each element's string form becomes its path text when params() joins
     * them.
     */
    private final List pics;//图片路径
    private final String videourl;//视频路径
    private final String picurl;//视频封面路径
    private final String address;//位置

    public PengyouquanPublishReq(String desc, String ispublic, List pics, String videourl, String picurl, String address) {
        this.desc = desc;
        this.ispublic = ispublic;
        this.pics = pics;
        this.videourl = videourl;
        this.picurl = picurl;
        this.address = address;
    }

    @Override
    public TioMap<String, String> params() {
        // 图片路径以逗号连接，如 "/res/a.jpg,/res/b.jpg"
        StringBuilder picsText = new StringBuilder();
        // A null list yields an empty "pics" value, the same as a list with no elements.
        if (pics != null) {
            for (Object pic : pics) {
                // Null entries are skipped without leaving gaps, so ["/a.jpg", null, "/b.jpg"]
                // gives "/a.jpg,/b.jpg".
                if (pic == null) continue;
                // A comma is written before every item except the first one kept, so there is
                // never a leading or trailing comma.
                if (picsText.length() > 0) picsText.append(",");
                picsText.append(pic);
            }
        }
        return TioMap.getParamMap()
                .append("desc", desc)
                .append("ispublic", ispublic)
                .append("pics", picsText.toString())
                .append("videourl", videourl)
                .append("picurl", picurl)
                .append("address", address);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<BaseResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pengyouquan/publish.tio_x";
    }
}
