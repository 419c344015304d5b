package com.lornevo.app.httpclient.model;

import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lzy.okgo.cache.CacheMode;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 一个接口请求：子类给出 path()（route + "/区域/名称.tio_x"）、params() 和应答类型 bodyType()
 * （BaseResp&lt;T&gt;），由 {@link TioHttpClient} 发到 baseUrl + path()。
 *
 * @param <T> 应答 data 的类型
 */
public abstract class BaseReq<T> {

    private Object cancelTag;
    private CacheMode cacheMode = CacheMode.NO_CACHE;

    /**
     * 接口路径，接在 baseUrl 之后
     */
    public abstract String path();

    /**
     * 应答的类型，一般是 BaseResp&lt;T&gt;
     */
    public abstract Type bodyType();

    /**
     * 表单/查询参数；子类用 super.params().append(...) 追加
     */
    public TioMap<String, String> params() {
        return TioMap.getParamMap();
    }

    /**
     * postUpjson 的 JSON 请求体，默认是 params() 的 JSON 形式
     */
    public JSONObject paramsJson() {
        return new JSONObject(params());
    }

    /**
     * upload 的文件部分：表单字段名 -> 文件
     */
    public TioMap<String, File> fileParams() {
        return new TioMap<>();
    }

    public BaseReq<T> setCancelTag(Object cancelTag) {
        this.cancelTag = cancelTag;
        return this;
    }

    public Object getCancelTag() {
        return cancelTag;
    }

    public BaseReq<T> setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode == null ? CacheMode.NO_CACHE : cacheMode;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public void get(TioCallback<T> callback) {
        TioHttpClient.get(this, callback);
    }

    public void post(TioCallback<T> callback) {
        TioHttpClient.post(this, callback);
    }

    /**
     * 以 JSON 请求体（paramsJson()）POST
     */
    public void postUpjson(TioCallback<T> callback) {
        TioHttpClient.postJson(this, callback);
    }

    /**
     * multipart 上传：params() 为文本字段，fileParams() 为文件
     */
    public void upload(TioCallback<T> callback) {
        TioHttpClient.upload(this, callback);
    }
}
