/*
 * Shows one user's paged feed of posts and turns taps on its rows into server requests.
 * initRecyclerView stores the list and refresh views, builds the adapter, fires the first load and
 * wires the refresh, load-more, row and content-click callbacks. Those callbacks all look up posts
 * in allList, which load and loadMore fill and hand to the adapter. Local edits such as like
 * toggles, appended comments and deletions show up after notifyDataSetChanged, with no reload. The
 * other methods forward publish, upload, report, detail and comment calls to the model and pass
 * each outcome to the view or to a caller's DataProxy.
 */
package com.lornevo.app.feature.session.composite.mvp;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.circlecenter.dialog.InputTextMsgDialog;
import com.lornevo.app.feature.pengyouquan.PengyouquanDetailActivity;
import com.lornevo.app.feature.pengyouquan.PengyouquanReportActivity;
import com.lornevo.app.feature.pengyouquan.adapter.PengyouquanListAdapter;
import com.lornevo.app.feature.pengyouquan.dialog.PengyouquanListMoreDialog;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PengyouquanLikeReq;
import com.lornevo.app.httpclient.model.response.CompositeUploadMediaResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanLikeResp;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.widget.TioRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter side of the composite list contract; getModel() returns the CompositeModel built in
 * the constructor and getView() the view passed in.
 */
public class CompositePresenter extends CompositeListContract.Presenter {
    /**
     * Created in initRecyclerView; load, loadMore and every click handler use it, so
     * initRecyclerView must run before any of them.
     */
    PengyouquanListAdapter pengyouquanListAdapter;
    RecyclerView recyclerView;
    TioRefreshView tioRefreshView;
    /**
     * Posts shown in the list, handed to the adapter through setNewData after each page; adapter
     * positions from click callbacks are used directly as indexes into it.
     */
    List<PengyouquanListResp.PengyouquanListModel> allList = new ArrayList<>();

    /**
     * 第几页
     */
    int pageNum;
    /**
     * 每次查询几条
     */
    int pageSize;

    public CompositePresenter(CompositeListContract.View view) {
        super(new CompositeModel(), view);
    }

