/*
 * Implements the contract's network model together with one extra publish call. Each method builds
 * a request object from its arguments, tags it with this model as the cancel tag, and sends it
 * with TioHttpClient get or post, or with the request's own upload. onTioSuccess is forwarded to
 * dataProxy.onSuccess, and only onTioError's message string reaches dataProxy.onFailure. The list,
 * detail, both uploads and both report calls use REQUEST_FAILED_READ_CACHE, while like, delete,
 * publish and comment use NO_CACHE. Because every request shares one cancel tag, cancelling by
 * this instance reaches all of its pending calls.
 */
package com.lornevo.app.feature.session.composite.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.CompositeUploadMediaReq;
import com.lornevo.app.httpclient.model.request.MediaGroupChatReq;
import com.lornevo.app.httpclient.model.request.PengyouquanCommentAddReq;
import com.lornevo.app.httpclient.model.request.PengyouquanDetailReq;
import com.lornevo.app.httpclient.model.request.PengyouquanLikeReq;
import com.lornevo.app.httpclient.model.request.PengyouquanListDeleteReq;
import com.lornevo.app.httpclient.model.request.PengyouquanListReq;
import com.lornevo.app.httpclient.model.request.PengyouquanPublishReq;
import com.lornevo.app.httpclient.model.request.PengyouquanReportReq;
import com.lornevo.app.httpclient.model.request.PengyouquanUploadVideoReq;
import com.lornevo.app.httpclient.model.response.CompositeUploadMediaResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanLikeResp;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;

import java.util.List;

public class CompositeModel extends CompositeListContract.Model {
    @Override
    public void requestPengyouquanList(String toUid, int page, int pageSize, DataProxy<PengyouquanListResp> dataProxy) {

        // toUid, page and pageSize go to the request in that order; the contract names the first
        // parameter userId.
        PengyouquanListReq pengyouquanListReq = new PengyouquanListReq(toUid, page, pageSize);

        //先请求服务器，失败的话就从缓存读取数据
        pengyouquanListReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        pengyouquanListReq.setCancelTag(this);

        TioHttpClient.get(pengyouquanListReq, new TioCallback<PengyouquanListResp>() {
            @Override
            public void onTioSuccess(PengyouquanListResp pengyouquanListResp) {
                dataProxy.onSuccess(pengyouquanListResp);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                dataProxy.onFailure(s);
            }
        });
    }

    @Override
    public void requestPengyouquanLikeOrCancel(String LikeId, DataProxy<PengyouquanLikeResp> dataProxy) {
        // The method keeps no like state and the request carries only the id, so deciding between
        // like and cancel happens outside this method.
        PengyouquanLikeReq pengyouquanLikeReq = new PengyouquanLikeReq(LikeId);

        //只请求服务器，失败时不读缓存
        pengyouquanLikeReq.setCacheMode(CacheMode.NO_CACHE);
        pengyouquanLikeReq.setCancelTag(this);

        TioHttpClient.post(pengyouquanLikeReq, new TioCallback<PengyouquanLikeResp>() {
            @Override
            public void onTioSuccess(PengyouquanLikeResp pengyouquanLikeResp) {
                dataProxy.onSuccess(pengyouquanLikeResp);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                dataProxy.onFailure(s);
            }
        });
    }


    @Override
    public void requestPengyouquanListDelete(String ContentId, DataProxy<String> dataProxy) {
        PengyouquanListDeleteReq pengyouquanListDeleteReq = new PengyouquanListDeleteReq(ContentId);

        //只请求服务器，失败时不读缓存
        pengyouquanListDeleteReq.setCacheMode(CacheMode.NO_CACHE);
        pengyouquanListDeleteReq.setCancelTag(this);

        // Delete is sent as a GET, not a POST, and its success value is passed on as a raw String
        // rather than as a parsed response type.
        TioHttpClient.get(pengyouquanListDeleteReq, new TioCallback<String >() {
            @Override
            public void onTioSuccess(String  pengyouquanListDeleteResp) {
                dataProxy.onSuccess(pengyouquanListDeleteResp);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                dataProxy.onFailure(s);
            }
        });
    }

