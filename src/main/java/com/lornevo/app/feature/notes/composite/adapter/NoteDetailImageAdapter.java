/*
 * Shows the media of a note as a single-column, read-only list, with one row per NotePublishBean.
 * The constructor attaches the adapter to the given RecyclerView, so callers only construct it and
 * then supply items through setNewData. Each bind chooses what the row shows from the bean type.
 * Type 0 shows the add icon, type 1 loads the image from its resource URL, and any other type
 * plays the video muted and in a loop.
 */
package com.lornevo.app.feature.notes.composite.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.widge.GridSpacingItemDecoration;
import com.lornevo.app.feature.notes.composite.bean.NotePublishBean;
import com.lornevo.app.httpclient.preferences.HttpCache;

import java.util.List;

public class NoteDetailImageAdapter extends BaseQuickAdapter<NotePublishBean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it refers to the VideoView of the row bound most recently.
     */
    VideoView videoView;

    public NoteDetailImageAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_note_image);
        Context context = recyclerView.getContext();
        // A span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(this);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 0, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, NotePublishBean bean) {
        TioImageView iv = helper.getView(R.id.pengyouquan_list_adapter_image_iv);
        videoView = helper.getView(R.id.pengyouquan_list_adapter_videoview);
        if (bean.getType() == 0) {
            iv.setImageResource(R.drawable.ic_pengyouquan_publish_add_icon);
            iv.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        } else if (bean.getType() == 1) {
            iv.loadUrl(HttpCache.getResUrl(bean.getUrl()));
            iv.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(HttpCache.getResUrl(bean.getUrl()));
            videoView.start();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                // Looping and volume are set on the MediaPlayer, which is only reachable here once
                // the video is prepared.
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 静音循环播放
                    mp.start();
                    mp.setLooping(true);
                    mp.setVolume(0f, 0f);
                }
            });
        }
    }

    @Override
    public void setNewData(@Nullable List<NotePublishBean> data) {
        super.setNewData(data);
    }


}
