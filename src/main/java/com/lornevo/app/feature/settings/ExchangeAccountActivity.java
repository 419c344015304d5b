/*
 * Lets the user switch between saved accounts or leave the current one. Saved accounts come from a
 * JSON string stored in SPUtils under "loginuserlist", and an empty list is used when nothing is
 * saved. The add and logout rows both send a logout request and then call kickOut on success.
 * Tapping another account runs a strict chain: logout, kickOut, password login with the saved
 * phone and password, then a fetch of the current user. Each step starts only inside the success
 * callback of the one before it. On the final step the login name and user row are saved, an
 * online status is posted, the main activity is opened and every other activity is finished. An
 * error at any step shows a toast and ends the chain there.
 */
package com.lornevo.app.feature.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.feature.account.TioAccount;
import com.lornevo.app.feature.account.data.AccountSP;
import com.lornevo.app.feature.account.mvp.logout.LogoutPresenter;
import com.lornevo.app.feature.settings.adapter.ExchangeAccountAdapter;
import com.lornevo.app.feature.settings.model.LoginUserModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.callback.TioCallbackImpl;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ChangeUserOnlineStatusReq;
import com.lornevo.app.httpclient.model.request.LoginReq;
import com.lornevo.app.httpclient.model.request.LogoutReq;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.LoginResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

import java.util.ArrayList;
import java.util.List;

/*** 切换账号**/
public class ExchangeAccountActivity extends TioActivity {

    private RecyclerView recycleview;
    private ExchangeAccountAdapter exchangeAccountAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ExchangeAccountActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchangeaccount);
        initView();
    }

    private void initView() {
        recycleview = findViewById(R.id.recycleview);
        exchangeAccountAdapter = new ExchangeAccountAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(exchangeAccountAdapter);

        // Reads the serialized saved-account list; the key must match the one the list is saved
        // under.
        String loginuserlist = SPUtils.getInstance().getString("loginuserlist");

        //重新赋值数据
        List<LoginUserModel.LoginUserModelData> loginUserModelDataList = new ArrayList<>();

        if (!TextUtils.isEmpty(loginuserlist)) {
            // The parsed LoginUserModel is assigned directly as the list, so the stored JSON is
            // read as the whole list of entries.
            loginUserModelDataList = GsonUtils.fromJson(loginuserlist, LoginUserModel.class);
        }
        exchangeAccountAdapter.setNewData(loginUserModelDataList);

        ((ConstraintLayout) findViewById(R.id.cl_add)).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Logs out on the server first; kickOut runs only if that request succeeds.
                new LogoutReq().setCancelTag(this).get(new TioCallback<Void>() {
                    @Override
                    public void onTioSuccess(Void aVoid) {
                        LogoutPresenter.kickOut();
                    }

                    @Override
                    public void onTioError(String msg, BaseResp serverResp) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });

        ((ConstraintLayout) findViewById(R.id.cl_logout)).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same request and callback as the add row, so both rows end the current session
                // the same way.
                new LogoutReq().setCancelTag(this).get(new TioCallback<Void>() {
                    @Override
                    public void onTioSuccess(Void aVoid) {
                        LogoutPresenter.kickOut();
                    }

                    @Override
                    public void onTioError(String msg, BaseResp serverResp) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });
        // Effectively final copy of the list, needed because the variable is reassigned above and
        // the anonymous listener captures it.
        List<LoginUserModel.LoginUserModelData> finalLoginUserModelDataList = loginUserModelDataList;
        exchangeAccountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //登录
                LoginUserModel.LoginUserModelData loginUserModelData = finalLoginUserModelDataList.get(position);
                // The saved phone is compared with the stored login name, so tapping the signed-in
                // account only shows a toast and sends no request.
                if (TextUtils.equals(loginUserModelData.phone, AccountSP.getLoginName())) {
                    ToastUtils.showShort("当前账号");
                    return;
                }

                // The current session is logged out before the new login starts.
                new LogoutReq().setCancelTag(this).get(new TioCallback<Void>() {
                    @Override
                    public void onTioSuccess(Void aVoid) {
                        LogoutPresenter.kickOut();
                        // Logs in with the saved password and phone. This runs after kickOut has
                        // already ended the previous session, so a login failure leaves the user
                        // signed out.
                        LoginReq.getPwdInstance(loginUserModelData.pwd, loginUserModelData.phone).setCancelTag(this)
                                .post(new TioCallbackImpl<LoginResp>() {
                                    @Override
                                    public void onTioSuccess(LoginResp loginResp) {
                                        // After login succeeds, the full profile is fetched and
                                        // used for the local user row and the status request.
                                        new UserCurrReq().setCancelTag(this).get(new TioCallbackImpl<UserCurrResp>() {
                                            @Override
                                            public void onTioSuccess(UserCurrResp userCurrResp) {
                                                // Saving the phone as the login name makes the check
                                                // above treat this account as the current one from
                                                // now on.
                                                AccountSP.putLoginName(loginUserModelData.phone);
                                                CurrUserTableCrud.insert(userCurrResp);
                                                // The id is sent as a string with status "1". The
                                                // result is only printed, and the code below does
                                                // not wait for it.
                                                new ChangeUserOnlineStatusReq("" + userCurrResp.id, "1").post(new TioCallback<Void>() {
                                                    @Override
                                                    public void onTioSuccess(Void aVoid) {
                                                        System.out.println("aaaa");
                                                    }

                                                    @Override
                                                    public void onTioError(String msg, BaseResp serverResp) {
                                                        System.out.println("bbbb");
                                                    }
                                                });
                                                // Starts the main activity with the application
                                                // context, then closes every open activity,
                                                // including this one.
                                                TioAccount.getBridge().startMainActivity(Utils.getApp());
                                                ActivityUtils.finishAllActivities();
                                            }

                                            @Override
                                            public void onTioError(String msg, BaseResp serverResp) {
                                                // A profile fetch failure is shown but leaves the
                                                // new login in place and stays on this screen.
                                                ToastUtils.showShort(msg);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onTioError(String msg, BaseResp serverResp) {
                                        ToastUtils.showShort(msg);
                                    }
                                });
                    }

                    @Override
                    public void onTioError(String msg, BaseResp serverResp) {
                        // If the logout fails, no kickOut or login happens and the current account
                        // stays signed in.
                        ToastUtils.showShort(msg);
                    }
                });


            }
        });

    }
}
