/*
 * Collects a seat name and creates the seat along one of two paths, chosen by the app config's
 * wx_zuoxi_type. When the value is "2", the name goes to ZuoxiManagerPresenter.addZuoxi, and the
 * presenter's addZuoxiSuccess callback closes the screen. Any other value posts a CreateGroupReq
 * for the current user. The presenter is built in onCreate and detached in onDestroy.
 */
package com.lornevo.app.feature.zuoxi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.zuoxi.mvp.ZuoxiManagerContract;
import com.lornevo.app.feature.zuoxi.mvp.ZuoxiManagerPresenter;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.CreateGroupReq;
import com.lornevo.app.httpclient.model.response.CreateGroupResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

/**
 * 创建坐席
 */
public class ZuoxiManagerCreateActivity extends TioActivity implements ZuoxiManagerContract.View {
    private WtTitleBar titleBar;
    private EditText editText;
    private ZuoxiManagerPresenter zuoxiManagerPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ZuoxiManagerCreateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuoxi_manager_create);
        titleBar = findViewById(R.id.titleBar);
        editText = findViewById(R.id.zuoxi_name);
        titleBar.setTitle("创建坐席");
        titleBar.getTvRight().setText("确定");
        titleBar.getTvRight().setVisibility(View.VISIBLE);
        titleBar.getTvRight().setTextColor(Color.parseColor("#000000"));
        titleBar.getTvRight().setBackgroundColor(Color.parseColor("#FFFFFF"));
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length name is rejected here. A name made only of spaces passes to
                // createGroup unchanged, because no trimming is done.
                if (StringUtils.isEmpty(editText.getText().toString())) {
                    ToastUtils.showShort("请输入坐席名称");
                } else {
                    createGroup();
                }
            }
        });
        zuoxiManagerPresenter = new ZuoxiManagerPresenter(this);
    }

    private void createGroup() {
        // The comparison is against the exact string "2", with an empty second argument on that
        // path. Any other value, including a different spelling, falls to the group request
        // branch.
        if (AppConfigUtils.getInstance().getAppconfigBean().wx_zuoxi_type.equals("2")) {
            zuoxiManagerPresenter.addZuoxi(editText.getText().toString(), "");
        } else {
            // The current uid is turned into text by concatenating it with an empty string, so a
            // uid of 42 is sent as "42".
            CreateGroupReq req = new CreateGroupReq(editText.getText().toString(), HttpPreferences.getCurrUid() + "");
            req.post(new TioCallback<CreateGroupResp>() {
                @Override
                public void onTioSuccess(CreateGroupResp createGroupResp) {

                }

                @Override
                public void onTioError(String s, BaseResp baseResp) {
                    // On error, the request's message is shown as a toast and the screen stays
                    // open, so the user can try again.
                    ToastUtils.showShort(s);
                }
            });
        }
    }

    @Override
    public void addZuoxiSuccess() {
        // Closing here returns to the list screen, whose onResume reloads the list.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the superclass teardown runs.
        zuoxiManagerPresenter.detachView();
        super.onDestroy();
    }
}
