/*
 * Drives the account screen and its real-name check. init fires the real-info and current-user
 * requests and resets the view, and results come back through the view callbacks. Verification
 * runs in steps: dialog input, then a server request for a certify id, then the face-verification
 * SDK, then a save request. A successful save re-runs init to refresh the screen. The dialog is
 * kept in a field so the SDK callback can dismiss it after a successful check.
 */
package com.lornevo.app.feature.newpay.feature.account.mvp;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.lornevo.app.androidutils.listener.TioSuccessCallback;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.newpay.dialog.AuthenticationDialog;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.AliVeriFyReq;
import com.lornevo.app.httpclient.model.request.PayRealInfoReq;
import com.lornevo.app.httpclient.model.request.SaveVerifyReq;
import com.lornevo.app.httpclient.model.response.AliVeriFyResp;
import com.lornevo.app.httpclient.model.response.PayRealInfoResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class Presenter extends Contract.Presenter {

    public Presenter(Contract.View view) {
        // Always builds its own Model and turns off event-bus use for this presenter.
        super(new Model(), view, false);
    }

    public void init() {

        // Both requests are asynchronous, so resetUI runs before either response reaches the view.
        getWalletInfo();
        getUserInfo();
        getView().resetUI();
    }

    /**
     * 获取账户信息
     */
    @Override
    public void getWalletInfo() {

        // Sends a PayRealInfoReq directly instead of going through Model.getWalletInfo, and only
        // the success path is handled here.
        new PayRealInfoReq().setCancelTag(this).get(new TioSuccessCallback<PayRealInfoResp>() {
            @Override
            public void onTioSuccess(PayRealInfoResp resp) {
                getView().onPayRealInfoResp(resp);
            }
        });
    }

    @Override
    public void getUserInfo() {
        getModel().reqCurrUser(new TioCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp resp) {
                getView().onUserCurrResp(resp);
            }


            @Override
            public void onTioError(String msg, BaseResp baseResp) {

            }
        });
    }


    /**
     * Set by showAuthenticationDialog and read in the face-check callback; a second call replaces
     * the reference, so only the latest dialog gets dismissed.
     */
    AuthenticationDialog authenticationDialog;


    public void showAuthenticationDialog(Activity activity) {
        authenticationDialog = new AuthenticationDialog(new AuthenticationDialog.OnBtnListener() {
            @Override
            public void onClickPositive(View view, String certName, String certNo, AuthenticationDialog dialog) {
                // The name is checked before the ID number, so with both empty only the name
                // prompt shows and no request is sent.
                if (TextUtils.isEmpty(certName)) {
                    TioToast.showLongGallery("请填写姓名", Gravity.CENTER);
                } else {
                    if (TextUtils.isEmpty(certNo)) {
                        TioToast.showLongGallery("请填写身份证", Gravity.CENTER);
                    } else {
                        getAliVeriFy(activity,certName, certNo);
                    }
                }
            }
        });

        authenticationDialog.show_unCancel(activity);
    }

    public void getAliVeriFy(Activity activity,String cert_name, String cert_no) {

        // Device meta info from the face SDK is sent together with the name and ID number.
        String metaInfo = ZIMFacade.getMetaInfos(activity);

        AliVeriFyReq aliVeriFyReq = new AliVeriFyReq(cert_name, cert_no, metaInfo);
        aliVeriFyReq.post(new TioCallback<AliVeriFyResp>() {
            @Override
            public void onTioSuccess(AliVeriFyResp resp) {
                // Any missing layer (no response, no resultObject, or an empty certifyId) is
                // routed to onTioError, so it shows the same failure toast as a request error.
                if (resp != null && resp.resultObject != null && !TextUtils.isEmpty(resp.resultObject.certifyId)) {
                    String certifyId = resp.resultObject.certifyId;
                    ZIMFacadeBuilder.create(activity).verify(certifyId, true, null, new ZIMCallback() {
                        @Override
                        public boolean response(ZIMResponse zimResponse) {
                            // Only code 1000 counts as success here; every other code shows the
                            // failure toast and nothing is saved.
                            if (1000 == zimResponse.code) {
                                Log.d("AliyunFace", "认证成功。");
                                TioToast.showLongGallery("认证成功", Gravity.CENTER);
                                if (authenticationDialog != null) {
                                    authenticationDialog.dismiss();
                                }
                                // Saving runs only after the face check passes, and the dialog, if
                                // one was shown, is dismissed first.
                                saveVerify(cert_name, cert_no);
                            } else {
                                TioToast.showLongGallery("认证失败", Gravity.CENTER);
                                Log.e("AliyunFace", "认证失败。");
                            }
                            return true;
                        }
                    });
                } else {
                    onTioError("认证失败", null);
                }
            }

            @Override
            public void onTioError(String msg, BaseResp baseResp) {
                TioToast.showLong("认证失败:" + msg);
            }
        });
    }


    private void saveVerify(String _name, String _id_card) {
        new SaveVerifyReq(_name, _id_card).post(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String resp) {

                // Re-runs init so the view reloads real-info and user data after the save.
                init();
                TioToast.showLongGallery("信息提交", Gravity.CENTER);
            }

            @Override
            public void onTioError(String msg, BaseResp baseResp) {
                TioToast.showLong("提交信息失败：" + msg);
            }
        });

    }
}
