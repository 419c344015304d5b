/*
 * Serves the feature's list, detail, publish, upload, report, like, delete and comment calls by
 * turning each one into a request object and sending it asynchronously. Each DataProxy method sets
 * a cache mode and tags the request with this model, then sends it through TioHttpClient.get or
 * post, or through the request's own upload or postUpjson. Its callback passes the parsed result
 * to dataProxy.onSuccess and only the error message to dataProxy.onFailure. The class holds no
 * fields, so calls need no particular order, and results arrive later through the callbacks rather
 * than as return values.
 */
package com.lornevo.app.feature.circlecenter.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.AddCircleAssistCommentReq;
import com.lornevo.app.httpclient.model.request.CircleCenterCommentAddReq;
import com.lornevo.app.httpclient.model.request.CircleCenterListReq;
import com.lornevo.app.httpclient.model.request.CircleCenterPublishReq;
import com.lornevo.app.httpclient.model.request.DelCircleAssistReq;
import com.lornevo.app.httpclient.model.request.GetAllCircleAssistReq;
import com.lornevo.app.httpclient.model.request.GetCircleAssistByIdReq;
import com.lornevo.app.httpclient.model.request.PengyouquanCommentAddReq;
import com.lornevo.app.httpclient.model.request.PengyouquanDetailReq;
import com.lornevo.app.httpclient.model.request.PengyouquanListReq;
import com.lornevo.app.httpclient.model.request.PengyouquanPublishReq;
import com.lornevo.app.httpclient.model.request.PengyouquanReportReq;
import com.lornevo.app.httpclient.model.request.PengyouquanUploadPicReq;
import com.lornevo.app.httpclient.model.request.PengyouquanUploadVideoReq;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;
import com.lornevo.app.httpclient.model.response.GetCircleAssistByIdResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;

import java.util.List;

import org.json.JSONObject;

/**
 * Implements the abstract model of CircleCenterListContract; every method here overrides one
 * declared there, so changing a signature means changing the contract too.
 */
