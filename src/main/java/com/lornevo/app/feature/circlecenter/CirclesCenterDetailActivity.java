/*
 * Shows one circle post, identified by the "mid" intent extra, and lets the user like it and
 * comment on it. loadData asks the presenter for the post detail, stores the response in
 * mPengyouquanDetailResp and calls resetUI, which fills the header, like state, media area and
 * comment list, and rebuilds adapters and listeners each time. Every successful comment or reply
 * calls loadData again, so the whole screen is redrawn from the server's data rather than patched
 * locally. Likes work differently: they post straight through TioHttpClient and flip the cached
 * count and flag in place. A config value read in initView hides all like and comment controls
 * together when it equals "0".
 */
package com.lornevo.app.feature.circlecenter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.circlecenter.adapter.CirclesCenterCommentParentAdapter;
import com.lornevo.app.feature.circlecenter.adapter.CirclesCenterImageAdapter;
import com.lornevo.app.feature.circlecenter.dialog.InputTextMsgDialog;
import com.lornevo.app.feature.circlecenter.mvp.CircleCenterListContract;
import com.lornevo.app.feature.circlecenter.mvp.CircleCenterPresenter;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.AddCircleAssistCommentReq;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;
import com.lornevo.app.httpclient.model.response.GetCircleAssistByIdResp;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.mvp.player.TioVideoPlayerActivity;
import com.lornevo.app.util.TioImageBrowser;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-post screen; it serves as the contract View that the presenter is constructed with.
 */
public class CirclesCenterDetailActivity extends TioActivity implements CircleCenterListContract.View {

    WtTitleBar titleBar;

    TioImageView avatarIV;
    TextView nicknameTV;
    TextView timeTV;
    TextView infoTV;
    RecyclerView imagesRecycleView;
    ConstraintLayout videoLayout;
    VideoView videoView;
    RecyclerView commentRecycleView;
    TextView commentTV;
    ImageView likeIV;
    TextView likeTV;
    TextView circle_show;
    TextView city_show;
    /**
     * Tappable bar that opens the top-level comment dialog; it is hidden together with the whole
     * comment section when the config disables likes and comments.
     */
    ConstraintLayout pengyouquanDetailCommentInputLayout;

    /**
     * Replaced with a new instance on every resetUI, so the list and its click handlers always
     * bind to the latest response.
     */
    CirclesCenterCommentParentAdapter pengyouquanCommentParentAdapter;

    /**
     * Post id from the launching intent; it keys the detail request, the like request, every
     * comment request and getUID.
     */
    private String mid;

    /**
     * Latest detail response, null until the first load succeeds, which is why the avatar and like
     * handlers return early on null; each reload replaces it whole.
     */
    private GetCircleAssistByIdResp mPengyouquanDetailResp;

    private CircleCenterPresenter pengyouquanPresenter;

    TextView sendTV;

    /**
     * Stores the post id under the "mid" key that onCreate reads back.
     */
    public static void start(Context context, String mid){
        Intent intent = new Intent(context, CirclesCenterDetailActivity.class);
        intent.putExtra("mid", mid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circlecenter_detail);

        // getStringExtra yields null when the extra is absent; the value is passed unchanged into
        // every request.
        mid = getIntent().getStringExtra("mid");

        titleBar = findViewById(R.id.pengyouquan_detail_titlebar);
        titleBar.setTitle("详情");

        // The presenter must exist before loadData, which uses it straight away.
        pengyouquanPresenter = new CircleCenterPresenter(this);

        // resetUI touches views that are only looked up in initView, so this order relies on the
        // detail callback arriving after initView has run.
        loadData();
        // ADJUST_PAN pans the window so the focused input stays in view when the keyboard opens,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
    }

    /**
     * On success it replaces the cached response and redraws via resetUI; on failure it only shows
     * the message, so any earlier content stays on screen. It runs at startup and after each
     * successful comment or reply.
     */
    void loadData() {
        pengyouquanPresenter.requestCircleCenterDetail(mid, new BaseModel.DataProxy<GetCircleAssistByIdResp>() {
            @Override
            public void onSuccess(GetCircleAssistByIdResp getCircleAssistByIdResp) {
                super.onSuccess(getCircleAssistByIdResp);
                mPengyouquanDetailResp = getCircleAssistByIdResp;
                resetUI();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                TioToast.showShort(message);
            }
        });
    }

