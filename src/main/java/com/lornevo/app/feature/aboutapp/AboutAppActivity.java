/*
 * Builds the about page. onCreate creates the presenter and composes the app info text from the
 * app name, the version name and the presenter's package build time. It also wires three rows, one
 * to a version check and two to in-app browser pages. onDestroy detaches the presenter, which
 * releases any update tool it holds and dismisses the progress dialog.
 */
package com.lornevo.app.feature.aboutapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.feature.browser.TioBrowserActivity;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.databinding.TioAboutappActivityBinding;
import com.lornevo.app.feature.account.TioWebUrl;
import com.lornevo.app.httpclient.preferences.HttpCache;

/**
 * 关于我们：应用名、当前版本与安装包时间，检查新版本，服务协议与隐私政策
 */
public class AboutAppActivity extends BindingActivity<TioAboutappActivityBinding> implements _Contract.View {

    private _Presenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutAppActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.tio_aboutapp_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any listener is set, since clicks on the version row go to it.
        presenter = new _Presenter(this);

        // Gives two lines: the app name, then the version label and version name. A third line
        // with the build time follows only when the presenter returns one.
        String appInfo = AppUtils.getAppName() + "\n" + getString(R.string.curr_version) + " " + AppUtils.getAppVersionName();
        String outApkTime = presenter.getOutApkTime(this);
        if (!TextUtils.isEmpty(outApkTime)) {
            appInfo += "\n" + outApkTime;
        }
        binding.tvAppInfo.setText(appInfo);

        binding.rlVersion.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.checkAppUpdate();
            }
        });
        binding.rlServiceItem.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The page URL comes from HttpCache for a fixed TioWebUrl key. The privacy row
                // below does the same with its own key.
                TioBrowserActivity.start(AboutAppActivity.this, HttpCache.getResUrl(TioWebUrl.TIO_USER_PROTOCOL));
            }
        });
        binding.rlPrivateItem.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                TioBrowserActivity.start(AboutAppActivity.this, HttpCache.getResUrl(TioWebUrl.TIO_PRIVATE_POLICY));
            }
        });
    }

    @Override
    protected Integer statusBar_color() {
        // Opaque white in ARGB form, paired with the light-mode flag below.
        return 0xFFFFFFFF;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching releases any AppUpdateTool and dismisses the shared progress dialog that a
        // version check may have shown.
        presenter.detachView();
    }
}
