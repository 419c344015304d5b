/*
 * Plays one video full screen from the URL or local path in the intent, with a system
 * MediaController for controls. onPause records the position and whether it was playing; the
 * prepared listener and onResume both seek back and restart from that record. So returning to the
 * screen continues where it left off, and onDestroy releases the player.
 */
package com.lornevo.app.mvp.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.TioVideoPlayerActivityBinding;

import java.io.File;

/**
 * Plays a video from its URL (or a local path) full screen, with the system's play controls.
 */
public class TioVideoPlayerActivity extends BindingActivity<TioVideoPlayerActivityBinding> {
    private static final String EXTRA_URL = "url";

    /** Where playback stood when the screen was left, to go on from there. */
    private int position;

    /** Whether playback was running when the screen was left, to go on playing on return. */
    private boolean resumePlaying = true;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, TioVideoPlayerActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // Starting from a non-Activity context, such as the application, requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.tio_video_player_activity;
    }

    @Override
    protected Integer background_color() {
        return Color.BLACK;
    }

    @Override
    protected Integer statusBar_color() {
        return Color.BLACK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivClose.setOnClickListener(v -> finish());

        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            TioToast.showShort("视频地址为空");
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(controller);
        binding.videoView.setOnPreparedListener(mp -> {
            binding.videoLoading.setVisibility(View.GONE);
            // On the first prepare position is 0 and resumePlaying is true, so the video simply
            // starts.
            if (position > 0) binding.videoView.seekTo(position);
            if (resumePlaying) binding.videoView.start();
        });
        binding.videoView.setOnErrorListener((mp, what, extra) -> {
            binding.videoLoading.setVisibility(View.GONE);
            TioToast.showShort("视频无法播放");
            // Returning true marks the error handled, so VideoView shows no dialog of its own.
            return true;
        });
        // A leading slash marks a local file path; anything else is parsed as a URI.
        binding.videoView.setVideoURI(url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url));
    }

    @Override
    protected void onPause() {
        super.onPause();
        int current = binding.videoView.getCurrentPosition();
        // A zero position, as before the video has prepared, keeps the earlier record instead of
        // overwriting it.
        if (current > 0) {
            position = current;
            resumePlaying = binding.videoView.isPlaying();
        }
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing is saved on the first resume, so playback is left to the prepared listener.
        if (position > 0) {
            binding.videoView.seekTo(position);
            if (resumePlaying) binding.videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Release the player before the views are torn down.
        binding.videoView.stopPlayback();
        super.onDestroy();
    }
}
