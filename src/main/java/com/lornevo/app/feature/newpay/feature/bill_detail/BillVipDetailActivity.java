/*
 * Displays one VIP purchase record, passed whole as a serializable intent extra. onCreate inflates
 * the layout, findViews binds the text fields, and setupUI fills them from the record. That order
 * matters, because the fields stay null until findViews has run.
 */
package com.lornevo.app.feature.newpay.feature.bill_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.httpclient.model.response.UserVipListResp;

public class BillVipDetailActivity extends TioActivity {
	TextView tv_desc, tv_money, tv_status, tv_time, tv_order, tv_detail;

	public static void start(Context context, UserVipListResp.ListBean model){
		Intent intent = new Intent(context, BillVipDetailActivity.class);
		intent.putExtra("VipDetailModel", model);
		context.startActivity(intent);
	}

	/**
	 * Reads the extra again on each call. The cast expects the ListBean that start() stored under
	 * "VipDetailModel".
	 */
	private UserVipListResp.ListBean getVipDetailModel() {
		return (UserVipListResp.ListBean) getIntent().getSerializableExtra("VipDetailModel");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_bill_vip_detail_activity);
		findViews();
		setupUI();
	}

	private void setupUI() {
		// buyprice is in hundredths, so "990" is shown as "9.90".
		tv_money.setText(String.format("%.2f", Double.parseDouble(getVipDetailModel().buyprice)/100));
		// An isvalidate of "1" shows the success label; any other value shows failure.
		tv_status.setText(getVipDetailModel().isvalidate.equals("1")? "成功": "失败");
		tv_time.setText(getVipDetailModel().createtime);
		tv_order.setText(getVipDetailModel().ordernum);
		// A paystatus of "4" replaces the duration text with a fixed label for a back-office
		// grant.
		if(getVipDetailModel().paystatus.equals("4")){
			tv_detail.setText("后台赠送");
		}else {
			tv_detail.setText(getVipDetailModel().durationtext);
		}
	}

	private void findViews(){

		tv_desc = findViewById(R.id.tv_desc);
		tv_money = findViewById(R.id.tv_money);
		tv_status = findViewById(R.id.tv_status);
		tv_time = findViewById(R.id.tv_time);
		tv_order = findViewById(R.id.tv_order);
		tv_detail = findViewById(R.id.tv_detail);
	}
}
