/*
 * Presenter for a paged list of the current user's circle posts, with pull-to-refresh, load-more,
 * and forwarding of publish, upload, report, detail, comment and like requests. initRecyclerView
 * stores the list and refresh views, builds the adapter in "my circle" mode, loads the first page
 * and wires all click and paging listeners. So it must run before load or loadMore. allList is the
 * shared state: load replaces it with page 1, loadMore appends later pages, and delete removes
 * entries. Every click handler reads it by adapter position. The remaining methods pass their
 * arguments to the model and report the outcome to the view, or to a callback the caller supplies.
 */
package com.lornevo.app.feature.circlecenter.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.circlecenter.CirclesCenterDetailActivity;
import com.lornevo.app.feature.circlecenter.adapter.CirclesCenterListAdapter;
import com.lornevo.app.feature.circlecenter.dialog.CirclesCenterListMoreDialog;
import com.lornevo.app.feature.pengyouquan.PengyouquanReportActivity;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PengyouquanLikeReq;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;
import com.lornevo.app.httpclient.model.response.GetCircleAssistByIdResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanLikeResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CircleCenterMyPresenter extends CircleCenterListContract.Presenter {
    /**
     * Built in initRecyclerView; load and loadMore dereference it, so they depend on that call
     * having run.
     */
    CirclesCenterListAdapter pengyouquanListAdapter;
    /**
     * Backing list handed to the adapter; click positions index into it, so it must stay in step
     * with what the adapter shows.
     */
    List<CircleCenterListResp.CircleCenterListModel> allList = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Stopped with finishRefresh by load and with finishLoadMore by loadMore, on both success and
     * failure.
     */
    SmartRefreshLayout tioRefreshView;
    /**
     * The next page number to request. It is 1-based and is set to 2 by a successful load().
     */
    int pageNum = 1;
    /**
     * Zero until initRecyclerView sets it to 10; every list request sends it as the page size.
     */
    int pageSize ;

    public CircleCenterMyPresenter(CircleCenterListContract.View view) {
        super(new CircleCenterModel(), view);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView, SmartRefreshLayout tioRefreshView) {
        this.recyclerView = recyclerView;
        this.tioRefreshView = tioRefreshView;
        // Set before the load() call below, which would otherwise request pages of size 0.
        pageSize = 10;
        pengyouquanListAdapter = new CirclesCenterListAdapter(recyclerView);
        pengyouquanListAdapter.setMyCircleCenter(true);
        // The first page is requested before any listeners are attached, so the initial fill does
        // not depend on a pull gesture.
        load();

        this.tioRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });

        this.tioRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        pengyouquanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // A config value of exactly "0" makes a row tap open the author's profile; any
                // other value, including null, opens the post detail by id.
                if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_circle_assist_islikeandcomment)){
                    UserDetailActivity.start(recyclerView.getContext(), String.valueOf(allList.get(position).uid));
                }else {
                    CircleCenterListResp.CircleCenterListModel pengyouquanListModel = allList.get(position);
                    CirclesCenterDetailActivity.start(recyclerView.getContext(), pengyouquanListModel.id);
                }
            }
        });

        pengyouquanListAdapter.setPengyouquanListContentClickListener(new CirclesCenterListAdapter.PengyouquanListContentClickListener() {
            @Override
            public void likeClick(int position) {
                CircleCenterListResp.CircleCenterListModel pengyouquanListModel = allList.get(position);
                // The model performs the toggle on the server, and the local row is updated only
                // after it succeeds. A failure leaves isliked and likenum unchanged.
                getModel().requestPengyouquanLikeOrCancel(pengyouquanListModel.id, new BaseModel.DataProxy<String>() {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // Flips the cached state and moves the count by one in the matching
                        // direction; for example, isliked false with likenum 3 becomes true with
                        // 4, and tapping again gives false with 3.
                        pengyouquanListModel.likeMap.isliked = !pengyouquanListModel.likeMap.isliked;
                        if(pengyouquanListModel.likeMap.isliked) {
                            pengyouquanListModel.likeMap.likenum++;
                        } else {
                            pengyouquanListModel.likeMap.likenum--;
                        }
                        // A full notifyDataSetChanged redraws every row, since no single-item
                        // update is used here.
                        pengyouquanListAdapter.notifyDataSetChanged();
                        ToastUtils.showShort(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtils.showShort(msg);
                    }
                });
            }

            @Override
            public void content(int position) {
                CircleCenterListResp.CircleCenterListModel pengyouquanListModel = allList.get(position);
                CirclesCenterDetailActivity.start(recyclerView.getContext(), pengyouquanListModel.id);
            }

            @Override
            public void moreClick(int position) {
                CircleCenterListResp.CircleCenterListModel pengyouquanListModel = allList.get(position);
                long currUid = HttpPreferences.getCurrUid();
                // The post's uid is compared with the logged-in uid. The author gets dialog mode
                // 1, whose action deletes the post; anyone else gets mode 2, whose action opens
                // the report screen.
                if (pengyouquanListModel.uid == currUid) {
                    CirclesCenterListMoreDialog pengyouquanListMoreDialog = new CirclesCenterListMoreDialog(recyclerView.getContext());
                    pengyouquanListMoreDialog.show(1);
                    pengyouquanListMoreDialog.setPengyouquanListMoreOraClickListener(new CirclesCenterListMoreDialog.PengyouquanListMoreOraClickListener() {
                        @Override
                        public void oraClick() {
                            getModel().requestPengyouquanListDelete(pengyouquanListModel.id, new BaseModel.DataProxy<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    super.onSuccess(data);
                                    // Removal is by object rather than by index. This still hits
                                    // the right row if positions shifted while the dialog was
                                    // open, as long as allList still holds that object.
                                    allList.remove(pengyouquanListModel);
                                    pengyouquanListAdapter.notifyDataSetChanged();
                                    ToastUtils.showShort("删除成功");
                                }

                                @Override
                                public void onFailure(String msg) {
                                    super.onFailure(msg);
                                    // The server's message is not shown on a failed delete, only a
                                    // fixed text, and the list is left unchanged.
                                    ToastUtils.showShort("删除失败");
                                }
                            });
                        }
                    });
                } else {
                    CirclesCenterListMoreDialog pengyouquanListMoreDialog = new CirclesCenterListMoreDialog(recyclerView.getContext());
                    pengyouquanListMoreDialog.show(2);
                    pengyouquanListMoreDialog.setPengyouquanListMoreOraClickListener(new CirclesCenterListMoreDialog.PengyouquanListMoreOraClickListener() {
                        @Override
                        public void oraClick() {
                            // Passes the post id and the fixed string "6" to the report screen.
                            PengyouquanReportActivity.start(recyclerView.getContext(), pengyouquanListModel.id,"6");
                        }
                    });
                }
            }

            @Override
            public void avatarClick(int position) {
                UserDetailActivity.start(recyclerView.getContext(), String.valueOf(allList.get(position).uid));
            }

            @Override
            public void itemcontent(String comment, int position,int commentPosition) {
                // With six arguments this resolves to the six-parameter overload. It passes the
                // reply text, the post id, the post's cid, the id of the comment at
                // commentPosition in that post's commentList, and that comment's author's uid.
                requestPengyouquanDetailAddComment(comment, allList.get(position).id, allList.get(position).cid,allList.get(position).commentList.get(commentPosition).id , allList.get(position).commentList.get(commentPosition).uid+"",new BaseModel.DataProxy<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp data) {
                        super.onSuccess(data);
                        TioToast.showShort("评论成功");
                        // After a reply succeeds the whole list is reloaded from page 1. Any pages
                        // fetched by loadMore are dropped, and pageNum goes back to 2.
                        load();
                    }
                });
            }
        });
    }

    @Override
    public void load() {
        TioLogger.i("wgw_load");
        // A pull-to-refresh always restarts from the first page.
        // This keeps the adapter's own load-more footer hidden, so paging is driven only by the
        // refresh layout's onLoadMore.
        pengyouquanListAdapter.loadMoreEnd(true);
        // Page 1 is requested no matter what pageNum currently is.
        getModel().requestCircleCenterList(1,pageSize, new BaseModel.DataProxy<CircleCenterListResp>() {
            @Override
            public void onSuccess(CircleCenterListResp data) {
                super.onSuccess(data);
                // finishRefresh is called here, in onFailure and in onFinish, so the indicator is
                // stopped from whichever callback runs.
                tioRefreshView.finishRefresh(true);

                // The next loadMore will ask for page 2, because page 1 is now on screen.
                pageNum = 2;

                // Clearing before addAll makes a refresh replace the list rather than append to
                // it; data.list is assumed non-null.
                allList.clear();
                allList.addAll(data.list);
                pengyouquanListAdapter.setNewData(allList);
                pengyouquanListAdapter.loadMoreEnd(true);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // On failure allList and pageNum are kept, so the rows already shown stay visible
                // and paging resumes where it was.
                tioRefreshView.finishRefresh(true);
                ToastUtils.showShort(msg);
                pengyouquanListAdapter.loadMoreEnd(true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                tioRefreshView.finishRefresh(true);
            }
        });
    }

    public void loadMore() {
        TioLogger.i("wgw_loadMore");
         // Uses pageNum as it stands; it is 2 right after a successful load.
         getModel().requestCircleCenterList(pageNum,pageSize, new BaseModel.DataProxy<CircleCenterListResp>() {
            @Override
            public void onSuccess(CircleCenterListResp data) {
                super.onSuccess(data);
                tioRefreshView.finishLoadMore();

                // Advanced on every successful response, even an empty one. After load sets 2, one
                // successful loadMore moves it to 3, and the next request asks for page 3.
                pageNum++;

                // An empty page leaves allList and the adapter untouched. Only the load-more
                // indicator is stopped.
                if (data.list.size() > 0) {
                    allList.addAll(data.list);
                    pengyouquanListAdapter.setNewData(allList);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // pageNum is not advanced on failure, so the next pull retries the same page.
                tioRefreshView.finishLoadMore();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish() {
                tioRefreshView.finishLoadMore();
            }
        });
    }

    @Override
    public void requestPengyouquanPublish(String uploadingPics, String uploadingVideos, List circlelist, String pengyouquanContent, String accessId, String defaultcircleid) {
        // The model receives all six publish arguments unchanged. The view is told of success or
        // failure, and a toast shows either a fixed success text or the server message.
        getModel().requestPengyouquanPublish(uploadingPics, uploadingVideos,circlelist, pengyouquanContent, accessId, defaultcircleid,new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp data) {
                super.onSuccess(data);
                getView().pengyouquanpublishSuccess();
                TioToast.showShort("发布成功");
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanpublishFailed();
                TioToast.showShort(msg);
            }
        });
    }

    public void requestCircleCenterPublish(JSONObject params) {
        // Unlike the other requests, this one hands the model a TioCallback directly instead of a
        // DataProxy. The JSON params pass through unchanged.
        getModel().requestCircleCenterPublish(params,new TioCallback<String>() {
            @Override
            public void onTioSuccess(String msg) {
                getView().pengyouquanpublishSuccess();
                TioToast.showShort("发布成功");
            }

            @Override
            public void onTioError(String msg, BaseResp data) {
                getView().pengyouquanpublishFailed();
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void requestPengyouquanPublichUploadPic(String photoPath) {
        // On success only the uploaded file's URL reaches the view. On failure the view is
        // notified without details and the message goes to a toast.
        getModel().requestPengyouquanPublichUploadPic(photoPath, new BaseModel.DataProxy<PengyouquanUploadPicResp>() {
            @Override
            public void onSuccess(PengyouquanUploadPicResp data) {
                super.onSuccess(data);
                getView().pengyouquanUploadPicSuccess(data.getUrl());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanUploadPicFailed();
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void requestPengyouquanPublichUploadVideo(String videoPath) {
        // Same flow as the picture upload, but for a video path and a video upload response.
        getModel().requestPengyouquanPublichUploadVideo(videoPath, new BaseModel.DataProxy<PengyouquanUploadVideoResp>() {
            @Override
            public void onSuccess(PengyouquanUploadVideoResp data) {
                super.onSuccess(data);
                getView().pengyouquanUploadVideoSuccess(data.getUrl());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanUploadVideoFailed();
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void requestPengyouquanReportSubmit(String pengyouquanId, String category, String tag, String content) {
        // Four-argument report; success and failure go to the view, and only failure shows a
        // toast.
        getModel().requestPengyouquanReportSubmit(pengyouquanId, category, tag, content,new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp data) {
                super.onSuccess(data);
                getView().pengyouquanReportSuccess();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanReportFailed();
                TioToast.showShort(msg);
            }
        });
    }

    public void requestPengyouquanReportSubmit(String type,String idstr, String category, String tag, String content) {
        // Variant that also passes a type before the id string to the model. The reporting to the
        // view is the same as in the four-argument form.
        getModel().requestPengyouquanReportSubmit(type,idstr, category, tag, content,new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp data) {
                super.onSuccess(data);
                getView().pengyouquanReportSuccess();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanReportFailed();
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void requestPengyouquanDetail(String id, BaseModel.DataProxy<PengyouquanDetailResp> callback) {
        // Wraps the caller's callback: the proxy's own onSuccess or onFailure runs first, then the
        // result is forwarded unchanged to the caller.
        getModel().requestPengyouquanDetail(id, new BaseModel.DataProxy<PengyouquanDetailResp>() {
            @Override
            public void onSuccess(PengyouquanDetailResp data) {
                super.onSuccess(data);
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public void requestCircleCenterDetail(String id, BaseModel.DataProxy<GetCircleAssistByIdResp> callback) {
        // Same forwarding pattern as requestPengyouquanDetail, for a circle-center record by id.
        getModel().requestCirclecenterDetail(id, new BaseModel.DataProxy<GetCircleAssistByIdResp>() {
            @Override
            public void onSuccess(GetCircleAssistByIdResp data) {
                super.onSuccess(data);
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public void requestPengyouquanDetailAddComment(String params, String id, String cid, String userId, BaseModel.DataProxy<BaseResp> callback) {
        // Five-argument comment request. The caller's callback receives the result after the
        // proxy's own handler has run.
        getModel().requestPengyouquanDetailAddComment(params, id, cid,userId, new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp data) {
                super.onSuccess(data);
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public void requestPengyouquanDetailAddComment(String params, String idstr, String content, String cid, String uid, BaseModel.DataProxy<BaseResp> callback) {
        // Six-argument overload used by itemcontent for replies to a comment. Its arguments pass
        // to the model in the same order.
        getModel().requestPengyouquanDetailAddComment(params,idstr,content,cid,uid, new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp data) {
                super.onSuccess(data);
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Unlike the other requests, this one builds the request object itself and posts it through
     * TioHttpClient instead of going through the model. Success and error are mapped onto the
     * caller's DataProxy.
     */
    public void requestPengyouquanLikeOrCancel(String type ,BaseModel.DataProxy<PengyouquanLikeResp> callback) {
        PengyouquanLikeReq req = new PengyouquanLikeReq(type);
        // The response is not cached, so a failed request is always reported as an error.
        req.setCacheMode(CacheMode.NO_CACHE);
        // Tagging the request with this presenter lets every request carrying that tag be
        // cancelled together through the HTTP client.
        req.setCancelTag(this);
        TioHttpClient.post(req, new TioCallback<PengyouquanLikeResp>() {
            @Override
            public void onTioSuccess(PengyouquanLikeResp data) {
                callback.onSuccess(data);
            }

            @Override
            public void onTioError(String msg, BaseResp data) {
                callback.onFailure(msg);
            }
        });
    }
}
