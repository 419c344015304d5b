/*
 * Sends the bill screen's wallet-item and VIP-list GET requests for the contract's model. Each
 * method builds a request object, sets this model instance as its cancel tag, and passes the
 * caller's callback straight to get(), so results come back only through that callback.
 */
package com.lornevo.app.feature.newpay.feature.bill.fragment.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.PayGetWalletItemsReq;
import com.lornevo.app.httpclient.model.request.UserVipListReq;
import com.lornevo.app.httpclient.model.response.PayGetWalletItemsResp;
import com.lornevo.app.httpclient.model.response.UserVipListResp;

public class Model extends Contract.Model {
	public Model() {
		super(false);
	}

	@Override
	public void getWalletItems(String timeType, String dataType, TioCallback<PayGetWalletItemsResp> callback) {
		PayGetWalletItemsReq req = new PayGetWalletItemsReq(timeType,dataType);
		req.setCancelTag(this);
		req.get(callback);
	}
	@Override
	public void getWalletItems(String timeType, String dataType, String subType, TioCallback<PayGetWalletItemsResp> callback) {
		PayGetWalletItemsReq req = new PayGetWalletItemsReq(timeType,dataType, subType);
		req.setCancelTag(this);
		req.get(callback);
	}

	@Override
	public void getUserVipList(String limit, String offset, TioCallback<UserVipListResp> callback) {
		UserVipListReq req = new UserVipListReq(limit, offset);
		req.setCancelTag(this);
		req.get(callback);
	}
}