    void initView() {
        avatarIV = findViewById(R.id.pengyouquan_detail_avatar);
        nicknameTV = findViewById(R.id.pengyouquan_detail_nickname);
        timeTV = findViewById(R.id.pengyouquan_detail_time);
        infoTV = findViewById(R.id.pengyouquan_detail_info);
        commentTV = findViewById(R.id.pengyouquan_detail_comment_tv);
        likeIV = findViewById(R.id.pengyouquan_detail_like_iv);
        likeTV = findViewById(R.id.pengyouquan_detail_like_tv);
        // "0".equals is null-safe, so only an exact "0" hides the controls; null or any other
        // value shows them.
        if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_circle_assist_islikeandcomment)) {
            commentTV.setVisibility(View.GONE);
            likeIV.setVisibility(View.GONE);
            likeTV.setVisibility(View.GONE);
        } else {
            commentTV.setVisibility(View.VISIBLE);
            likeIV.setVisibility(View.VISIBLE);
            likeTV.setVisibility(View.VISIBLE);
        }
        imagesRecycleView = findViewById(R.id.pengyouquan_detail_image_recycleview);
        videoLayout = findViewById(R.id.pengyouquan_detail_video_cl);
        videoView = findViewById(R.id.pengyouquan_detail_videoview);
        commentRecycleView = findViewById(R.id.pengyouquan_Detail_comment_recycle);
        pengyouquanDetailCommentInputLayout = findViewById(R.id.pengyouquan_detail_comment_input);
        // Same config check, applied to the input bar and the whole comment block.
        if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_circle_assist_islikeandcomment)) {
            pengyouquanDetailCommentInputLayout.setVisibility(View.GONE);
            findViewById(R.id.circle_all_comment_cl).setVisibility(View.GONE);
        } else {
            pengyouquanDetailCommentInputLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.circle_all_comment_cl).setVisibility(View.VISIBLE);
        }
        circle_show = findViewById(R.id.circle_show);
        city_show = findViewById(R.id.city_show);

        avatarIV.setOnClickListener(v -> {
            if (mPengyouquanDetailResp == null) return;
            // uid is concatenated with "" to build the string id that UserDetailActivity.start
            // takes.
            UserDetailActivity.start(this, mPengyouquanDetailResp.uid + "");
        });
        likeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPengyouquanDetailResp == null) return;
                // One request serves both like and unlike: the success handler picks the direction
                // from the cached isliked flag, not from the response body.
                AddCircleAssistCommentReq pengyouquanAddLikeReq = new AddCircleAssistCommentReq(mid);
                // NO_CACHE makes each toggle reach the server instead of replaying a cached reply.
                pengyouquanAddLikeReq.setCacheMode(CacheMode.NO_CACHE);
                // Here this is the anonymous click listener, not the activity, so the request is
                // tagged with that listener object.
                pengyouquanAddLikeReq.setCancelTag(this);
                TioHttpClient.post(pengyouquanAddLikeReq, new TioCallback<String>() {
                    @Override
                    public void onTioSuccess(String data) {
                        // keep the stored count in step with the toggle so repeated clicks show the right number
                        if (mPengyouquanDetailResp.likeMap.isliked) {
                            likeTV.setText(""+ (--mPengyouquanDetailResp.likeMap.likenum));
                            likeIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_pengyouquan_like));
                        } else {
                            likeIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_pengyouquan_liked));
                            likeTV.setText("" + (++mPengyouquanDetailResp.likeMap.likenum));
                        }
                        // Worked example: likenum 5 and isliked true shows 4 with the unliked
                        // icon, and the flag becomes false; the next success shows 5 with the
                        // liked icon again.
                        mPengyouquanDetailResp.likeMap.isliked = !mPengyouquanDetailResp.likeMap.isliked;
                    }

                    @Override
                    public void onTioError(String msg, BaseResp baseResp) {
                        TioToast.showShort(msg);
                    }
                });
            }
        });
        pengyouquanDetailCommentInputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap; its send listener posts a comment on the
                // post itself.
                InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(CirclesCenterDetailActivity.this, R.style.dialog_center);
                inputTextMsgDialog.setHint("说点什么");
                inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        // Nothing is sent unless a response is loaded and it carries a circle with
                        // a non-empty id; otherwise a toast is shown and the method returns.
                        if(mPengyouquanDetailResp == null || mPengyouquanDetailResp.wxCircle == null || TextUtils.isEmpty(mPengyouquanDetailResp.wxCircle.id)){
                            TioToast.showShort("圈子获取失败");
                            return;
                        }
                        // Top-level comments pass "0" where replies pass the target comment's id,
                        // and the post author's uid where replies pass the comment author's uid.
                        pengyouquanPresenter.requestPengyouquanDetailAddComment(msg, mid, mPengyouquanDetailResp.cid, "0", mPengyouquanDetailResp.uid + "", new BaseModel.DataProxy<BaseResp>() {
                            @Override
                            public void onSuccess(BaseResp pengyouquanAddCommentResp) {
                                super.onSuccess(pengyouquanAddCommentResp);
                                TioToast.showShort("评论成功");
                                // Reloading, rather than inserting the comment locally, keeps the
                                // count and the comment tree in step with the server.
                                loadData();
                            }

                            @Override
                            public void onFailure(String message) {
                                super.onFailure(message);
                                TioToast.showShort(message);
                            }
                        });
                    }
                });
                inputTextMsgDialog.show();
            }
        });
        // The confirm button only shows a prompt toast; sending goes through the dialog's
        // listener.
        sendTV = findViewById(R.id.confrim_btn);
        sendTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TioToast.showShort("请输入内容");
            }
        });
    }

    /**
     * Copies every shown field from the cached response into the views and creates new adapters
     * and listeners on each call; it does nothing while no response is loaded.
     */
    void resetUI() {
        if (mPengyouquanDetailResp == null)
            return;
        if (mPengyouquanDetailResp.pubUser != null) {
            nicknameTV.setText(mPengyouquanDetailResp.pubUser.nick);
            avatarIV.load_tioAvatar(mPengyouquanDetailResp.pubUser.avatar);
        }
        // Location is shown only when both province and city are present, joined by a space.
        if (mPengyouquanDetailResp.city != null && mPengyouquanDetailResp.province != null) {
            city_show.setVisibility(View.VISIBLE);
            city_show.setText(mPengyouquanDetailResp.province+" "+mPengyouquanDetailResp.city);
        }
        // The source-circle label appears only when a circle with a non-empty name is attached.
        if (mPengyouquanDetailResp.wxCircle != null && !TextUtils.isEmpty(mPengyouquanDetailResp.wxCircle.name)) {
            circle_show.setVisibility(View.VISIBLE);
            circle_show.setText("来源圈子:" + mPengyouquanDetailResp.wxCircle.name);
        }
        timeTV.setText(mPengyouquanDetailResp.createtime);
        infoTV.setText(mPengyouquanDetailResp.info);
        // The count is the size of the top-level comment list only, with null shown as 0; replies
        // inside childList are not added.
        if (mPengyouquanDetailResp.commentList != null) {
            commentTV.setText(mPengyouquanDetailResp.commentList.size() + "");
        } else {
            commentTV.setText("0");
        }
        likeTV.setText(mPengyouquanDetailResp.likeMap.likenum + "");
        if (mPengyouquanDetailResp.likeMap.isliked) {
            likeIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_pengyouquan_liked));
        } else {
            likeIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_pengyouquan_like));
        }
        // filetype chooses the media area: "0" shows none, "1" an image grid, "2" a muted looping
        // video preview, and any other value none. For example, "1" with three files gives a grid
        // of three images.
        if (mPengyouquanDetailResp.filetype.equals("0")) {
            imagesRecycleView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        } else if (mPengyouquanDetailResp.filetype.equals("1")) {
            imagesRecycleView.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            CirclesCenterImageAdapter pengyouquanImageAdapter = new CirclesCenterImageAdapter(imagesRecycleView);
            pengyouquanImageAdapter.setNewData(mPengyouquanDetailResp.fileList);
            pengyouquanImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The full URL list is rebuilt on each tap so the browser can page through all
                    // images, starting at the tapped one; tapping position 2 of 3 opens the third
                    // image with all three available.
                    List<String> imgUrls = new ArrayList<>();
                    for (CircleCenterListResp.PengyouquanPicModel pengyouquanPicModel : mPengyouquanDetailResp.fileList) {
                        imgUrls.add(HttpCache.getResUrl(pengyouquanPicModel.url));
                    }
                    TioImageBrowser.getInstance().showPic(view, position, imgUrls.toArray(new String[0]));
                }
            });
        } else if (mPengyouquanDetailResp.filetype.equals("2")) {
            imagesRecycleView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);

            // The inline preview plays the first file's URL, while a tap opens the full player
            // with videourl instead.
            Uri videoUri = Uri.parse(HttpCache.getResUrl(mPengyouquanDetailResp.fileList.get(0).url));
            videoView.setVideoURI(videoUri);
            videoView.start();
            // onPrepared starts playback, loops it and sets both volumes to 0, so the preview
            // repeats silently.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setVolume(0, 0);
                }
            });
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // imagesRecycleView's context is this activity, which launches the full-screen
                    // player.
                    TioVideoPlayerActivity.start(imagesRecycleView.getContext(), HttpCache.getResUrl(mPengyouquanDetailResp.videourl));
                }
            });
        } else {
            imagesRecycleView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        }

        pengyouquanCommentParentAdapter = new CirclesCenterCommentParentAdapter(commentRecycleView);
        // The same list object backs the adapter and the click handlers, so adapter positions
        // index commentList directly.
        pengyouquanCommentParentAdapter.setNewData(mPengyouquanDetailResp.commentList);
        pengyouquanCommentParentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes commentList directly, so adapter rows must match the list one
                // to one.
                CircleCenterListResp.PengyouquanCommentModel pengyouquanCommentModel = mPengyouquanDetailResp.commentList.get(position);
                InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(CirclesCenterDetailActivity.this, R.style.dialog_center);
                inputTextMsgDialog.setHint("回复" + pengyouquanCommentModel.fromnick);
                inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        // A reply to a top-level comment sends that comment's id as the parent and
                        // its author's uid as the addressee.
                        pengyouquanPresenter.requestPengyouquanDetailAddComment(msg, mid, mPengyouquanDetailResp.cid, pengyouquanCommentModel.id, pengyouquanCommentModel.uid + "", new BaseModel.DataProxy<BaseResp>() {
                            @Override
                            public void onSuccess(BaseResp pengyouquanAddCommentResp) {
                                super.onSuccess(pengyouquanAddCommentResp);
                                TioToast.showShort("评论成功");
                                loadData();
                            }

                            @Override
                            public void onFailure(String message) {
                                super.onFailure(message);
                                TioToast.showShort(message);
                            }
                        });
                    }
                });
                inputTextMsgDialog.show();
            }
        });
        // position selects the top-level comment and positionChild the reply within that comment's
        // childList.
        pengyouquanCommentParentAdapter.setPengyouquanCommentChildClickListener(new CirclesCenterCommentParentAdapter.PengyouquanCommentChildClickListener() {
            @Override
            public void commentChildClick(int position, int positionChild) {
                CircleCenterListResp.PengyouquanCommentModel pengyouquanCommentModel = mPengyouquanDetailResp.commentList.get(position);
                CircleCenterListResp.PengyouquanCommentChildModel pengyouquanCommentChildModel = pengyouquanCommentModel.childList.get(positionChild);
                InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(CirclesCenterDetailActivity.this, R.style.dialog_center);
                inputTextMsgDialog.setHint("回复" + pengyouquanCommentChildModel.fromnick);
                inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        // A reply to a reply is addressed to the child's own id and uid, in the
                        // same shape as a top-level reply.
                        pengyouquanPresenter.requestPengyouquanDetailAddComment(msg, mid, mPengyouquanDetailResp.cid, pengyouquanCommentChildModel.id, pengyouquanCommentChildModel.uid + "", new BaseModel.DataProxy<BaseResp>() {
                            @Override
                            public void onSuccess(BaseResp pengyouquanAddCommentResp) {
                                super.onSuccess(pengyouquanAddCommentResp);
                                TioToast.showShort("评论成功");
                                loadData();
                            }

                            @Override
                            public void onFailure(String message) {
                                super.onFailure(message);
                                TioToast.showShort(message);
                            }
                        });
                    }
                });
                inputTextMsgDialog.show();
            }
        });
    }


    @Override
    public String getUID() {
        return mid;
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view once the screen is destroyed.
        super.onDestroy();
        pengyouquanPresenter.detachView();
    }

    @Override
    public void pengyouquanReportFailed() {

    }

    @Override
    public void pengyouquanReportSuccess() {

    }

    @Override
    public void pengyouquanUploadPicFailed() {

    }

    @Override
    public void pengyouquanUploadPicSuccess(String url) {

    }

    @Override
    public void pengyouquanUploadVideoFailed() {

    }

    @Override
    public void pengyouquanUploadVideoSuccess(String url) {

    }

    @Override
    public void pengyouquanpublishFailed() {

    }

    @Override
    public void pengyouquanpublishSuccess() {

    }
}
