/*
 * Shows the media picked for a new post in a three-column grid, where each
 * CirclesCenterPublishBean renders by its type: 0 as the add-media button, 1 as an image loaded
 * from its url, and any other value as a muted, looping video preview. The constructor sets the
 * grid layout, spacing decoration and itself as adapter, so callers only construct it and supply
 * the list through setNewData.
 */
package com.lornevo.app.feature.circlecenter.adapter;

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
import com.lornevo.app.feature.circlecenter.bean.CirclesCenterPublishBean;

import java.util.List;

public class CirclesCenterPublishImageAdapter extends BaseQuickAdapter<CirclesCenterPublishBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it holds only the last bound cell's video view.
     */
    VideoView videoView;
    public CirclesCenterPublishImageAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_pengyouquan_image);

        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(this);
        // The decoration is added once here rather than in convert, since each addItemDecoration
        // call stacks another decoration.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, CirclesCenterPublishBean item) {
        TioImageView imageView = helper.getView(R.id.pengyouquan_list_adapter_image_iv);
        videoView = helper.getView(R.id.pengyouquan_list_adapter_videoview);
        if(item.getType() == 0){
            imageView.setImageResource(R.drawable.ic_pengyouquan_publish_add_icon);
            imageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        }else if(item.getType() == 1){
            //显示图片
            imageView.setImageURI(item.getUrl());
            imageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        }else{
            //播放视频
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            Uri path = Uri.parse(item.getUrl());
            videoView.setVideoURI(path);
            // start is called before preparation finishes; the prepared callback starts again and
            // sets looping and zero volume, so each preview repeats silently.
            videoView.start();

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
            {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer)// 视频播放器的监听类
                {
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    //视频静音
                    mediaPlayer.setVolume(0f, 0f);
                }
            });
        }
    }

    @Override
    public void setNewData(List<CirclesCenterPublishBean> data) {
        super.setNewData(data);
    }
}
