/*
 * Binds the feed of posts: each row shows the author's avatar and nickname, a relative time, the
 * text, an optional location, like and comment controls, a media grid and the comment thread.
 * convert builds a new CirclesCenterImageAdapter and a new CirclesCenterCommentParentAdapter for
 * each bound row, so nested lists always reflect the current item. User actions are forwarded with
 * adapter positions to one PengyouquanListContentClickListener, which must be set before any row
 * can be tapped because every handler calls it without a null check. Whether likes and comments
 * are shown depends on an app-wide configuration flag read at bind time.
 */
package com.lornevo.app.feature.circlecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.common.common.DateUtils;
import com.lornevo.app.feature.circlecenter.dialog.InputTextMsgDialog;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.mvp.player.TioVideoPlayerActivity;
import com.lornevo.app.util.TioImageBrowser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CirclesCenterListAdapter extends BaseQuickAdapter<CircleCenterListResp.CircleCenterListModel, BaseViewHolder> {

    /**
     * These view fields are reassigned on every convert call, so after binding they refer only to
     * the most recently bound row, not to any particular item.
     */
    public TextView contentTv;
    public ConstraintLayout likeCl;
    ConstraintLayout videoLayout;
    VideoView videoView;
    ProgressBar video_loading;
    Context context;

    PengyouquanListContentClickListener pengyouquanListContentClickListener;
    RecyclerView imagesRecycleView;
    public ImageView moreIV;
    boolean isMy = false;

    public void setPengyouquanListContentClickListener(PengyouquanListContentClickListener pengyouquanListContentClickListener) {
        this.pengyouquanListContentClickListener = pengyouquanListContentClickListener;
    }

    public CirclesCenterListAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_circlecenter_list);

        context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);


        if (recyclerView != null) {
            // The empty view is inflated against the RecyclerView without attaching it;
            // BaseQuickAdapter displays it in place of rows when the data list is empty.
            View emptyView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.tio_list_empty, recyclerView, false);
            ((TextView)emptyView.findViewById(R.id.tv_empty)).setText("暂无动态");
            setEmptyView(emptyView);
        }
    }

    public void setMyCircleCenter(boolean isMy){
        this.isMy = isMy;
    }

    public RecyclerView circlecenter_comment_recycleview;
    CirclesCenterCommentParentAdapter pengyouquanCommentParentAdapter;
    @Override
    protected void convert(BaseViewHolder helper, CircleCenterListResp.CircleCenterListModel item) {
        TioImageView mAvatar = helper.getView(R.id.pengyouquanlist_adapter_avatar);
        mAvatar.load_tioAvatar(item.avatar);
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // items above are inserted or removed.
        mAvatar.setOnClickListener(v -> pengyouquanListContentClickListener.avatarClick(helper.getAdapterPosition()));

        helper.setText(R.id.pengyouquan_list_adapter_nickname,item.nick);
        // createtime must match yyyy-MM-dd HH:mm:ss; on a parse failure the stack trace is printed
        // and the time text is not set, so a recycled row can keep the previous post's time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date =  sdf.parse(item.createtime);
            String dateStr =  DateUtils.getTimeFormatText(date);
            helper.setText(R.id.pengyouquan_list_adapter_info,dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The post text item.info goes into the view with id pengyouquan_list_adapter_time, while
        // the relative time above goes into pengyouquan_list_adapter_info.
        helper.setText(R.id.pengyouquan_list_adapter_time,item.info);
        if (item.citys != null) {
            helper.getView(R.id.circle_address_tv).setVisibility(View.VISIBLE);
            // For provincename "P", name "C" and item.name "X" the label reads "P·C(X)"; a null
            // citys hides the label.
            helper.setText(R.id.circle_address_tv, item.citys.provincename + "·" + item.citys.name + "(" + item.name + ")");
        } else {
            helper.getView(R.id.circle_address_tv).setVisibility(View.GONE);
        }


        moreIV = helper.getView(R.id.pengyouquan_list_adapter_more);
        moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pengyouquanListContentClickListener.moreClick(helper.getAdapterPosition());
            }
        });


        contentTv = helper.getView(R.id.pengyouquan_list_adapter_comment_tv);
        contentTv.setOnClickListener(v -> pengyouquanListContentClickListener.content(helper.getAdapterPosition()));
        // "0".equals keeps a null flag from throwing, so a missing flag counts as enabled. The
        // count shows commentList.size(), which includes only top-level comments, not the replies
        // in their childList; e.g. two comments with three replies show 2.
        if("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_circle_assist_islikeandcomment)){
            helper.getView(R.id.pengyouquan_list_adapter_comment_tv).setVisibility(View.GONE);
            //是否可以发表评论
        }else{
            helper.getView(R.id.pengyouquan_list_adapter_comment_tv).setVisibility(View.VISIBLE);

            if(item.commentList != null){
                helper.setText(R.id.pengyouquan_list_adapter_comment_tv,""+item.commentList.size());
            }else{
                helper.setText(R.id.pengyouquan_list_adapter_comment_tv,"0");
            }
        }
        // The same flag gates the like area; when shown, item.likeMap must be non-null because
        // likenum and isliked are read without a check.
        if("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_circle_assist_islikeandcomment)){
            helper.getView(R.id.pengyouquan_list_adapter_like_cl).setVisibility(View.GONE);
            //是否可以点赞
        }else{
            helper.getView(R.id.pengyouquan_list_adapter_like_cl).setVisibility(View.VISIBLE);
            helper.setText(R.id.pengyouquan_list_adapter_like_tv,""+item.likeMap.likenum);
            // The icon is chosen from isliked on every bind because recycled rows would otherwise
            // keep the previous post's icon.
            if(item.likeMap.isliked){
                helper.setImageDrawable(R.id.pengyouquan_list_adapter_like_iv,context.getResources().getDrawable(R.drawable.ic_pengyouquan_liked));
            }else{
                helper.setImageDrawable(R.id.pengyouquan_list_adapter_like_iv,context.getResources().getDrawable(R.drawable.ic_pengyouquan_like));
            }

            likeCl = helper.getView(R.id.pengyouquan_list_adapter_like_cl);
            likeCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pengyouquanListContentClickListener.likeClick(helper.getAdapterPosition());
                }
            });
        }

        imagesRecycleView = helper.getView(R.id.pengyouquan_list_adapter_image_recycleview);
        video_loading = helper.getView(R.id.video_loading);
        videoView = helper.getView(R.id.pengyouquan_list_adapter_videoview);
        videoLayout = helper.getView(R.id.pengyouquan_list_adapter_video_cl);
        // The video container is hidden in both branches; videos are shown as cells of the image
        // grid instead, so a post with no media hides the grid entirely.
        if(item.picList != null && item.picList.size() > 0) {
            imagesRecycleView.setVisibility(View.VISIBLE);

            videoLayout.setVisibility(View.GONE);

            CirclesCenterImageAdapter circlesCenterImageAdapter = new CirclesCenterImageAdapter(imagesRecycleView);
            circlesCenterImageAdapter.setNewData(item.picList);

            circlesCenterImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A post whose only item has type "2" opens the full-screen player; otherwise
                    // every item's URL, video or image, goes to the image browser, which opens at
                    // the tapped cell, e.g. three pictures tapped at the second cell show index 1
                    // of a three-URL array.
                    if (item.picList.size() == 1 && item.picList.get(0).type.equals("2")) {
                        TioVideoPlayerActivity.start(context, HttpCache.getResUrl(item.picList.get(0).url));
                    } else {
                        ArrayList<String> strs = new ArrayList<>();
                        for (CircleCenterListResp.PengyouquanPicModel model : item.picList) {
                            strs.add(HttpCache.getResUrl(model.url));
                        }
                        TioImageBrowser.getInstance().showPic(view, position, strs.toArray(new String[]{}));
                    }
                }
            });
        }else{
            imagesRecycleView.setVisibility(View.GONE);

            videoLayout.setVisibility(View.GONE);
        }

        //评论列表
        circlecenter_comment_recycleview = helper.getView(R.id.circlecenter_comment_recycleview);
        pengyouquanCommentParentAdapter = new CirclesCenterCommentParentAdapter(circlecenter_comment_recycleview);
        pengyouquanCommentParentAdapter.setNewData(item.commentList);
        // Tapping a comment opens a reply dialog hinted with its author's nickname; sent text is
        // reported with this row's position, read when sending, and the comment's index within
        // item.commentList.
        pengyouquanCommentParentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleCenterListResp.PengyouquanCommentModel mode = item.commentList.get(position);
                InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(context, R.style.dialog_center);
                inputTextMsgDialog.setHint("回复"+mode.fromnick);
                inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        pengyouquanListContentClickListener.itemcontent(msg,helper.getAdapterPosition(),position);
                    }
                });
                inputTextMsgDialog.show();
            }
        });

        pengyouquanCommentParentAdapter.setPengyouquanCommentChildClickListener(new CirclesCenterCommentParentAdapter.PengyouquanCommentChildClickListener() {
            @Override
            public void commentChildClick(int parentPosition, int childPositon) {
                // Both indices from the child adapter are resolved against this row's item: the
                // comment at parentPosition, then its reply at childPositon, whose author names
                // the dialog hint.
                CircleCenterListResp.PengyouquanCommentChildModel mode = item.commentList.get(parentPosition).childList.get(childPositon);
                InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(context, R.style.dialog_center);
                inputTextMsgDialog.setHint("回复"+mode.fromnick);
                inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {

                    }
                });
                inputTextMsgDialog.show();
            }
        });
    }

    @Override
    public void setNewData(List<CircleCenterListResp.CircleCenterListModel> data) {
        super.setNewData(data);
    }

    /**
     * Positions passed to each callback are adapter positions of the post row, as read from the
     * view holder when the user acts.
     */
    public interface PengyouquanListContentClickListener{
        void avatarClick(int position);
        /**
         * Called when the comment-count view is tapped.
         */
        void content(int position);
        /**
         * 回复某条评论
         * @param position
         */
        void itemcontent(String txt,int position,int itemposition);
        /**
         * Called when the like area is tapped; this adapter sets the like count and icon only in
         * convert.
         */
        void likeClick(int position);
        //更多操作
        void moreClick(int position);
    }


}
