package com.lornevo.app.feature.pengyouquan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.pengyouquan.adapter.PengyouquanCommentParentAdapter;
import com.lornevo.app.feature.pengyouquan.adapter.PengyouquanImageAdapter;
import com.lornevo.app.feature.pengyouquan.dialog.InputTextMsgDialog;
import com.lornevo.app.feature.pengyouquan.mvp.PengyouquanListContract;
import com.lornevo.app.feature.pengyouquan.mvp.PengyouquanPresenter;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanLikeResp;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.mvp.player.TioVideoPlayerActivity;
import com.lornevo.app.util.TioImageBrowser;

import java.util.ArrayList;
import java.util.List;

public class PengyouquanDetailActivity extends TioActivity implements PengyouquanListContract.View {
    private String                   mid;
    WtTitleBar                       titleBar;
    private PengyouquanPresenter     pengyouquanPresenter;
    private PengyouquanDetailResp    mPengyouquanDetailResp;
    TioImageView                     avatarIV;
    TextView                         nicknameTV;
    TextView                         timeTV;
    TextView                         infoTV;
    TextView                         commentTV;
    ImageView                        likeIV;
    TextView                         likeTV;
    RecyclerView                     imagesRecycleView;
    ConstraintLayout                 videoLayout;
    VideoView                        videoView;
    TioImageView                     coverIv;
    RecyclerView                     commentRecycleView;
    ConstraintLayout                 pengyouquanDetailCommentInputLayout;
    PengyouquanCommentParentAdapter  pengyouquanCommentParentAdapter;
    TextView                         sendTV;
    
    public static void start(Context context, String mid) {
        Intent intent = new Intent(context, PengyouquanDetailActivity.class);
        intent.putExtra("mid", mid);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengyouquan_detail);
        
        mid      = getIntent().getStringExtra("mid");
        titleBar = findViewById(R.id.pengyouquan_detail_titlebar);
        titleBar.setTitle("详情");
        pengyouquanPresenter = new PengyouquanPresenter(this);
        