public class CircleCenterModel extends CircleCenterListContract.Model {
    @Override
    public void requestPengyouquanList(String uid, int page, int limit, BaseModel.DataProxy<PengyouquanListResp> dataProxy) {
        // uid, page and limit go into the request unchanged; this method does no range or null
        // checks.
        PengyouquanListReq req = new PengyouquanListReq(uid, page, limit);
        // With REQUEST_FAILED_READ_CACHE the network is tried first, and a cached response is used
        // only when that fails. So onSuccess may receive stale data while offline. Every request
        // below except the like toggle and the last uses the same mode.
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        // All requests from the same model instance share this tag, so any pending ones can be
        // cancelled together by that one object.
        req.setCancelTag(this);
        // GET is used for the list, detail and delete calls. POST, upload or postUpjson carry the
        // like, publish, upload, report and comment calls.
        TioHttpClient.get(req, new TioCallback<PengyouquanListResp>() {
            @Override
            public void onTioSuccess(PengyouquanListResp result) {
                dataProxy.onSuccess(result);
            }

            // Only the message is forwarded; the BaseResp passed alongside it is dropped, so
            // callers see text and nothing else.
            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }

    @Override
    public void requestCircleCenterList(int page, int limit, BaseModel.DataProxy<CircleCenterListResp> dataProxy) {
        // Unlike the list above, this request takes no uid, only paging values.
        CircleCenterListReq req = new CircleCenterListReq(page, limit);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.get(req, new TioCallback<CircleCenterListResp>() {
            @Override
            public void onTioSuccess(CircleCenterListResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }

    @Override
    public void requestCircleCenterAllList(String provinceId, String cityId, String areaId, String cid, int page, int limit, BaseModel.DataProxy<CircleCenterListResp> dataProxy) {
        // The arguments go to GetAllCircleAssistReq in the order received: provinceId, cityId,
        // areaId, cid, page, limit. Reordering either side silently swaps the query values.
        GetAllCircleAssistReq req = new GetAllCircleAssistReq(provinceId,cityId,  areaId,cid, page, limit);
        // With REQUEST_FAILED_READ_CACHE, a cached filtered page can come back while offline,
        // keyed by whatever the request puts in its cache key.
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.get(req, new TioCallback<CircleCenterListResp>() {
            @Override
            public void onTioSuccess(CircleCenterListResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }
    @Override
    public void requestPengyouquanLikeOrCancel(String id, BaseModel.DataProxy<String> dataProxy) {
        // NO_CACHE means a failed toggle goes straight to onFailure instead of being answered with
        // a stored earlier response. Without it, a like could appear to succeed offline.
        AddCircleAssistCommentReq req = new AddCircleAssistCommentReq(id);
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        // The server's reply is delivered as a plain String, not a parsed response type, so
        // callers must interpret it themselves.
        TioHttpClient.post(req, new TioCallback<String>() {
            @Override
            public void onTioSuccess(String result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });

    }

    @Override
    public void requestPengyouquanListDelete(String id, BaseModel.DataProxy<String> dataProxy) {
        // Only the id is sent; the request is a GET and the result string is forwarded as
        // received.
        DelCircleAssistReq req = new DelCircleAssistReq(id);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.get(req, new TioCallback<String>() {
            @Override
            public void onTioSuccess(String result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }

    @Override
    public void requestPengyouquanPublish(String description, String ispublic, List picPath, String videourl, String picurl, String address, BaseModel.DataProxy<BaseResp> dataProxy) {
        PengyouquanPublishReq req = new PengyouquanPublishReq(description, ispublic, picPath, videourl, picurl, address);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.post(req, new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }

    @Override
    public void requestPengyouquanPublichUploadPic(String filePath, BaseModel.DataProxy<PengyouquanUploadPicResp> dataProxy) {
        // filePath is passed on without checks here. The request object sends itself through
        // upload instead of going through TioHttpClient.
        PengyouquanUploadPicReq req = new PengyouquanUploadPicReq(filePath);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        req.upload(new TioCallback<PengyouquanUploadPicResp>() {
            @Override
            public void onTioSuccess(PengyouquanUploadPicResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }

    @Override
    public void requestPengyouquanPublichUploadVideo(String filePath, BaseModel.DataProxy<PengyouquanUploadVideoResp> dataProxy) {
        PengyouquanUploadVideoReq req = new PengyouquanUploadVideoReq(filePath);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        // Same flow as the picture upload, but the result is parsed as PengyouquanUploadVideoResp,
        // which carries its own response fields.
        req.upload(new TioCallback<PengyouquanUploadVideoResp>() {
            @Override
            public void onTioSuccess(PengyouquanUploadVideoResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }

    @Override
    public void requestPengyouquanReportSubmit(String mid, String reason, String jubaoContent, String picsStr, BaseModel.DataProxy<BaseResp> dataProxy) {
        // picsStr is a single string rather than a list, so callers must combine several pictures
        // into one value before calling.
        PengyouquanReportReq req = new PengyouquanReportReq(mid, reason, jubaoContent, picsStr);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.post(req, new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }

    /**
     * Same as the four-argument report above, except that type is also passed to the
     * PengyouquanReportReq constructor.
     */
    @Override
    public void requestPengyouquanReportSubmit(String mid, String reason, String jubaoContent, String picsStr, String type, BaseModel.DataProxy<BaseResp> dataProxy) {
        PengyouquanReportReq req = new PengyouquanReportReq(mid, reason, jubaoContent, picsStr, type);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.post(req, new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }

    @Override
    public void requestPengyouquanDetail(String id, BaseModel.DataProxy<PengyouquanDetailResp> dataProxy) {
        // Fetches one entry by id; the response type differs from the one for circle-center detail
        // below, so the two are not interchangeable.
        PengyouquanDetailReq req = new PengyouquanDetailReq(id);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.get(req, new TioCallback<PengyouquanDetailResp>() {
            @Override
            public void onTioSuccess(PengyouquanDetailResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }

    @Override
    public void requestCirclecenterDetail(String assid, BaseModel.DataProxy<GetCircleAssistByIdResp> dataProxy) {
        // Circle-center detail is looked up by assid and parsed as GetCircleAssistByIdResp.
        GetCircleAssistByIdReq req = new GetCircleAssistByIdReq(assid);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.get(req, new TioCallback<GetCircleAssistByIdResp>() {
            @Override
            public void onTioSuccess(GetCircleAssistByIdResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }

    @Override
    public void requestPengyouquanDetailAddComment(String info, String mid, String pid, String touid, BaseModel.DataProxy<BaseResp> dataProxy) {
        // The constructor takes info, mid, pid, touid in that order; all four are Strings, so
        // swapped arguments compile silently.
        PengyouquanCommentAddReq req =new PengyouquanCommentAddReq(info, mid, pid, touid);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.post(req, new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }
    /**
     * This overload takes assid and cid instead of mid. It builds a
     * CircleCenterCommentAddReq rather than a PengyouquanCommentAddReq. It sends the request
     * through its own postUpjson instead of TioHttpClient.post.
     */
    @Override
    public void requestPengyouquanDetailAddComment(String info, String assid, String cid, String pid, String touid, BaseModel.DataProxy<BaseResp> dataProxy) {
        // Argument order here is info, assid, cid, pid, touid; as above, all are Strings and a
        // swap would not be caught by the compiler.
        CircleCenterCommentAddReq req =new CircleCenterCommentAddReq(info, assid, cid, pid, touid);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        // postUpjson goes through the request object itself, and its result is still unwrapped
        // into the same DataProxy callbacks as the other methods.
        req.postUpjson(new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp result) {
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                dataProxy.onFailure(message);
            }
        });
    }

    @Override
    public void requestCircleCenterPublish(JSONObject requestJSONParams,TioCallback<String> tioCallback) {
        // requestJSONParams is wrapped as given; nothing here checks its keys or values.
        CircleCenterPublishReq req =new CircleCenterPublishReq(requestJSONParams);
        // No cache mode and no cancel tag are set, so this publish uses whatever defaults the
        // request has and is not cancelled with the requests tagged by this model.
        req.postUpjson(tioCallback);
    }

}
