/*
 * Binds publish-grid entries into a three-column RecyclerView grid, showing each one as a
 * placeholder icon, a still image or a silent looping video according to its type. The constructor
 * attaches the layout manager, this adapter and a spacing decoration to the given RecyclerView, so
 * constructing it is enough to wire the list. Data then comes in through setNewData, and each row
 * is filled in by convert.
 */
package com.lornevo.app.feature.session.composite.adapter;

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
import com.lornevo.app.feature.session.composite.bean.CompositePublishBean;

import java.util.List;

public class CompositePublishImageAdapter extends BaseQuickAdapter<CompositePublishBean, BaseViewHolder> {
    public CompositePublishImageAdapter(RecyclerView v) {
        super(R.layout.adapter_composite_image);
        Context context = v.getContext();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        v.setLayoutManager(layoutManager);
        v.setAdapter(this);
        // Each construction adds another decoration, so building a second adapter on the same
        // RecyclerView would stack spacing on top of the first.
        v.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
    }

    /**
     * Holds only the VideoView of the row bound most recently; each convert call overwrites it.
     */
    VideoView videoView;
    @Override
    protected void convert(BaseViewHolder holder, CompositePublishBean item) {
        TioImageView tioImageView = holder.getView(R.id.pengyouquan_list_adapter_image_iv);
        videoView = holder.getView(R.id.pengyouquan_list_adapter_videoview);
       // Type 0 shows the add icon, 1 loads item.getUrl() as an image, and any other value,
       // negative ones included, is treated as a video URL.
       if (item.getType() == 0){
            //默认
            tioImageView.setImageResource(R.drawable.ic_pengyouquan_publish_add_icon);
            tioImageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        }else if (item.getType() == 1){
            //照片
            tioImageView.setImageURI(item.getUrl());
            tioImageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        }else {
            //视频
            tioImageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            Uri videoUri = Uri.parse(item.getUrl());
            videoView.setVideoURI(videoUri);
            // 开始播放
            videoView.start();
            // Once the player is prepared, the listener starts it again, turns on looping and sets
            // both volume channels to 0, so the preview repeats with no sound.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 设置循环播放
                    mp.start();
                    mp.setLooping(true);
                    mp.setVolume(0,0);
                }
            });
        }
    }
    /**
     * Only forwards to the base class, which behaves the same with or without this override.
     */
    @Override
    public void setNewData(List<CompositePublishBean> data) {
        super.setNewData(data);
    }
}
