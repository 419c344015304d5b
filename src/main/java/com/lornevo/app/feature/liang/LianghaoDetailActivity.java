/*
 * Shows one special number, fetched through LianghaoHallPresenter by the id passed in the "id"
 * extra. The detail reply fills the number and price and is kept for the buy flow. When the config
 * flag is "1", buying runs in this order: tip dialog, confirm, LianghaoBuyDialog with the price,
 * pay password, then presenter.buyReseveNum with the id and password. A successful purchase shows
 * a toast and saves the number as current through HttpPreferences.
 */
package com.lornevo.app.feature.liang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.liang.dialog.LianghaoBuyDialog;
import com.lornevo.app.feature.liang.dialog.LianghaoBuyTipDialog;
import com.lornevo.app.feature.liang.mvp.LianghaoHallContract;
import com.lornevo.app.feature.liang.mvp.LianghaoHallPresenter;
import com.lornevo.app.httpclient.model.response.ReserverNumListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

public class LianghaoDetailActivity extends TioActivity implements LianghaoHallContract.View {
    private LianghaoHallPresenter lianghaoHallPresenter;
    /**
     * Stays null until the detail reply arrives; the buy handler checks it before opening any
     * dialog.
     */
    private ReserverNumListResp.ReserverNumChildModel mReserverNumChildModel;

    public static void start(Context context, String reserveNumId) {
        Intent intent = new Intent(context, LianghaoDetailActivity.class);
        // The key "id" must match the one read in getReserveId.
        intent.putExtra("id", reserveNumId);
        context.startActivity(intent);
    }

    private String getReserveId() {
        return getIntent().getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lianghao_detail);
        WtTitleBar wtTitleBar = findViewById(R.id.titleBar);
        wtTitleBar.setTitle("靓号详情");
        wtTitleBar.getIvBack().setImageDrawable(getResources().getDrawable(R.drawable.ic_myqr_back));
        lianghaoHallPresenter = new LianghaoHallPresenter(this);
        // The detail request starts before the button is wired, and the null check in the handler
        // covers a tap made before the reply arrives.
        lianghaoHallPresenter.getReserveNumDetailById(getReserveId());
        TextView lianghaodetailbuyTv = findViewById(R.id.lianghao_buy);
        // Only the exact string "1" enables buying; any other value replaces the button text.
        if ("1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_detail_btn)) {
            lianghaodetailbuyTv.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mReserverNumChildModel != null) {
                        LianghaoBuyTipDialog lianghaoBuyTipDialog = new LianghaoBuyTipDialog(LianghaoDetailActivity.this, mReserverNumChildModel.number);
                        lianghaoBuyTipDialog.setLianghaoBuyTipClickListener(new LianghaoBuyTipDialog.LianghaoBuyTipClickListener() {
                            @Override
                            public void confirmClick() {
                                // money is passed as its raw integer string in fen, unlike the
                                // price label, which divides it by 100.
                                LianghaoBuyDialog.DialogVo vo = new LianghaoBuyDialog.DialogVo(mReserverNumChildModel.money + "");
                                LianghaoBuyDialog lianghaoBuyDialog = new LianghaoBuyDialog(LianghaoDetailActivity.this, vo);
                                lianghaoBuyDialog.show();
                                lianghaoBuyDialog.setInputPayPwdFinishListener(new LianghaoBuyDialog.InputPayPwdFinishListener() {
                                    @Override
                                    public void inputpayPwdFinishi(String pwd) {
                                        // The pay dialog closes first, then the purchase request
                                        // uses the number's id as a string along with the entered
                                        // password.
                                        lianghaoBuyDialog.dismiss();
                                        lianghaoHallPresenter.buyReseveNum("" + mReserverNumChildModel.id, pwd);
                                    }
                                });
                            }
                        });
                        lianghaoBuyTipDialog.show();
                    } else {
                        ToastUtils.showShort("获取靓号详情失败");
                    }

                }
            });
        } else {
            lianghaodetailbuyTv.setText("暂未开放 敬请期待");
        }

    }

    @Override
    public void getReserveNumDetailSuccess(ReserverNumListResp.ReserverNumChildModel reserverNumChildModel) {
        this.mReserverNumChildModel = reserverNumChildModel;
        TextView lianghao_no_tv = findViewById(R.id.num_tv);
        lianghao_no_tv.setText(mReserverNumChildModel.number);
        TextView price_tv = findViewById(R.id.price_tv);
        // money is in fen and is formatted to two decimals: 8800 gives "价格：￥88.00".
        price_tv.setText("价格：￥" + String.format("%.2f", reserverNumChildModel.money / 100.00));
    }

    @Override
    public void buyReserveNumSuccess() {
        ToastUtils.showShort("购买成功");
        // Saves the bought number as the current one. The model is non-null here because a
        // purchase can only start after the detail reply has set it.
        HttpPreferences.saveCurrTiono(mReserverNumChildModel.number);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter created in onCreate before the activity is torn down.
        lianghaoHallPresenter.detachView();
        super.onDestroy();
    }
}
