/*
 * Shows the launch screen and lets LauncherPresenter run the startup steps, then opens the login
 * or main page when the presenter calls back through the view interface.
 */
package com.lornevo.app.mvp.launcher;

import android.content.Intent;
import android.os.Bundle;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.account.TioAccount;
import com.lornevo.app.feature.account.feature.login.LoginActivity;

/**
 * 启动页（桌面图标打开的页面）：完成启动流程后打开主页或登录页
 */
public class LauncherActivity extends TioActivity implements LauncherContract.View {

    private LauncherPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 应用已在运行时从桌面再次打开：回到原来的页面
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            // Only a plain launcher intent is dropped; other intents into a running task still
            // build this page.
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }
        setContentView(R.layout.tio_launcher_activity);
        presenter = new LauncherPresenter(this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null when onCreate returned early, which this check covers.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void openLoginPage() {
        LoginActivity.start(this);
    }

    @Override
    public void openMainPage() {
        TioAccount.getBridge().startMainActivity(this);
    }
}
