/*
 * Implements the contract's Model with one request per method. Each method builds the matching
 * request object from its string arguments and tags it with this Model instance as its cancel tag.
 * It then issues a GET, and the response or error goes straight to the caller's TioCallback. There
 * is no parsing, caching or state of its own here. The Presenter in this package only calls
 * getSelectCircleList.
 */
package com.lornevo.app.feature.circlecenter.mycircle.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.CircleListReq;
import com.lornevo.app.httpclient.model.request.GetCircleListForChooseReq;
import com.lornevo.app.httpclient.model.request.PayGetWalletItemsReq;
import com.lornevo.app.httpclient.model.request.UserVipListReq;
import com.lornevo.app.httpclient.model.response.CircleListResp;
import com.lornevo.app.httpclient.model.response.GetCircleListForChooseResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletItemsResp;
import com.lornevo.app.httpclient.model.response.UserVipListResp;

public class Model extends Contract.Model {
        public Model() {
            // Passes false for cacheEnable to the base model.
            super(false);
        }

    @Override
    public void getWalletItems(String sn, String pn, TioCallback<PayGetWalletItemsResp> callback) {
        PayGetWalletItemsReq payWalletReq = new PayGetWalletItemsReq(sn, pn);
        payWalletReq.setCancelTag(this);
        payWalletReq.get(callback);
    }

    @Override
    public void getCircleList(String recommend, String sn,String type,TioCallback<CircleListResp> callback) {
            CircleListReq circleListReq = new CircleListReq(recommend,sn,type);
            circleListReq.setCancelTag(this);
            circleListReq.get(callback);
    }

    @Override
    public void getSelectCircleList(String sn, String pn, TioCallback<GetCircleListForChooseResp> callback) {
        GetCircleListForChooseReq getCircleListForChooseReq = new GetCircleListForChooseReq(sn,pn);
        getCircleListForChooseReq.setCancelTag(this);
        getCircleListForChooseReq.get(callback);
    }

    @Override
    public void getWalletItems(String sn, String type, String pn, TioCallback<PayGetWalletItemsResp> callback) {
        PayGetWalletItemsReq payWalletReq = new PayGetWalletItemsReq(sn, type,pn);
        payWalletReq.setCancelTag(this);
        payWalletReq.get(callback);
    }

    @Override
    public void getUserVipList(String sn, String pn, TioCallback<UserVipListResp> callback) {
        UserVipListReq userVipListReq = new UserVipListReq(sn,pn);
        userVipListReq.setCancelTag(this);
        userVipListReq.get(callback);
    }


}
