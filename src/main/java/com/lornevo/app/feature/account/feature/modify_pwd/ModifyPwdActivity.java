/*
 * Changes the login password from the old password and the new one typed twice, using findViewById
 * views rather than data binding. The three strings go to ModifyPwdPresenter, which reports
 * success through onModifyPwdSuccess. That callback updates the locally stored copies of the
 * password and closes the page. A link opens RetrievePwdActivity for users who forgot the old one.
 */
package com.lornevo.app.feature.account.feature.modify_pwd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.feature.account.data.LoginUserSP;
import com.lornevo.app.feature.account.feature.retrieve_pwd.RetrievePwdActivity;
import com.lornevo.app.feature.account.mvp.modify_pwd.ModifyPwdContract;
import com.lornevo.app.feature.account.mvp.modify_pwd.ModifyPwdPresenter;

/**
 * 修改登录密码：原密码 + 两次新密码；忘记原密码时用手机验证码找回
 */
public class ModifyPwdActivity extends TioActivity implements ModifyPwdContract.View {

    private ModifyPwdPresenter presenter;
    private View statusBar;
    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etNewPwd2;

    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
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
        return Color.parseColor("#ffffff");
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_modify_pwd_activity);
        // Looked up after setContentView; statusBar_holder returns this view.
        statusBar = findViewById(R.id.statusBar);
        etOldPwd = findViewById(R.id.et_oldPwd);
        etNewPwd = findViewById(R.id.et_newPwd);
        etNewPwd2 = findViewById(R.id.et_newPwd2);
        presenter = new ModifyPwdPresenter(this);
        // Both click handlers pass the view to isViewSingleClick and return early when it fails.
        findViewById(R.id.btn_ok).setOnClickListener(this::onClick_ok);
        findViewById(R.id.tv_forgetPwd).setOnClickListener(v -> {
            if (!ClickUtils.isViewSingleClick(v)) return;
            RetrievePwdActivity.start(this);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void onClick_ok(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        KeyboardUtils.hideSoftInput(this);
        // All three texts are read at click time and passed together in one call.
        presenter.modifyPwd(this, etOldPwd.getText().toString(), etNewPwd.getText().toString(),
                etNewPwd2.getText().toString());
    }

    /**
     * 登录过的账号列表中当前账号的密码随之更新（切换账号时用），登录页记住的密码也换成新密码
     */
    @Override
    public void onModifyPwdSuccess(String pwd) {
        // Updates the saved entry for the current user in the login user list.
        LoginUserSP.updatePwd(CurrUserTableCrud.curr(), pwd);
        // A remembered password is replaced only if one was stored and is non-empty, so an account
        // that never kept its password does not start keeping it now.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("pwd"))) {
            SPUtils.getInstance().put("pwd", pwd);
        }
        finish();
    }
}
