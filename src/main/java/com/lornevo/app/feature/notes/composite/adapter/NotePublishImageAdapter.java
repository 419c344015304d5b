/*
 * Shows the media picked for a note being published, with one row per NotePublishBean in a single
 * column, and reports row taps back to the caller. The constructor attaches the adapter to the
 * given RecyclerView, and items then arrive through setNewData. Each bind picks a layout from the
 * bean type: 0 is the add tile, 1 is an image, and anything else is a muted looping video. Image
 * and video rows also show a delete button. Taps go out through two optional callbacks set with
 * the setters. These are read at click time, so they can be set before or after items are bound.
 */
package com.lornevo.app.feature.notes.composite.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

public class NotePublishImageAdapter extends BaseQuickAdapter<NotePublishBean, BaseViewHolder> {
    /**
     * Both callbacks may stay null, in which case the click handlers do nothing.
     */
    NotePublishImageAdapterDeleteInterface notePublishImageAdapterDeleteInterface;
    NotePublishAddInterface notePublishAddInterface;
    /**
     * Reassigned on every bind, so it holds the VideoView of the last bound row.
     */
    VideoView videoView;

    public void setNotePublishImageAdapterDeleteInterface(NotePublishImageAdapterDeleteInterface notePublishImageAdapterDeleteInterface) {
        this.notePublishImageAdapterDeleteInterface = notePublishImageAdapterDeleteInterface;
    }

    public void setNotePublishAddInterface(NotePublishAddInterface notePublishAddInterface) {
        this.notePublishAddInterface = notePublishAddInterface;
    }

    public NotePublishImageAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_note_image);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(this);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 0, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, NotePublishBean bean) {
        TioImageView iv = helper.getView(R.id.pengyouquan_list_adapter_image_iv);
        TioImageView iv1 = helper.getView(R.id.pengyouquan_list_adapter_image_iv1);
        // The listener is set on every row, but iv1 is visible only for type 0, so only the add
        // tile can fire addClick.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notePublishAddInterface != null) {
                    notePublishAddInterface.addClick();
                }
            }
        });
        videoView = helper.getView(R.id.pengyouquan_list_adapter_videoview);
        ImageView iv2 = helper.getView(R.id.pengyouquan_list_adapter_delete);
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notePublishImageAdapterDeleteInterface != null) {
                    // The position is read when the button is tapped, not when the row was bound,
                    // so it follows rows that have moved since.
                    notePublishImageAdapterDeleteInterface.deleteAction(helper.getPosition());
                }
            }
        });

        if (bean.getType() == 0) {
            iv1.setImageResource(R.drawable.ic_pengyouquan_publish_add_icon);
            iv1.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
        } else if (bean.getType() == 1) {
            // With no local path, the image is loaded from the URL that HttpCache.getResUrl
            // builds. With a path set, the bean's url itself is handed to setImageURI.
            if (TextUtils.isEmpty(bean.getPath())) {
                iv.loadUrl(HttpCache.getResUrl(bean.getUrl()));
            } else {
                iv.setImageURI(bean.getUrl());
            }
            iv1.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            iv2.setVisibility(View.VISIBLE);
        } else {
            iv1.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
            iv2.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            // The same path test as for images picks between a built resource URL and parsing the
            // bean's url as a Uri.
            if (TextUtils.isEmpty(bean.getPath())) {
                videoView.setVideoPath(HttpCache.getResUrl(bean.getUrl()));
            } else {
                Uri videoUri = Uri.parse(bean.getUrl());
                videoView.setVideoURI(videoUri);
            }

            videoView.start();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                // Muting and looping need the MediaPlayer, which this callback receives once the
                // video is prepared.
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

    /**
     * index is the adapter position of the row whose delete button was tapped.
     */
    public interface NotePublishImageAdapterDeleteInterface {
        void deleteAction(int index);
    }

    public interface NotePublishAddInterface {
        void addClick();
    }
}
