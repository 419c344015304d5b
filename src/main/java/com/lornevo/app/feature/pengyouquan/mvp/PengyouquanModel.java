/*
 * Sends the feed's network requests and hands each outcome to the caller's DataProxy. Every method
 * builds a request object from its arguments, picks a cache mode and tags the request with this
 * model instance. It then sends the request with TioHttpClient.get or post, or, for the two file
 * uploads, with the request's own upload method. The TioCallback adapters pass a successful result
 * through unchanged and pass on only the error message on failure. The methods share no fields and
 * need no call order, and results reach the caller only through the callbacks, never as return
 * values.
 */
package com.lornevo.app.feature.pengyouquan.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PengyouquanCommentAddReq;
import com.lornevo.app.httpclient.model.request.PengyouquanDetailReq;
import com.lornevo.app.httpclient.model.request.PengyouquanLikeReq;
import com.lornevo.app.httpclient.model.request.PengyouquanListDeleteReq;
import com.lornevo.app.httpclient.model.request.PengyouquanListReq;
import com.lornevo.app.httpclient.model.request.PengyouquanPublishReq;
import com.lornevo.app.httpclient.model.request.PengyouquanReportReq;
import com.lornevo.app.httpclient.model.request.PengyouquanUploadPicReq;
import com.lornevo.app.httpclient.model.request.PengyouquanUploadVideoReq;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanLikeResp;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;

import java.util.List;

/**
 * @Description: 朋友圈Model(实现model)
 */

public class PengyouquanModel extends PengyouquanListContract.Model {

    /**
     * Fetches one page of the list for uid; pageNum and limit are not range-checked here, so zero
     * or negative values are passed on as given.
     */
    @Override
    public void requestPengyouquanList(String uid, int pageNum, int limit, BaseModel.DataProxy<PengyouquanListResp> dataProxy) {
        PengyouquanListReq req = new PengyouquanListReq(uid, pageNum, limit);
        // If the request fails, OkGo falls back to the cached response for this request when one
        // exists, so the caller may get stale data instead of an error. The uploads, reports and
        // detail use the same mode; like, delete, publish and comment do not use the cache.
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        // Tagging with this instance puts every request this model sends under one tag, so
        // cancelling by that tag through OkGo stops all of them at once; every method here sets
        // the same tag.
        req.setCancelTag(this);
        // A GET sends the request's parameters, and the callback's type parameter tells the client
        // to deliver the reply as a PengyouquanListResp.
        TioHttpClient.get(req, new TioCallback<PengyouquanListResp>() {
            @Override
            public void onTioSuccess(PengyouquanListResp result) {
                // The result object is handed over as received, with no null check or change in
                // this method.
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String errmsg, BaseResp rawResult) {
                // rawResult is not forwarded, so callers see only the message text and cannot read
                // other fields of the failed response from it.
                dataProxy.onFailure(errmsg);
            }
        });
    }

    /**
     * The same request is sent whether the item is being liked or unliked; this method keeps no
     * record of the current state, so the caller must read the outcome from PengyouquanLikeResp.
     */
    @Override
    public void requestPengyouquanLikeOrCancel(String resId, BaseModel.DataProxy<PengyouquanLikeResp> dataProxy) {
        PengyouquanLikeReq req = new PengyouquanLikeReq(resId);
        // With NO_CACHE a failed toggle reaches onTioError instead of being answered with an older
        // cached reply, which would report a change that did not happen.
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        TioHttpClient.post(req, new TioCallback<PengyouquanLikeResp>() {
            @Override
            public void onTioSuccess(PengyouquanLikeResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String errmsg, BaseResp rawResult) {
                dataProxy.onFailure(errmsg);
            }
        });
    }

    /**
     * ids travels as one string; this method neither splits nor validates it.
     */
    @Override
    public void requestPengyouquanListDelete(String ids, BaseModel.DataProxy<String> dataProxy) {
        PengyouquanListDeleteReq req = new PengyouquanListDeleteReq(ids);
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        // The callback is typed String, so on success the caller receives a String rather than a
        // response model.
        TioHttpClient.get(req, new TioCallback<String>() {
            @Override
            public void onTioSuccess(String result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String errmsg, BaseResp rawResult) {
                dataProxy.onFailure(errmsg);
            }
        });
    }