        loadData();
        
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
    }
    
    /**
     * Fetches the post for mid and, on success, redraws the whole screen from the fresh response.
     * Liking and every comment send call this again, so counts and lists always come from the
     * server rather than from local edits.
     */
    void loadData() {
        pengyouquanPresenter.requestPengyouquanDetail(mid, new BaseModel.DataProxy<PengyouquanDetailResp>() {
            @Override
            public void onSuccess(PengyouquanDetailResp resp) {
                super.onSuccess(resp);
                mPengyouquanDetailResp = resp;
                // resetUI reads the views assigned in initView. It relies on this callback
                // arriving after onCreate has run initView.
                resetUI();
                
                // Public posts cannot be commented on when the app config disables it
                if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_pengyouquan_public_iscomment)
                        && resp.ispublic == 1) {
                    pengyouquanDetailCommentInputLayout.setVisibility(View.GONE);
                }
            }
            
            @Override
            public void onFailure(String err) {
                super.onFailure(err);
                TioToast.showShort(err);
            }
        });
    }
    
    void initView() {
        avatarIV            = findViewById(R.id.pengyouquan_detail_avatar);
        nicknameTV          = findViewById(R.id.pengyouquan_detail_nickname);
        timeTV              = findViewById(R.id.pengyouquan_detail_time);
        infoTV              = findViewById(R.id.pengyouquan_detail_info);
        commentTV           = findViewById(R.id.pengyouquan_detail_comment_tv);
        likeIV              = findViewById(R.id.pengyouquan_detail_like_iv);
        likeTV              = findViewById(R.id.pengyouquan_detail_like_tv);
        imagesRecycleView   = findViewById(R.id.pengyouquan_detail_image_recycleview);
        videoLayout         = findViewById(R.id.pengyouquan_detail_video_cl);
        videoView           = findViewById(R.id.pengyouquan_detail_videoview);
        coverIv             = findViewById(R.id.cover_iv);
        commentRecycleView  = findViewById(R.id.pengyouquan_Detail_comment_recycle);
        pengyouquanDetailCommentInputLayout = findViewById(R.id.pengyouquan_detail_comment_input);
        
        // Reads the latest response at click time, so the uid follows the last successful load.
        avatarIV.setOnClickListener((view) -> {
            if (mPengyouquanDetailResp == null) return;
            UserDetailActivity.start(this, String.valueOf(mPengyouquanDetailResp.uid));
        });
        likeIV.setOnClickListener((view) -> {
            pengyouquanPresenter.requestPengyouquanLikeOrCancel(mid, new BaseModel.DataProxy<PengyouquanLikeResp>() {
                @Override
                public void onSuccess(PengyouquanLikeResp resp) {
                    super.onSuccess(resp);
                    loadData();
                }
            });
        });
        // A new top-level comment passes "0" as the parent id and the post owner's uid as the
        // target. Replies in resetUI pass a comment id instead.
        pengyouquanDetailCommentInputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputTextMsgDialog dialog = new InputTextMsgDialog(PengyouquanDetailActivity.this, R.style.dialog_center);
                dialog.setHint("说点什么");
                dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        if (mPengyouquanDetailResp == null) return;
                        pengyouquanPresenter.requestPengyouquanDetailAddComment(msg, mid, "0", mPengyouquanDetailResp.uid + "", new BaseModel.DataProxy<BaseResp>() {
                            @Override
                            public void onSuccess(BaseResp resp) {
                                super.onSuccess(resp);
                                TioToast.showShort("评论成功");
                                loadData();
                            }
                            
                            @Override
                            public void onFailure(String err) {
                                super.onFailure(err);
                                TioToast.showShort(err);
                            }
                        });
                        
                    }
                });
                dialog.show();
            }
        });
        // This button only shows a prompt toast. Comment text is sent solely through
        // InputTextMsgDialog.
        sendTV = findViewById(R.id.confrim_btn);
        sendTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TioToast.showShort("请输入内容");
            }
        });
    }
    
    /**
     * Rebuilds every view from mPengyouquanDetailResp. It does nothing while no response has been
     * stored.
     */
    void resetUI() {
        if (mPengyouquanDetailResp == null) {
            return;
        }
        avatarIV.load_tioAvatar(mPengyouquanDetailResp.avatar);
        nicknameTV.setText(mPengyouquanDetailResp.nick);
        timeTV.setText(mPengyouquanDetailResp.createtime);
        infoTV.setText(mPengyouquanDetailResp.desc);
        // Only top-level comments are counted. For example, 3 comments holding 5 replies between
        // them show "3", and a null list shows "0".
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
        // filetype "0" hides both media areas, "1" shows the image grid and "2" shows the video
        // cover. Any other value hides both, like "0".
        if (mPengyouquanDetailResp.filetype.equals("0")) {
            imagesRecycleView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        } else if (mPengyouquanDetailResp.filetype.equals("1")) {
            imagesRecycleView.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            // A fresh adapter is built on each redraw, so the item listener always closes over the
            // current picList.
            PengyouquanImageAdapter adapter = new PengyouquanImageAdapter(imagesRecycleView);
            adapter.setNewData(mPengyouquanDetailResp.picList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Full URLs are rebuilt from picList on every tap. Position indexes this
                    // array, so it relies on the adapter showing picList in the same order.
                    List<String> urlList = new ArrayList<>();
                    for (PengyouquanListResp.PengyouquanPicModel picModel : mPengyouquanDetailResp.picList) {
                        urlList.add(HttpCache.getResUrl(picModel.url));
                    }
                    TioImageBrowser.getInstance().showPic(view, position, urlList.toArray(new String[]{}));
                }
            });
        } else if (mPengyouquanDetailResp.filetype.equals("2")) {
            imagesRecycleView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            
            coverIv.loadUrl(HttpCache.getResUrl(mPengyouquanDetailResp.picurl));
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The player gets the full resource URL from HttpCache.getResUrl, the same
                    // resolution used for the cover.
                    TioVideoPlayerActivity.start(imagesRecycleView.getContext(), HttpCache.getResUrl(mPengyouquanDetailResp.videourl));
                }
            });
        } else {
            imagesRecycleView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        }
        // The comment adapter is also replaced on each redraw, so both reply listeners below are
        // attached again every time.
        pengyouquanCommentParentAdapter = new PengyouquanCommentParentAdapter(commentRecycleView);
        pengyouquanCommentParentAdapter.setNewData(mPengyouquanDetailResp.commentList);
        pengyouquanCommentParentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_pengyouquan_public_iscomment)
                        && mPengyouquanDetailResp.ispublic == 1) {
                    return;
                }
                // Replying to a top-level comment sends that comment's id as the parent and its
                // author's uid as the target.
                PengyouquanListResp.PengyouquanCommentModel pengyouquanCommentModel = mPengyouquanDetailResp.commentList.get(position);
                InputTextMsgDialog dialog = new InputTextMsgDialog(PengyouquanDetailActivity.this, R.style.dialog_center);
                dialog.setHint("回复" + pengyouquanCommentModel.fromnick);
                dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        pengyouquanPresenter.requestPengyouquanDetailAddComment(msg, mid, pengyouquanCommentModel.id, pengyouquanCommentModel.uid + "", new BaseModel.DataProxy<BaseResp>() {
                            @Override
                            public void onSuccess(BaseResp resp) {
                                super.onSuccess(resp);
                                TioToast.showShort("评论成功");
                                loadData();
                            }
                            
                            @Override
                            public void onFailure(String err) {
                                super.onFailure(err);
                                TioToast.showShort(err);
                            }
                        });
                        
                    }
                });
                dialog.show();
            }
        });
        pengyouquanCommentParentAdapter.setPengyouquanCommentChildClickListener(new PengyouquanCommentParentAdapter.PengyouquanCommentChildClickListener() {
            @Override
            public void commentChildClick(int parentPosition, int childPosition) {
                if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_pengyouquan_public_iscomment)
                        && mPengyouquanDetailResp.ispublic == 1) {
                    return;
                }
                // parentPosition selects the comment and childPosition selects the reply inside
                // its childList. Both index the current response.
                PengyouquanListResp.PengyouquanCommentModel pengyouquanCommentModel = mPengyouquanDetailResp.commentList.get(parentPosition);
                PengyouquanListResp.PengyouquanCommentChildModel pengyouquanCommentChildModel = pengyouquanCommentModel.childList
                        .get(childPosition);
                InputTextMsgDialog dialog = new InputTextMsgDialog(PengyouquanDetailActivity.this, R.style.dialog_center);
                dialog.setHint("回复" + pengyouquanCommentChildModel.fromnick);
                dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        // Sends the reply's own id as the parent and its author's uid as the target.
                        pengyouquanPresenter.requestPengyouquanDetailAddComment(msg, mid, pengyouquanCommentChildModel.id, pengyouquanCommentChildModel.uid + "", new BaseModel.DataProxy<BaseResp>() {
                            @Override
                            public void onSuccess(BaseResp resp) {
                                super.onSuccess(resp);
                                TioToast.showShort("评论成功");
                                loadData();
                            }
                            
                            @Override
                            public void onFailure(String err) {
                                super.onFailure(err);
                                TioToast.showShort(err);
                            }
                        });
                        
                    }
                });
                dialog.show();
            }
        });
    }
    
    @Override
    public String getUID() {
        return mid;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so the presenter stops referring to this activity once it is gone.
        pengyouquanPresenter.detachView();
    }
    
    @Override
    public void pengyouquanpublishSuccess() {
    
    }
    
    @Override
    public void pengyouquanpublishFailed() {
    
    }
    
    @Override
    public void pengyouquanUploadPicSuccess(String picurl) {
    
    }
    
    @Override
    public void pengyouquanUploadPicFailed() {
    
    }
    
    @Override
    public void pengyouquanUploadVideoSuccess(PengyouquanUploadVideoResp resp) {
    
    }
    
    @Override
    public void pengyouquanUploadVideoFailed() {
    
    }
    
    @Override
    public void updateUnread(PengyouquanUnreadResp resp) {
    
    }
    
    @Override
    public void updateUnreadList(List<PengyouquanUnreadListResp.PengyouquanUnreadListModel> list) {
    
    }
    
    @Override
    public void pengyouquanReportSuccess() {
    
    }
    
    @Override
    public void pengyouquanReportFailed() {
    
    }
}
