/*
 * Settings screen that connects each row to the screen it opens and sends logout through a
 * LogoutPresenter. onCreate creates the presenter before it sets any click listener, so the logout
 * listener always finds it. onDestroy detaches this view from the presenter after the superclass
 * teardown. The two status-bar overrides ask the base activity for an opaque white bar in light
 * mode.
 */
package com.lornevo.app.feature.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.aboutapp.AboutAppActivity;
import com.lornevo.app.feature.account.feature.account.AccountActivity;
import com.lornevo.app.feature.account.mvp.logout.LogoutContract;
import com.lornevo.app.feature.account.mvp.logout.LogoutPresenter;
import com.lornevo.app.feature.black.BlackListActivity;

/**
 * 设置：账号与安全、切换账号、黑名单、字体大小、头像样式、关于我们，以及退出登录
 */
public class SettingsActivity extends TioActivity implements LogoutContract.View {

    /**
     * Created in onCreate and detached in onDestroy. It is never null while the listeners can
     * fire, because it is assigned before they are set.
     */
    private LogoutPresenter presenter;

    /**
     * Passes no extras, so the screen needs no arguments and opens the same way from any caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_settings_activity);
        presenter = new LogoutPresenter(this);

        findViewById(R.id.rl_settings_account).setOnClickListener(v -> AccountActivity.start(this));
        findViewById(R.id.rl_settings_exchange_account).setOnClickListener(v -> ExchangeAccountActivity.start(this));
        findViewById(R.id.rl_settings_black_list).setOnClickListener(v -> BlackListActivity.start(this));
        findViewById(R.id.rl_settings_font).setOnClickListener(v -> FontSettingActivity.start(this));
        findViewById(R.id.rl_settings_avatar_style).setOnClickListener(v -> AvatarStyleActivity.start(this));
        findViewById(R.id.rl_settings_about).setOnClickListener(v -> AboutAppActivity.start(this));
        // Logout is the only row that goes through the presenter; the activity is passed as the
        // argument the presenter receives.
        findViewById(R.id.tv_settings_logout).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.logout(SettingsActivity.this);
            }
        });
    }

    @Override
    protected Integer statusBar_color() {
        // ARGB value with full alpha and all colour channels at maximum, giving an opaque white
        // bar.
        return 0xFFFFFFFF;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        // Returning true asks the base activity for light-mode status-bar styling to suit the
        // white bar above.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. The presenter was assigned in onCreate, so it is set at this
        // point.
        presenter.detachView();
    }
}
