/*
 * Fills a three-column grid with a post's media cells, choosing per item between an image view and
 * an inline video view by its type string. The constructor wires the grid layout and attaches
 * itself, so callers construct it on a RecyclerView and then call setNewData. Relative media paths
 * are turned into full URLs through HttpCache.getResUrl before loading.
 */
package com.lornevo.app.feature.circlecenter.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;
import com.lornevo.app.httpclient.preferences.HttpCache;

import java.util.List;

public class CirclesCenterImageAdapter extends BaseQuickAdapter<CircleCenterListResp.PengyouquanPicModel, BaseViewHolder> {

    public CirclesCenterImageAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_circlecenter_image);

        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleCenterListResp.PengyouquanPicModel item) {

        TioImageView imageView = helper.getView(R.id.pengyouquan_list_adapter_image_iv);
        VideoView videoView = helper.getView(R.id.pengyouquan_list_adapter_videoview);
        // A null or empty type, or any value other than "1" or "2", skips both branches and
        // changes no visibility, so a recycled cell keeps whatever the previous item showed.
        if(!TextUtils.isEmpty(item.type)) {
            if(item.type.equals("1")){
                //图片
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);

                // With an empty url the image view is shown but no load is started.
                if(!StringUtils.isEmpty(item.url)) {
                    imageView.loadUrl(HttpCache.getResUrl(item.url));
                }
            }else if(item.type.equals("2")){
                //视频
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                if(!StringUtils.isEmpty(item.url)) {
                    videoView.setVideoPath(HttpCache.getResUrl(item.url));
                    // Playback starts as soon as the player is prepared, so video cells play in
                    // the grid without a tap.
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.start();//播放视频
                        }
                    });
                }
            }
        }

    }

    @Override
    public void setNewData(List<CircleCenterListResp.PengyouquanPicModel> data) {
        super.setNewData(data);
    }
}
