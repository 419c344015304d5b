/*
 * Shows the details of one coin transfer. start() puts the bill id into the intent under "billId",
 * and onCreate reads it back through getBillId() to request the transfer detail. On success, the
 * callback looks up the views and fills in the amount and the other party's label, nickname and
 * avatar. On failure, it shows the error message as a toast.
 */
package com.lornevo.app.feature.newpay.feature.bill_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GetCoinItemDetailReq;
import com.lornevo.app.httpclient.model.response.GetCoinItemDetailResp;

public class BillTransferDetailActivity extends TioActivity {

	public static void start(Context context, String id) {
		Intent intent = new Intent(context, BillTransferDetailActivity.class);
		intent.putExtra("billId", id);
		context.startActivity(intent);
	}

	/**
	 * Android returns null here if the activity was launched without the "billId" extra, so
	 * start() is the expected entry point.
	 */
	public String getBillId(){
		return getIntent().getStringExtra("billId");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bill_transfer_detail);
		WtTitleBar titleBar = findViewById(R.id.pengyouquan_detail_titlebar);
		titleBar.setTitle("转账详情");
		new GetCoinItemDetailReq(getBillId()).get(new TioCallback<GetCoinItemDetailResp>(){
			@Override
			public void onTioSuccess(GetCoinItemDetailResp res) {
				TextView tv_amount = findViewById(R.id.pay_amount_tv);
				// cny is a string holding hundredths of a yuan: "1234" becomes 12.34 and then "￥
				// 12.34", and the format follows the device's default locale.
				tv_amount.setText("￥ " + String.format("%.2f", Double.parseDouble(res.cny) / 100));
				TextView tv_contact = findViewById(R.id.nickname_tip);
				TextView tv_nickname = findViewById(R.id.nickname_tv);
				TioImageView tv_avatar = findViewById(R.id.avatar);
				// A coinflag of "1" shows the transfer sender as the payer; any other value shows
				// the receiver as the payee.
				if (res.coinflag.equals("1")) {
					tv_contact.setText("付款人");
					tv_nickname.setText(res.transferUser.nick);
					tv_avatar.load_tioAvatar(res.transferUser.avatar);
				} else {
					tv_contact.setText("收款人");
					tv_nickname.setText(res.receiverUser.nick);
					tv_avatar.load_tioAvatar(res.receiverUser.avatar);
				}
			}

			@Override
			public void onTioError(String errorMsg, BaseResp errorResp) {
				ToastUtils.showShort(errorMsg);
			}
		});
	}
}