    /**
     * Must be called once with the views before anything else, since it sets pageSize and creates
     * the adapter that load() touches; it then starts the first page request at once.
     */
    @Override
    public void initRecyclerView(final RecyclerView recyclerView,TioRefreshView tioRefreshView) {
        this.recyclerView = recyclerView;
        this.tioRefreshView = tioRefreshView;
        // Fixed page size; pageNum is set by load() and advanced by each successful page.
        pageSize = 10;
        pengyouquanListAdapter = new PengyouquanListAdapter(recyclerView);
        // The first request is sent before the listeners below are attached; its reply arrives
        // asynchronously, by which time they are in place.
        load();
        tioRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, so any pages appended by loadMore are
                // dropped when the reply replaces allList.
                load();
            }
        });

        pengyouquanListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fetches the page numbered pageNum and appends it.
                loadMore();
            }
        });

        pengyouquanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // The position indexes allList straight away, so the two must stay in step; every
                // change to allList below is followed by notifyDataSetChanged.
                PengyouquanListResp.PengyouquanListModel pengyouquanListModel = allList.get(position);
                PengyouquanDetailActivity.start(recyclerView.getContext(), pengyouquanListModel.id);
            }
        });
        // 朋友圈内容itemclick监听器
        pengyouquanListAdapter.setPengyouquanListContentClickListener(new PengyouquanListAdapter.PengyouquanListContentClickListener() {
            @Override
            public void likeClick(final int i) {
                final PengyouquanListResp.PengyouquanListModel pengyouquanListModel = allList.get(i);
                // The like request is a toggle on the server; the local flag and count change only
                // in onSuccess. Example: isliked false, likenum 3, success gives isliked true,
                // likenum 4 and the like toast; a second tap takes it back to false and 3.
                getModel().requestPengyouquanLikeOrCancel(pengyouquanListModel.id, new BaseModel.DataProxy<PengyouquanLikeResp>() {
                    @Override
                    public void onSuccess(PengyouquanLikeResp pengyouquanLikeResp) {
                        super.onSuccess(pengyouquanLikeResp);
                        // The post object captured at tap time is updated, so the change lands on
                        // that post even if the list shifted while the request was in flight.
                        pengyouquanListModel.likeMap.isliked=!pengyouquanListModel.likeMap.isliked;
                        if (pengyouquanListModel.likeMap.isliked) {
                            pengyouquanListModel.likeMap.likenum++;
                        } else {
                            pengyouquanListModel.likeMap.likenum--;
                        }
                        // Redraws the whole list, not one row, so the new count and state are
                        // shown.
                        pengyouquanListAdapter.notifyDataSetChanged();
                        if (pengyouquanListModel.likeMap.isliked) {
                            ToastUtils.showShort("点赞成功");
                        } else {
                            ToastUtils.showShort("取消点赞成功");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtils.showShort(msg);
                    }
                });
            }

            @Override
            public void content(final int i) {
                //评论
                final InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(recyclerView.getContext(), R.style.dialog_center);
                inputTextMsgDialog.setHint("");
                inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(final String msg) {
                        // Sends a top-level comment (reply target "0") addressed to the post's
                        // author, through this presenter's requestPengyouquanDetailAddComment,
                        // which relays the result to the proxy below.
                        requestPengyouquanDetailAddComment(msg, allList.get(i).id, "0", allList.get(i).uid + "", new BaseModel.DataProxy<BaseResp>() {
                            @Override
                            public void onSuccess(BaseResp baseResp) {
                                super.onSuccess(baseResp);
                                TioToast.showShort("评论成功");
                                // Builds the new comment locally from the typed text, the post id,
                                // the author as recipient and the current user as sender, so it
                                // shows without fetching the post again.
                                PengyouquanListResp.PengyouquanCommentModel pengyouquanCommentModel = new PengyouquanListResp.PengyouquanCommentModel();
                                pengyouquanCommentModel.mid=allList.get(i).id;
                                pengyouquanCommentModel.info=msg;
                                pengyouquanCommentModel.touid=allList.get(i).uid;
                                pengyouquanCommentModel.uid=HttpPreferences.getCurrUid();
                                // A post with no comments may carry a null list; creating one here
                                // lets the first comment be appended.
                                if (allList.get(i).commentList == null) {
                                    allList.get(i).commentList = new ArrayList<>();
                                }
                                allList.get(i).commentList.add(pengyouquanCommentModel);
                                pengyouquanListAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                TioToast.showShort(msg);
                            }
                        });
                    }
                });
                inputTextMsgDialog.show();
            }

            @Override
            public void moreClick(int i) {
                final PengyouquanListResp.PengyouquanListModel pengyouquanListModel = allList.get(i);
                long currUid= HttpPreferences.getCurrUid();
                // Own posts open the dialog in mode 1, where its action deletes the post; anyone
                // else's open it in mode 2, where the action opens the report screen.
                if (pengyouquanListModel.uid==currUid){
                    final PengyouquanListMoreDialog pengyouquanListMoreDialog = new PengyouquanListMoreDialog(recyclerView.getContext());
                    pengyouquanListMoreDialog.show(1);
                    pengyouquanListMoreDialog.setPengyouquanListMoreOraClickListener(new PengyouquanListMoreDialog.PengyouquanListMoreOraClickListener() {
                        @Override
                        public void oraClick() {
                            // Deletion waits for the server; the row leaves the list only on
                            // success.
                            getModel().requestPengyouquanListDelete(pengyouquanListModel.id, new BaseModel.DataProxy<String>() {
                                @Override
                                public void onSuccess(String string) {
                                    super.onSuccess(string);
                                    // Removes by object rather than by index, so the right post
                                    // goes even if positions moved after the dialog was opened.
                                    allList.remove(pengyouquanListModel);
                                    pengyouquanListAdapter.notifyDataSetChanged();
                                    ToastUtils.showShort("删除成功");
                                }

                                @Override
                                public void onFailure(String msg) {
                                    super.onFailure(msg);
                                    ToastUtils.showShort("删除失败");
                                }
                            });
                        }
                    });
                }else {
                    final PengyouquanListMoreDialog pengyouquanListMoreDialog = new PengyouquanListMoreDialog(recyclerView.getContext());
                    pengyouquanListMoreDialog.show(2);
                    pengyouquanListMoreDialog.setPengyouquanListMoreOraClickListener(new PengyouquanListMoreDialog.PengyouquanListMoreOraClickListener() {
                        @Override
                        public void oraClick() {
                            // Reporting happens on a separate screen keyed by the post id; this
                            // presenter's report methods are what that flow sends.
                            PengyouquanReportActivity.start(recyclerView.getContext(), pengyouquanListModel.id);
                        }
                    });
                }
            }

            @Override
            public void avatarClick(int i) {
                // The author's uid is converted to a string because the profile screen takes its
                // id as text.
                UserDetailActivity.start(recyclerView.getContext(), String.valueOf(allList.get(i).uid));
            }
        });

    }

    /**
     * 获取用户动态第一页
     */
    @Override
    public void load() {
        // Page 1 fetch used for both the first load and pull-to-refresh.
        TioLogger.i("wgw_load");
        pageNum = 1;
        // Load-more is ended, with its footer hidden, while page 1 is being fetched.
        pengyouquanListAdapter.loadMoreEnd(true);
        getModel().requestPengyouquanList(getView().getUID(), pageNum, pageSize, new BaseModel.DataProxy<PengyouquanListResp>() {
            @Override
            public void onSuccess(PengyouquanListResp pengyouquanListResp) {
                super.onSuccess(pengyouquanListResp);
                // The spinner is stopped on success, on failure and again in onFinish, so it never
                // stays on whichever way the request ends.
                tioRefreshView.setRefreshing(false);
                // After page 1 arrives pageNum is 2, so the next loadMore asks for page 2.
                pageNum++;
                // Cleared before refilling so a refresh replaces the list rather than adding to
                // it.
                allList.clear();
                allList.addAll(pengyouquanListResp.list);
                pengyouquanListAdapter.setNewData(allList);
                // An empty first page ends load-more, so no request for page 2 is made.
                if (pengyouquanListResp.list.size() == 0) {
                    pengyouquanListAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                tioRefreshView.setRefreshing(false);
                ToastUtils.showShort(msg);
                // On failure load-more stays ended; a pull-to-refresh is the way to retry.
                pengyouquanListAdapter.loadMoreEnd(true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                tioRefreshView.setRefreshing(false);
            }
        });
    }

    /**
     * 获取用户动态分页
     */
    public void loadMore() {
        TioLogger.i("wgw_loadMore");
        // Requests the current pageNum; it only goes up on success, so a failed page is asked for
        // again on the next attempt.
        getModel().requestPengyouquanList(getView().getUID(), pageNum, pageSize, new BaseModel.DataProxy<PengyouquanListResp>() {
            @Override
            public void onSuccess(PengyouquanListResp pengyouquanListResp) {
                super.onSuccess(pengyouquanListResp);
                // pageNum goes up even when the page is empty. Example: after load it is 2; a full
                // page of 10 appends and makes it 3; a following empty page ends load-more and
                // makes it 4.
                pageNum++;
                if (pengyouquanListResp.list.size() > 0) {
                    allList.addAll(pengyouquanListResp.list);
                    pengyouquanListAdapter.loadMoreComplete();
                    // The whole accumulated list is passed back to the adapter after each appended
                    // page.
                    pengyouquanListAdapter.setNewData(allList);
                } else {
                    pengyouquanListAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // Clears the loading state without ending load-more, so scrolling can ask for the
                // same page again.
                pengyouquanListAdapter.loadMoreComplete();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish() {
                // The loading footer is cleared here whatever the outcome. After an empty page
                // onSuccess has already ended load-more, so it stays ended.
                pengyouquanListAdapter.loadMoreComplete();
            }
        });
    }

    /**
     * 发布朋友圈
     */
    @Override
    public void requestPengyouquanPublish(String content, String title, List pictures, String categoryId, String latitude, String longitude) {
        // All six fields go to the model unchanged; the view decides what to do after success or
        // failure, and the toast only reports it.
        getModel().requestPengyouquanPublish(content, title, pictures, categoryId, latitude, longitude, new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                super.onSuccess(baseResp);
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

    /**
     * 发布朋友圈之上传图片
     */
    @Override
    public void requestPengyouquanPublichUploadPic(String path) {
        // Only the uploaded file's URL from the response reaches the view.
        getModel().requestPengyouquanPublichUploadPic(path, new BaseModel.DataProxy<CompositeUploadMediaResp>() {
            @Override
            public void onSuccess(CompositeUploadMediaResp pengyouquanPublichUploadPicResp) {
                super.onSuccess(pengyouquanPublichUploadPicResp);
                getView().pengyouquanUploadPicSuccess(pengyouquanPublichUploadPicResp.getUrl());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanUploadPicFailed();
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * 发布朋友圈之上传视频
     */
    @Override
    public void requestPengyouquanPublichUploadVideo(String path) {
        // Sends the video path through the same model upload request used for pictures and passes
        // the whole response, not just the URL, to the view.
        getModel().requestPengyouquanPublichUploadPic(path, new BaseModel.DataProxy<CompositeUploadMediaResp>() {
            @Override
            public void onSuccess(CompositeUploadMediaResp pengyouquanPublichUploadVideoResp) {
                super.onSuccess(pengyouquanPublichUploadVideoResp);
                getView().pengyouquanUploadVideoSuccess(pengyouquanPublichUploadVideoResp);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanUploadVideoFailed();
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * 朋友圈动态举报
     */
    @Override
    public void requestPengyouquanReportSubmit(String mid, String type, String account, String image) {
        // Four-field report submission; success and failure go to the same view callbacks as the
        // five-field overload below.
        getModel().requestPengyouquanReportSubmit(mid, type, account, image, new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                super.onSuccess(baseResp);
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

    /**
     * Five-field report submission that carries a reason id, the reason text and image fields; it
     * is not part of the contract, so callers need this concrete class to reach it.
     */
    public void requestPengyouquanReportSubmit(String mid, String reasonId, String reason, String imgUrl, String image) {
        getModel().requestPengyouquanReportSubmit(mid, reasonId, reason, imgUrl, image, new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                super.onSuccess(baseResp);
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

    /**
     * 朋友圈详情
     */
    @Override
    public void requestPengyouquanDetail(String detailid, final BaseModel.DataProxy<PengyouquanDetailResp> dataProxy) {
        // Relays the model's result to the caller's proxy after the base handling has run, so the
        // caller, not this presenter, decides what to show.
        getModel().requestPengyouquanDetail(detailid, new BaseModel.DataProxy<PengyouquanDetailResp>() {
            @Override
            public void onSuccess(PengyouquanDetailResp mDetailResp) {
                super.onSuccess(mDetailResp);
                dataProxy.onSuccess(mDetailResp);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                dataProxy.onFailure(msg);
            }
        });
    }

    /**
     * 朋友圈评论
     */
    @Override
    public void requestPengyouquanDetailAddComment(String info, String detailid, String totopid, String touid, final BaseModel.DataProxy<BaseResp> listener) {
        // Shared by the comment dialog in initRecyclerView and by outside callers; it adds nothing
        // beyond relaying success or the failure message to the listener.
        getModel().requestPengyouquanDetailAddComment(info, detailid, totopid, touid, new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                super.onSuccess(baseResp);
                listener.onSuccess(baseResp);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                listener.onFailure(msg);
            }
        });
    }

    public void requestPengyouquanLikeOrCancel(String mid, final BaseModel.DataProxy<PengyouquanLikeResp> dataProxy) {
        // Builds and posts the like request directly through the HTTP client rather than the
        // model, with caching switched off so each toggle reaches the server and is never answered
        // from a stored reply.
        PengyouquanLikeReq req = new PengyouquanLikeReq(mid);
        // Tagging with this presenter lets its requests be cancelled by that tag.
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        // Errors reach the proxy as the message only; the BaseResp that comes with them is
        // dropped.
        TioHttpClient.post(req, new TioCallback<PengyouquanLikeResp>() {
            @Override
            public void onTioSuccess(PengyouquanLikeResp respData) {
                dataProxy.onSuccess(respData);
            }

            @Override
            public void onTioError(String msg, BaseResp baseResp) {
                dataProxy.onFailure(msg);
            }
        });
    }

}
