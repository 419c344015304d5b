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
 * Network side of the circle-center contract. Each method builds one request, sends it, and passes
 * either the result or the error message to the DataProxy. Nothing is returned or kept on this
 * object.
 */
public class CircleCenterModel extends CircleCenterListContract.Model {
    @Override
    public void requestPengyouquanList(String candyCircleType, int page, int limit, BaseModel.DataProxy<PengyouquanListResp> dataProxy) {
        PengyouquanListReq req = new PengyouquanListReq(candyCircleType, page, limit);
        // With REQUEST_FAILED_READ_CACHE the network is tried first, and a cached response is used
        // only when that fails. So onSuccess may receive stale data while offline. Every request
        // below except the like toggle and the last uses the same mode.
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        // Tagging with this model instance lets all of its pending requests be cancelled together
        // by that one tag.
        req.setCancelTag(this);
        TioHttpClient.get(req, new TioCallback<PengyouquanListResp>() {
            @Override
            public void onTioSuccess(PengyouquanListResp result) {
                // dataProxy is not checked before the request is sent. A null proxy fails only
                // when the response arrives, not when the request is made.
                dataProxy.onSuccess(result);
            }

            @Override
            public void onTioError(String message, BaseResp result) {
                // Only the message is forwarded and the BaseResp error body is dropped, so callers
                // cannot tell error codes apart. Every method below does the same.
                dataProxy.onFailure(message);
            }
        });
    }

    @Override
    public void requestCircleCenterList(int page, int limit, BaseModel.DataProxy<CircleCenterListResp> dataProxy) {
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
    public void requestCircleCenterAllList(String type, String keyword, String sortBy, String order, int page, int limit, BaseModel.DataProxy<CircleCenterListResp> dataProxy) {
        // The arguments go to GetAllCircleAssistReq in the order received: type, keyword, sortBy,
        // order, page, limit. Reordering either side silently swaps the query values.
        GetAllCircleAssistReq req = new GetAllCircleAssistReq(type,keyword,  sortBy,order, page, limit);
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
        AddCircleAssistCommentReq req = new AddCircleAssistCommentReq(id);
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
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
    public void requestPengyouquanListDelete(String transationId, BaseModel.DataProxy<String> dataProxy) {
        DelCircleAssistReq req = new DelCircleAssistReq(transationId);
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
    public void requestPengyouquanPublish(String description, String candyType, List picPath, String amount, String coverUrl, String content, BaseModel.DataProxy<BaseResp> dataProxy) {
        PengyouquanPublishReq req = new PengyouquanPublishReq(description, candyType, picPath, amount, coverUrl, content);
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
        PengyouquanUploadPicReq req = new PengyouquanUploadPicReq(filePath);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        // Uploads go through the request's own upload method instead of TioHttpClient. Success and
        // failure are forwarded the same way as in the other calls.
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
        // Same flow as the picture upload above, built from a PengyouquanUploadVideoReq and
        // yielding a PengyouquanUploadVideoResp.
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
    public void requestPengyouquanReportSubmit(String jibaoType, String tousuUid, String jubaoContent, String picsStr, BaseModel.DataProxy<BaseResp> dataProxy) {
        PengyouquanReportReq req = new PengyouquanReportReq(jibaoType, tousuUid, jubaoContent, picsStr);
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
     * Same as the four-argument report above, except that orderId is also passed to the
     * PengyouquanReportReq constructor.
     */
    @Override
    public void requestPengyouquanReportSubmit(String jibaoType, String tousuUid, String jubaoContent, String picsStr, String orderId, BaseModel.DataProxy<BaseResp> dataProxy) {
        PengyouquanReportReq req = new PengyouquanReportReq(jibaoType, tousuUid, jubaoContent, picsStr, orderId);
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
    public void requestPengyouquanDetail(String candyCircleId, BaseModel.DataProxy<PengyouquanDetailResp> dataProxy) {
        PengyouquanDetailReq req = new PengyouquanDetailReq(candyCircleId);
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

    /**
     * Fetches a single entry by id through GetCircleAssistByIdReq. Unlike
     * requestPengyouquanDetail, the result type is GetCircleAssistByIdResp.
     */
    @Override
    public void requestCirclecenterDetail(String candyCircleId, BaseModel.DataProxy<GetCircleAssistByIdResp> dataProxy) {
        GetCircleAssistByIdReq req = new GetCircleAssistByIdReq(candyCircleId);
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
    public void requestPengyouquanDetailAddComment(String candyCircleId, String haveResourceByUserId, String pinglunContent, String haveYesResourceByUserId, BaseModel.DataProxy<BaseResp> dataProxy) {
        PengyouquanCommentAddReq req =new PengyouquanCommentAddReq(candyCircleId, haveResourceByUserId, pinglunContent, haveYesResourceByUserId);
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
     * This overload takes pid and plName instead of a second user id. It builds a
     * CircleCenterCommentAddReq rather than a PengyouquanCommentAddReq. It sends the request
     * through its own postUpjson instead of TioHttpClient.post.
     */
    @Override
    public void requestPengyouquanDetailAddComment(String candyCircleId, String haveResourceByUserId, String pinglunContent, String pid, String plName, BaseModel.DataProxy<BaseResp> dataProxy) {
        CircleCenterCommentAddReq req =new CircleCenterCommentAddReq(candyCircleId, haveResourceByUserId, pinglunContent, pid, plName);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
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

    /**
     * Unlike every other request here, this one sets no cache mode and no cancel tag. Cancelling
     * by this model's tag therefore leaves it running. The caller's callback gets the raw outcome,
     * including the BaseResp on error.
     */
    @Override
    public void requestCircleCenterPublish(JSONObject requestJSONParams,TioCallback<String> tioCallback) {
        CircleCenterPublishReq req =new CircleCenterPublishReq(requestJSONParams);
        req.postUpjson(tioCallback);
    }

}
