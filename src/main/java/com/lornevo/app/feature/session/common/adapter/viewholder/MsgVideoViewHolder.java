/*
 * Shows a video message as a cover image with a minutes:seconds duration. A tap opens
 * TioVideoPlayerActivity with the video url resolved through HttpCache. The cover loads through
 * load_tioPic with the cover's width and height. The bubble background stays off because
 * isShowContentBg is not overridden.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgVideo;
import com.lornevo.app.mvp.player.TioVideoPlayerActivity;

import java.util.Locale;

/**
 * 视频消息：封面和时长，点击播放
 */
public class MsgVideoViewHolder extends MsgBaseViewHolder {

    private TioImageView coverIv;
    private TextView durationTv;

    public MsgVideoViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int contentResId() {
        return R.layout.message_item_video;
    }

    @Override
    protected void inflateContent() {
        coverIv = findViewById(R.id.message_item_video_cover);
        durationTv = findViewById(R.id.message_item_video_duration);
    }

    @Override
    protected void bindContent(BaseViewHolder helper) {
        InnerMsgVideo video = (InnerMsgVideo) getMessage().getContentObj();
        // Rows are reused, so missing content resets the cover to the placeholder and empties the
        // duration text.
        if (video == null) {
            coverIv.setImageResource(R.drawable.tio_img_placeholder);
            durationTv.setText("");
            return;
        }
        coverIv.load_tioPic(video.coverurl, video.coverwidth, video.coverheight);
        // The duration is split into minutes and padded seconds. For example, 125 seconds gives
        // 125/60 = 2 and 125%60 = 5, which shows as "2:05". Minutes are not capped, so 3725
        // seconds shows "62:05". Zero or a negative value leaves the label empty.
        durationTv.setText(video.seconds > 0
                ? String.format(Locale.getDefault(), "%d:%02d", video.seconds / 60, video.seconds % 60) : "");
    }

    @Override
    protected View.OnClickListener onContentClick() {
        return v -> {
            InnerMsgVideo video = (InnerMsgVideo) getMessage().getContentObj();
            if (video == null) return;
            TioVideoPlayerActivity.start(getActivity(), HttpCache.getResUrl(video.url));
        };
    }
}
