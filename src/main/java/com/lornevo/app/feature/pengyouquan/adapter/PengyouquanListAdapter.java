/*
 * Binds the post feed. Each row shows the author, time, text, comment and like counts, and then
 * either a picture grid, a muted looping video preview or no media. The constructor attaches the
 * adapter with a vertical layout and an empty view. Avatar, more, comment-count and like taps are
 * not handled here but passed by adapter position to the content click listener, which must be set
 * before rows are tapped. Picture taps open the image browser and video taps open the full player
 * directly.
 */
package com.lornevo.app.feature.pengyouquan.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.mvp.player.TioVideoPlayerActivity;
import com.lornevo.app.util.TimeUtil;
import com.lornevo.app.util.TioImageBrowser;

import java.util.ArrayList;
import java.util.List;

public class PengyouquanListAdapter extends BaseQuickAdapter<PengyouquanListResp.PengyouquanListModel, BaseViewHolder> {

    /**
     * This field and the view fields below are reassigned on every bind. After binding they point
     * at the views of the most recently bound row, not at any particular post.
     */
    public TextView contentTv;
    public ImageView moreIV;
    public   ConstraintLayout likeCl;
    TioImageView coverIV;
    ConstraintLayout videoLayout;
    PengyouquanListContentClickListener pengyouquanListContentClickListener;
    RecyclerView imagesRecycleView;
    ProgressBar video_loading;
    VideoView videoView;
    Context context;

    public void setPengyouquanListContentClickListener(PengyouquanListContentClickListener pengyouquanListContentClickListener) {
        this.pengyouquanListContentClickListener = pengyouquanListContentClickListener;
    }

    public PengyouquanListAdapter(RecyclerView recyclerView){
        super(R.layout.adapter_pengyouquan_list);
        context = recyclerView.getContext();

        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 设置Adapter
        recyclerView.setAdapter(this);

        // The base adapter shows this empty view while the data list is empty, with its own
        // placeholder text in place of rows.
        if(recyclerView != null){
            View empty = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.tio_list_empty, recyclerView, false);
            TextView emptyTv = empty.findViewById(R.id.tv_empty);
            emptyTv.setText("暂无朋友圈");
            setEmptyView(empty);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final PengyouquanListResp.PengyouquanListModel item) {
        TioImageView headerIV = helper.getView(R.id.pengyouquanlist_adapter_avatar);
        headerIV.load_tioAvatarbefore( item.avatar);
        // Each listener reads getAdapterPosition at tap time instead of capturing the bind
        // position, so it still names the right post after rows are inserted or removed.
        headerIV.setOnClickListener(v ->
                pengyouquanListContentClickListener.avatarClick(helper.getAdapterPosition()));
        helper.setText(R.id.pengyouquan_list_adapter_nickname,item.nick);

        // The createtime string is first converted to a long and then formatted for display by
        // TimeUtil.
        helper.setText(R.id.pengyouquan_list_adapter_time,
                TimeUtil.getShowTime(TimeUtil.dateString2Long(item.createtime),true));
        helper.setText(R.id.pengyouquan_list_adapter_info,item.desc);
        coverIV = helper.getView(R.id.cover_iv);

        moreIV = helper.getView(R.id.pengyouquan_list_adapter_more);
        moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pengyouquanListContentClickListener.moreClick(helper.getAdapterPosition());
            }
        });
        contentTv = helper.getView(R.id.pengyouquan_list_adapter_comment_tv);
        contentTv.setOnClickListener(v ->
                pengyouquanListContentClickListener.content(helper.getAdapterPosition()));
        // The counts are turned into strings because an int passed to setText would be taken as a
        // string resource id. A null comment list is shown as 0.
        if(item.commentList != null){
            helper.setText(R.id.pengyouquan_list_adapter_comment_tv,""+item.commentList.size());
        }else {
            helper.setText(R.id.pengyouquan_list_adapter_comment_tv,"0");
        }
        helper.setText(R.id.pengyouquan_list_adapter_like_tv,""+item.likeMap.likenum);

        // Both branches set the icon so a recycled row never keeps the previous post's liked
        // state.
        if(item.likeMap.isliked){
            helper.setImageDrawable(R.id.pengyouquan_list_adapter_like_iv,context.getResources().getDrawable(R.drawable.ic_pengyouquan_liked));
        }else {
            helper.setImageDrawable(R.id.pengyouquan_list_adapter_like_iv,context.getResources().getDrawable(R.drawable.ic_pengyouquan_like));
        }


        likeCl = helper.getView(R.id.pengyouquan_list_adapter_like_cl);
        likeCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pengyouquanListContentClickListener.likeClick(helper.getAdapterPosition());
            }
        });
        imagesRecycleView = helper.getView(R.id.pengyouquan_list_adapter_image_recycleview);
        videoView = helper.getView(R.id.pengyouquan_list_adapter_videoview);
        videoLayout = helper.getView(R.id.pengyouquan_list_adapter_video_cl);

        // filetype is compared as a string. "0" shows no media, "1" shows the picture grid and "2"
        // shows the video preview; any other value hides both, the same as "0".
        if(item.filetype.equals("0")){
            imagesRecycleView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);

        }else if(item.filetype.equals("1")) {
            imagesRecycleView.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);


            // A fresh image adapter is built on each bind and attaches itself to the nested
            // RecyclerView, replacing the recycled row's previous adapter.
            PengyouquanImageAdapter adapter = new PengyouquanImageAdapter(imagesRecycleView);
            adapter.setNewData(item.picList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Example: tapping the third of four pictures passes position 2 together with
                    // all four resolved urls, so the browser opens on that picture and can page
                    // through the rest.
                    List<String> urlList = new ArrayList<>();
                    for (PengyouquanListResp.PengyouquanPicModel pengyouquanPicModel:item.picList) {
                        urlList.add(HttpCache.getResUrl(pengyouquanPicModel.url));
                    }
                    TioImageBrowser.getInstance().showPic(view,position,urlList.toArray(new String[]{}));
                }
            });
        }else if(item.filetype.equals("2")) {
            // The cover comes from picurl and is loaded before the video url is checked, so it
            // shows even when there is no video to play.
            coverIV.loadUrl(HttpCache.getResUrl(item.picurl));
            imagesRecycleView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);

            if(!StringUtils.isEmpty(item.videourl)) {
                Uri uri = Uri.parse(HttpCache.getResUrl(item.videourl));
                videoView.setVideoURI(uri);
                // Once prepared, the preview starts, loops and is muted, so it plays silently in
                // the feed without any user action.
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        mp.setLooping(true);
                        mp.setVolume(0,0);
                    }
                });
                videoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TioVideoPlayerActivity.start(imagesRecycleView.getContext(),HttpCache.getResUrl(item.videourl));
                    }
                });
            } else {
                // Without a video url, playback, the source and the tap handler are all cleared,
                // so a recycled row does not keep playing or opening the previous post's video.
                videoView.stopPlayback();
                videoView.setVideoURI(null);
                videoLayout.setOnClickListener(null);
            }
        }else {
            imagesRecycleView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void setNewData( List<PengyouquanListResp.PengyouquanListModel> data) {
        super.setNewData(data);
    }

    public interface PengyouquanListContentClickListener {
        void avatarClick(int postion);
        void content(int position);
        void moreClick(int postion);
        void likeClick(int position);
    }
}