    @Override
    public void requestPengyouquanPublish(String desc, String ispublic, List urls, String videourl, String picurl, String detailAddress, DataProxy<BaseResp> dataProxy) {
        // Arguments reach the request constructor in the same order; because urls is a raw List,
        // elements of any type get through to the request.
        PengyouquanPublishReq pengyouquanPublishReq = new PengyouquanPublishReq(desc, ispublic, urls, videourl, picurl, detailAddress);
        //只请求服务器，失败时不读缓存
        pengyouquanPublishReq.setCacheMode(CacheMode.NO_CACHE);
        pengyouquanPublishReq.setCancelTag(this);
        // With NO_CACHE set above, a failed publish is not answered from an earlier cached
        // response.
        TioHttpClient.post(pengyouquanPublishReq, new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp baseResp) {
                dataProxy.onSuccess(baseResp);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                dataProxy.onFailure(s);
            }
        });
    }

    /**
     * This is not part of the contract, so callers need a CompositeModel reference. Unlike the
     * other requests, it sets no cache mode, sends files as one String and returns a String result.
     */
    public void requestCompositePublish(String chatlinkid, String content, String files, DataProxy<String> dataProxy) {
        // chatlinkid, content and files go to MediaGroupChatReq in that order; since setCacheMode
        // is never called, the request keeps whatever mode it has by default.
        MediaGroupChatReq pengyouquanPublishReq = new MediaGroupChatReq(chatlinkid, content, files);
        pengyouquanPublishReq.setCancelTag(this);
        TioHttpClient.post(pengyouquanPublishReq, new TioCallback<String>() {
            @Override
            public void onTioSuccess(String baseResp) {
                dataProxy.onSuccess(baseResp);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                dataProxy.onFailure(s);
            }
        });
    }

    @Override
    public void requestPengyouquanPublichUploadPic(String filePath, DataProxy<CompositeUploadMediaResp> dataProxy) {
        CompositeUploadMediaReq compositeUploadMediaReq = new CompositeUploadMediaReq(filePath);
        //先请求服务器，失败的话就从缓存读取数据
        compositeUploadMediaReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        compositeUploadMediaReq.setCancelTag(this);
        // Uploads go through the request's own upload method rather than TioHttpClient, and the
        // file path is their only input.
        compositeUploadMediaReq.upload(new TioCallback<CompositeUploadMediaResp>() {
            @Override
            public void onTioSuccess(CompositeUploadMediaResp compositeUploadMediaResp) {
                dataProxy.onSuccess(compositeUploadMediaResp);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                dataProxy.onFailure(s);
            }
        });
    }

    @Override
    public void requestPengyouquanPublichUploadVideo(String filePath, DataProxy<PengyouquanUploadVideoResp> dataProxy) {
        // The video upload yields a PengyouquanUploadVideoResp, a different type from the
        // CompositeUploadMediaResp of the picture upload.
        PengyouquanUploadVideoReq pengyouquanUploadVideoReq = new PengyouquanUploadVideoReq(filePath);
        //先请求服务器，失败的话就从缓存读取数据
        pengyouquanUploadVideoReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        pengyouquanUploadVideoReq.setCancelTag(this);
        pengyouquanUploadVideoReq.upload(new TioCallback<PengyouquanUploadVideoResp>() {
            @Override
            public void onTioSuccess(PengyouquanUploadVideoResp pengyouquanUploadVideoResp) {
                dataProxy.onSuccess(pengyouquanUploadVideoResp);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                dataProxy.onFailure(s);
            }
        });
    }

    @Override
    public void requestPengyouquanReportSubmit(String mid, String reason, String content, String showUri, DataProxy<BaseResp> dataProxy) {
        // This overload passes no type to PengyouquanReportReq; the overload below makes the same
        // call with type as a fifth argument.
        PengyouquanReportReq pengyouquanReportReq = new PengyouquanReportReq(mid,reason,content,showUri);
        //先请求服务器，失败的话就从缓存读取数据
        pengyouquanReportReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        pengyouquanReportReq.setCancelTag(this);
        TioHttpClient.post(pengyouquanReportReq, new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp baseResp) {
                dataProxy.onSuccess(baseResp);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                dataProxy.onFailure(s);
            }
        });
    }

    @Override
    public void requestPengyouquanReportSubmit(String mid, String reason, String content, String showUri, String type, DataProxy<BaseResp> dataProxy) {
        // Apart from type, this matches the overload above, so a change to cache mode or callback
        // handling should be made in both.
        PengyouquanReportReq pengyouquanReportReq = new PengyouquanReportReq(mid,reason,content,showUri, type);
        //先请求服务器，失败的话就从缓存读取数据
        pengyouquanReportReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        pengyouquanReportReq.setCancelTag(this);
        TioHttpClient.post(pengyouquanReportReq, new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp baseResp) {
                dataProxy.onSuccess(baseResp);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                dataProxy.onFailure(s);
            }
        });
    }

    @Override
    public void requestPengyouquanDetail(String contentId, DataProxy<PengyouquanDetailResp> dataProxy) {
        // contentId is the only request field; the detail is fetched by GET with the same
        // server-then-cache mode as the list.
        PengyouquanDetailReq req = new PengyouquanDetailReq(contentId);

        //先请求服务器，失败的话就从缓存读取数据
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        TioHttpClient.get(req, new TioCallback<PengyouquanDetailResp>() {
            @Override
            public void onTioSuccess(PengyouquanDetailResp pengyouquanListResp) {
                dataProxy.onSuccess(pengyouquanListResp);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                dataProxy.onFailure(s);
            }
        });
    }

    @Override
    public void requestPengyouquanDetailAddComment(String info, String mid, String pid, String touid, DataProxy<BaseResp> dataProxy) {
        // Arguments go to the request in the order info, mid, pid, touid; keep that order when
        // changing either signature.
        PengyouquanCommentAddReq req = new PengyouquanCommentAddReq(info, mid,pid,touid);

        //只请求服务器，失败时不读缓存
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        // A comment is posted with NO_CACHE like the other writes, and the BaseResp is returned to
        // the caller without being checked.
        TioHttpClient.post(req, new TioCallback<BaseResp>() {
            @Override
            public void onTioSuccess(BaseResp pengyouquanListResp) {
                dataProxy.onSuccess(pengyouquanListResp);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                dataProxy.onFailure(s);
            }
        });
    }
}