    /**
     * pictureUrl is a raw List, so the compiler checks none of its element types; all six values
     * go to the request unchanged.
     */
    @Override
    public void requestPengyouquanPublish(String content, String ispublic, List pictureUrl, String videourl, String picurl, String address, BaseModel.DataProxy<BaseResp> dataProxy) {
        PengyouquanPublishReq req = new PengyouquanPublishReq(content, ispublic, pictureUrl, videourl, picurl, address);
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        // The reply is read only as the base response type, so the caller gets no fields specific
        // to the new post.
        TioHttpClient.post(req, new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String errmsg, BaseResp rawResult) {
                dataProxy.onFailure(errmsg);
            }
        });
    }

    /**
     * Sends the file at picFilePath through the request's own upload method instead of
     * TioHttpClient, then delivers the parsed PengyouquanUploadPicResp.
     */
    @Override
    public void requestPengyouquanPublichUploadPic(String picFilePath, BaseModel.DataProxy<PengyouquanUploadPicResp> dataProxy) {
        PengyouquanUploadPicReq req = new PengyouquanUploadPicReq(picFilePath);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        req.upload(new TioCallback<PengyouquanUploadPicResp>() {
            @Override
            public void onTioSuccess(PengyouquanUploadPicResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String errmsg, BaseResp rawResult) {
                dataProxy.onFailure(errmsg);
            }
        });
    }

    /**
     * Follows the same steps as the picture upload, with a video path and the video response type.
     */
    @Override
    public void requestPengyouquanPublichUploadVideo(String videoFilePath, BaseModel.DataProxy<PengyouquanUploadVideoResp> dataProxy) {
        PengyouquanUploadVideoReq req = new PengyouquanUploadVideoReq(videoFilePath);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        req.upload(new TioCallback<PengyouquanUploadVideoResp>() {
            @Override
            public void onTioSuccess(PengyouquanUploadVideoResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String errmsg, BaseResp rawResult) {
                dataProxy.onFailure(errmsg);
            }
        });
    }

    /**
     * Five-argument report; the overload below adds type and otherwise runs the same steps.
     */
    @Override
    public void requestPengyouquanReportSubmit(String mid, String reason, String content, String pics, BaseModel.DataProxy<BaseResp> dataProxy) {
        PengyouquanReportReq req = new PengyouquanReportReq(mid, reason, content, pics);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.post(req, new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String errmsg, BaseResp rawResult) {
                dataProxy.onFailure(errmsg);
            }
        });
    }

    /**
     * type is passed as an extra field of the report request; cache mode, tag and callback
     * handling match the shorter overload.
     */
    @Override
    public void requestPengyouquanReportSubmit(String mid, String reason, String content, String pics, String type, BaseModel.DataProxy<BaseResp> dataProxy) {
        PengyouquanReportReq req = new PengyouquanReportReq(mid, reason, content, pics, type);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.post(req, new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String errmsg, BaseResp rawResult) {
                dataProxy.onFailure(errmsg);
            }
        });
    }

    /**
     * dataProxy is declared final here and not in the other methods; either way the anonymous
     * callback can capture it, because parameters that are never reassigned count as effectively
     * final.
     */
    @Override
    public void requestPengyouquanDetail(String pengyouquanId, final BaseModel.DataProxy<PengyouquanDetailResp> dataProxy) {
        PengyouquanDetailReq req = new PengyouquanDetailReq(pengyouquanId);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.get(req, new TioCallback<PengyouquanDetailResp>() {
            @Override
            public void onTioSuccess(PengyouquanDetailResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String errmsg, BaseResp rawResult) {
                dataProxy.onFailure(errmsg);
            }
        });
    }

    /**
     * Posts a comment whose text is info; mid, pid and touid are forwarded unchanged, and the
     * caller gets only the base response back.
     */
    @Override
    public void requestPengyouquanDetailAddComment(String info, String mid, String pid, String touid, BaseModel.DataProxy<BaseResp> dataProxy) {
        PengyouquanCommentAddReq req = new PengyouquanCommentAddReq(info, mid, pid, touid);
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        TioHttpClient.post(req, new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String errmsg, BaseResp rawResult) {
                dataProxy.onFailure(errmsg);
            }
        });
    }
}
