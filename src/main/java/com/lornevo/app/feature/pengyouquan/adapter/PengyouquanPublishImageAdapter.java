/*
 * Shows the media picked for a new post in a spaced three-column grid. Each item is an add button,
 * a local image or a looping muted video. The constructor attaches the adapter, its grid layout
 * and the spacing decoration to the given RecyclerView.
 */
package com.lornevo.app.feature.pengyouquan.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.widge.GridSpacingItemDecoration;
import com.lornevo.app.feature.pengyouquan.bean.PengyouquanPublishBean;

import java.util.List;

public class PengyouquanPublishImageAdapter extends BaseQuickAdapter<PengyouquanPublishBean, BaseViewHolder> {

    /**
     * This field is reassigned on every bind, so it refers to the video view of the most recently
     * bound item.
     */
    VideoView videoView;

    public PengyouquanPublishImageAdapter(RecyclerView recyclerView){
        super(R.layout.adapter_pengyouquan_image);
        Context mContext = recyclerView.getContext();
        //设置布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        //设置Adapter
        recyclerView.setAdapter(this);
        //设置分隔线
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, final PengyouquanPublishBean item) {
        TioImageView imageview = helper.getView(R.id.pengyouquan_list_adapter_image_iv);
        videoView = helper.getView(R.id.pengyouquan_list_adapter_videoview);
        // Type 0 shows the add icon, type 1 shows the picture from the item's url, and any other
        // type is treated as a video. Each branch sets the visibility of both views because rows
        // are recycled.
        if(item.getType() == 0){
            imageview.setImageResource(R.drawable.ic_pengyouquan_publish_add_icon);
            imageview.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        }else if(item.getType() == 1){
            //显示图片
            imageview.setImageURI(item.getUrl());
            imageview.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        }else {
            //显示视频
            imageview.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(item.getUrl());
            videoView.setVideoURI(uri);
            // Playback starts right after the URI is set. The prepared listener then starts it
            // again with looping on and the volume at zero, so the preview plays silently and
            // repeats.
            videoView.start();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    mp.setLooping(true);
                    mp.setVolume(0,0);
                }
            });
        }
    }

    @Override
    public void setNewData( List<PengyouquanPublishBean> data) {
        super.setNewData(data);
    }
}
