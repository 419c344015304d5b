/*
 * Implements each data call of the circle screen in the same three steps. It builds a request
 * object from the arguments, sets this model instance as the request's cancel tag, and sends it
 * asynchronously with the caller's callback. Update is posted as a JSON body; list, wallet, delete
 * and VIP queries are sent with get.
 */
package com.lornevo.app.feature.circles.fragment.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.CircleListReq;
import com.lornevo.app.httpclient.model.request.DelCircleReq;
import com.lornevo.app.httpclient.model.request.PayGetWalletItemsReq;
import com.lornevo.app.httpclient.model.request.UpdateCircleReq;
import com.lornevo.app.httpclient.model.request.UserVipListReq;
import com.lornevo.app.httpclient.model.response.CircleListResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletItemsResp;
import com.lornevo.app.httpclient.model.response.UserVipListResp;

public class Model extends Contract.Model {
    public Model() {
        // false is handed to BaseModel as its isCache flag.
        super(false);
    }

    @Override
    public void getWalletItems(String type, String page, TioCallback<PayGetWalletItemsResp> callback) {
        PayGetWalletItemsReq req = new PayGetWalletItemsReq(type, page);
        req.setCancelTag(this);
        req.get(callback);
    }

    @Override
    public void getCircleList(String type, String pagesize, String page, TioCallback<CircleListResp> callback) {
        // Arguments are passed in the order type, page size, page, all as strings.
        CircleListReq req = new CircleListReq(type, pagesize, page);
        req.setCancelTag(this);
        req.get(callback);
    }

    @Override
    public void UpdateCircle(String circleid, String name, String info, TioCallback<String> callback) {
        UpdateCircleReq req = new UpdateCircleReq(circleid, name, info);
        req.setCancelTag(this);
        // Update is the only request in this class sent through postUpjson.
        req.postUpjson(callback);
    }

    @Override
    public void DeleteCircle(String circleid, TioCallback<String> callback) {
        DelCircleReq req = new DelCircleReq(circleid);
        req.setCancelTag(this);
        // Delete goes out with get, the same way as the list queries.
        req.get(callback);
    }

    @Override
    public void getWalletItems(String type, String page, String apptype, TioCallback<PayGetWalletItemsResp> callback) {
        PayGetWalletItemsReq req = new PayGetWalletItemsReq(type, page, apptype);
        req.setCancelTag(this);
        req.get(callback);
    }


    /**
     * 用户 vip 列表
     */
    @Override
    public void getUserVipList(String funtype, String page, TioCallback<UserVipListResp> callback) {
        UserVipListReq request = new UserVipListReq(funtype, page);
        request.setCancelTag(this);

        request.get(callback);
    }

}
