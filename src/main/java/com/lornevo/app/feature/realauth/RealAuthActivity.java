/*
 * Real-name form: collects the name and ID number, hands them to RealAuthPresenter for checking
 * and submission, and closes when the presenter calls onRealAuthSuccess. The presenter is created
 * in onCreate and detached in onDestroy, after the views are looked up.
 */
package com.lornevo.app.feature.realauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.feature.realauth.mvp.RealAuthContract;
import com.lornevo.app.feature.realauth.mvp.RealAuthPresenter;

/**
 * 实名认证（“我的”页进入）：填写真实姓名与身份证号提交，通过后关闭
 */
public class RealAuthActivity extends TioActivity implements RealAuthContract.View {

    private RealAuthPresenter presenter;
    private View statusBar;
    private EditText etName;
    private EditText etIdcard;

    public static void start(Context context) {
        Intent intent = new Intent(context, RealAuthActivity.class);
        // Starting an activity from a non-activity context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected View statusBar_holder() {
        return statusBar;
    }

    @Override
    protected Integer statusBar_color() {
        // A white status bar, paired with light mode below, so the status bar icons are drawn
        // dark.
        return Color.parseColor("#ffffff");
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realauth_activity);
        statusBar = findViewById(R.id.statusBar);
        etName = findViewById(R.id.et_name);
        etIdcard = findViewById(R.id.et_idcard);
        presenter = new RealAuthPresenter(this);
        findViewById(R.id.btn_ok).setOnClickListener(this::onClick_ok);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching also dismisses the shared progress dialog, as RealAuthPresenter.detachView
        // does.
        presenter.detachView();
    }

    private void onClick_ok(View view) {
        // Repeated quick taps are ignored, so only one submission starts.
        if (!ClickUtils.isViewSingleClick(view)) return;
        KeyboardUtils.hideSoftInput(this);
        // The raw field text is passed on; the presenter does the trimming and upper-casing.
        presenter.realAuth(this, etName.getText().toString(), etIdcard.getText().toString());
    }

    @Override
    public void onRealAuthSuccess() {
        finish();
    }
}
