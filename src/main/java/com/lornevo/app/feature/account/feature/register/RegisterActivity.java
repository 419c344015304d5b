/*
 * Registration host. It picks the first registration form from app config, swaps forms into
 * flContainer when fragments ask for it, and can show a configured background image or a looping
 * video behind the forms. The background is set up once in onCreate, and the video view is stopped
 * in onDestroy.
 */
package com.lornevo.app.feature.account.feature.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.databinding.AccountRegisterActivityBinding;
import com.lornevo.app.httpclient.model.response.AppConfigResp;
import com.lornevo.app.httpclient.preferences.HttpCache;

/**
 * 注册页：按配置显示手机号注册或无手机号注册；手机号注册可切换为“手机号 + 邮箱”注册
 */
public class RegisterActivity extends BindingActivity<AccountRegisterActivityBinding> {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android needs that
     * flag to start an activity from any other context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.account_register_activity;
    }

    @Override
    protected Integer background_color() {
        return Color.WHITE;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setData(this);
        // Runs on every creation, including after recreation, so the background is set again each
        // time.
        resetBackground();
        // Only on a fresh start; after recreation the fragment manager restores the form that was
        // showing, and this check keeps it from being reset to the default.
        if (savedInstanceState == null) {
            // 需要手机号（默认）时手机号注册，否则无手机号注册
            if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_user_reg_need_phone)) {
                // Only the exact "0" picks the no-phone form; null or any other value gives phone
                // registration.
                showRegisterFragment(new NoPhoneRegisterFragment());
            } else {
                showPhoneRegisterFragment();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the video so playback does not continue after the page is gone.
        binding.rigisterBgMp4.stopPlayback();
    }

    /**
     * 手机号 + 邮箱注册
     */
    public void showPhoneRegisterBindEmailFragment() {
        showRegisterFragment(new PhoneRegisterBindEmailFragment());
    }

    /**
     * 手机号注册
     */
    public void showPhoneRegisterFragment() {
        showRegisterFragment(new PhoneRegisterFragment());
    }

    private void showRegisterFragment(TioFragment fragment) {
        // The container id must be set on the fragment before replaceFragment places it.
        fragment.setContainerId(binding.flContainer.getId());
        replaceFragment(fragment);
    }

    /**
     * 配置了注册页背景时显示：视频地址（.mp4）循环播放，其他为图片
     */
    private void resetBackground() {
        AppConfigResp.AppconfigBean config = AppConfigUtils.getInstance().getAppconfigBean();
        String url = config.wx_regist_bg_url;
        // Returns when the show flag is not "1" or the URL is null or blank; both background views
        // then stay as the layout defines them.
        if (!"1".equals(config.wx_regist_bg_show) || url == null || url.trim().isEmpty()) {
            return;
        }
        // The trimmed value goes through HttpCache.getResUrl, and the result is what the .mp4
        // check and loading use.
        url = HttpCache.getResUrl(url.trim());
        // The check ignores case, so a name ending in .MP4 also counts as video; anything else is
        // loaded as an image.
        if (url.toLowerCase().endsWith(".mp4")) {
            binding.rigisterBgImg.setVisibility(View.GONE);
            binding.rigisterBgMp4.setVisibility(View.VISIBLE);
            // The prepared listener starts the first play, and starting again on each completion
            // makes the video loop.
            binding.rigisterBgMp4.setOnPreparedListener(MediaPlayer::start);
            binding.rigisterBgMp4.setOnCompletionListener(MediaPlayer::start);
            binding.rigisterBgMp4.setVideoURI(Uri.parse(url));
        } else {
            binding.rigisterBgImg.loadUrl(url);
        }
    }
}
