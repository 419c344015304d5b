/*
 * Runs the network and face-verification steps behind the Alipay-binding form and reports back
 * through AddAliContract.View. Face verification has two stages: getAliVeriFy posts the name, ID
 * number and device meta info to obtain a certify id, then passes that id to the ZIM face SDK.
 * Only the SDK's success code reaches the view, which then calls bindAliClick. A successful bind
 * finishes the host activity, and getUserInfo feeds the current user back for prefill.
 */
package com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.AddOrUpdateAliAccountReq;
import com.lornevo.app.httpclient.model.request.AliVeriFyReq;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.AddOrUpdateAliAccountResp;
import com.lornevo.app.httpclient.model.response.AliVeriFyResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class AddAliPresenter extends BasePresenter<AddAliMode, AddAliContract.View> {

    public AddAliPresenter(AddAliContract.View view) {
        super(new AddAliMode(), view);
    }

    public void bindAliClick(final String alipayLoginId, final String alipayName) {
        AddOrUpdateAliAccountReq addOrUpdateAliAccountReq = new AddOrUpdateAliAccountReq(alipayLoginId, alipayName);
        // On success a toast shows and the activity is finished, closing the form. On error the
        // toast includes the server message and the form stays open.
        addOrUpdateAliAccountReq.setCancelTag(this).post(new TioCallback<AddOrUpdateAliAccountResp>() {
            @Override
            public void onTioSuccess(AddOrUpdateAliAccountResp response) {
                TioToast.showLong("添加成功");
                getView().getMyActivity().finish();
            }

            @Override
            public void onTioError(String msg, BaseResp response) {
                TioToast.showLong("添加失败:" + msg);
            }
        });
    }

    public void getUserInfo() {
        UserCurrReq userCurrReq = new UserCurrReq();
        userCurrReq.setCancelTag(this);
        userCurrReq.get(new TioCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp response) {
                getView().onUserCurrResp(response);
            }

            // Errors are ignored, leaving the fields as they were for manual input.
            @Override
            public void onTioError(String msg, BaseResp response) {

            }
        });
    }

    //蚂蚁人脸识别
    public void getAliVeriFy(String certName, String certNo) {
        // Device meta info is read through ZIMFacade and sent with the name and ID number.
        String metaInfo = ZIMFacade.getMetaInfos(getView().getMyActivity());
        AliVeriFyReq aliVeriFyReq = new AliVeriFyReq(certName, certNo, metaInfo);
        aliVeriFyReq.post(new TioCallback<AliVeriFyResp>() {
            @Override
            public void onTioSuccess(AliVeriFyResp response) {

                // A null response, a null resultObject or an empty certifyId is routed to
                // onTioError, so the user sees the same toast as for a request error.
                if (null != response && null != response.resultObject && !TextUtils.isEmpty(response.resultObject.certifyId)) {
                    String certifyId = response.resultObject.certifyId;
                    ZIMFacadeBuilder.create(getView().getMyActivity()).verify(certifyId, true, null,  // 回调监听
                            new ZIMCallback() {
                                @Override
                                public boolean response(ZIMResponse response) {
                                    // Only code 1000 is treated as success and triggers the bind
                                    // through the view. Any other code shows a failure toast, and
                                    // no bind is sent.
                                    if (1000 == response.code) {
                                        Log.d("AliyunFace", "认证成功。");
                                        getView().faceAliCheckSuccess();
                                    } else {
                                        TioToast.showLong("认证失败");
                                        Log.e("AliyunFace", "认证失败。");
                                    }
                                    return true;
                                }
                            });
                } else {
                    onTioError("获取aliVeriFy失败", null);
                }
            }

            @Override
            public void onTioError(String msg, BaseResp response) {
                // This fixed text is shown both for request errors and for the missing-certifyId
                // case above, whatever msg holds.
                TioToast.showLong("获取密钥失败");
            }
        });
    }


}
