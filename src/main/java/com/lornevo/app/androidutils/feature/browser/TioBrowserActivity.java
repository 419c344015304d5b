/*
 * Opens the URL passed by start in the layout's browser view. The chrome client drives the
 * progress bar and the title bar. The back arrow and system back both step through the page
 * history before closing, and the browser view is released before the activity is destroyed. The
 * status bar hooks give a white bar with dark icons over binding.statusBar.
 */
package com.lornevo.app.androidutils.feature.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.TioActivityBrowserBinding;

/**
 * In-app web page: shows the page's title and load progress; back goes back in the page's history
 * before closing.
 */
public class TioBrowserActivity extends BindingActivity<TioActivityBrowserBinding> {
    private static final String EXTRA_URL = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, TioBrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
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
        return R.layout.tio_activity_browser;
    }

    /**
     * BaseActivity reads these hooks in onPostCreate, after BindingActivity has set binding, so
     * binding.statusBar already exists.
     */
    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer statusBar_color() {
        return Color.WHITE;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getUrl();
        // An empty or missing URL shows a toast and closes the screen. The return skips setting up
        // a browser that has nothing to load.
        if (TextUtils.isEmpty(url)) {
            TioToast.showShort("网页地址为空");
            finish();
            return;
        }
        // Stays blank until the page reports its title through onReceivedTitle.
        binding.titleBar.setTitle("");
        binding.titleBar.getIvBack().setOnClickListener(v -> onBackPressed());
        binding.browser.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar is hidden at 100 and shown again when a new load reports less, for
                // example 35 after following a link.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.titleBar.setTitle(title == null ? "" : title);
            }
        });
        binding.browser.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.browser.canGoBack()) {
            binding.browser.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, ahead of the unbind that BindingActivity.onDestroy
        // performs.
        if (binding != null) binding.browser.releaseRes();
        super.onDestroy();
    }
}
