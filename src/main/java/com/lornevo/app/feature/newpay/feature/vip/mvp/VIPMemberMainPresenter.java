/*
 * Drives the VIP membership screen by sending network requests and forwarding their results to the
 * View. init sends three separate requests, for the current user, the plan list and the VIP state,
 * and their callbacks can arrive in any order, so each View update must stand alone. Both purchase
 * methods post a buy request: the direct one closes the activity on success, while the wallet one
 * reruns init to reload the screen.
 */
package com.lornevo.app.feature.newpay.feature.vip.mvp;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.androidutils.listener.TioErrorCallback;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.QianbaoBuyVipReq;
import com.lornevo.app.httpclient.model.request.VipBuyReq;
import com.lornevo.app.httpclient.model.request.VipConfigListReq;
import com.lornevo.app.httpclient.model.request.VipUserStateReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;
import com.lornevo.app.httpclient.model.response.VipBuyResp;
import com.lornevo.app.httpclient.model.response.VipConfigListResp;
import com.lornevo.app.httpclient.model.response.VipUserStateResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

public class VIPMemberMainPresenter extends VIPMemberMainContract.Presenter {

    public VIPMemberMainPresenter(VIPMemberMainContract.View view) {
        super(new VIPMemberMainMode(), view);
    }


    /**
     * Also rerun after a successful wallet purchase, so every call sends all three requests again
     * and the View receives fresh updates.
     */
    public void init() {
        updateUIData();
        new VipConfigListReq().get(new TioCallback<VipConfigListResp>() {
            @Override
            public void onTioSuccess(VipConfigListResp data) {
                getView().adapterAddData(data);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {

            }
        });

        // VIP state is requested for the stored current uid. On failure the View still gets
        // updateVIP(null) after the toast, so updateVIP must handle null.
        new VipUserStateReq(String.valueOf(HttpPreferences.getCurrUid())).get(new TioCallback<VipUserStateResp>() {
            @Override
            public void onTioSuccess(VipUserStateResp data) {
                getView().updateVIP(data);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                TioToast.showShort(s);
                getView().updateVIP(null);
            }
        });
    }

    public void updateUIData() {
        // A new request is built on each call, so the model's cache mode and cancel tag apply
        // every time.
        getModel().getUserCurrReq().get(new TioCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp data) {
                getView().updateUI(data);
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                TioToast.showShort(s);
            }
        });
    }

    public void addVIP(String id) {
        new VipBuyReq(id).post(new TioCallback<VipBuyResp>() {
            @Override
            public void onTioSuccess(VipBuyResp data) {
                TioToast.showLong("充值VIP成功");
                // Reaches the activity through the View so the screen closes once the purchase
                // succeeds.
                getView().getVipActivity().finish();
            }

            @Override
            public void onTioError(String s, BaseResp baseResp) {
                TioToast.showLong("充值VIP失败");
            }
        });
    }
    public void qianbaoBuyVip(String vipId, String payId){
        // Unlike addVIP, success here keeps the screen open and reloads its data through init
        // instead.
        new QianbaoBuyVipReq(vipId, payId).post(new TioErrorCallback<Void>() {
            @Override
            public void onTioSuccess(Void data) {
                // The base callback's success handling runs first, before the toast and the
                // reload.
                super.onTioSuccess(data);
                ToastUtils.showShort("购买成功");
                init();
            }

            @Override
            public void onTioError(String msg, BaseResp baseResp) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
