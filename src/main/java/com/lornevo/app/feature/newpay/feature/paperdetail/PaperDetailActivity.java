/*
 * Shows one red packet, looked up by the id passed in the intent. onCreate sets up an empty
 * multi-type list and then requests the packet info. On success, showInfo fills the header fields
 * and builds the rows in a fixed order: the user's own amount if any, a summary, one row per grab,
 * and at most one footer note. DetailModel carries the row type plus the data for that type, and
 * DetailAdapter picks a layout per type and fills it.
 */
package com.lornevo.app.feature.newpay.feature.paperdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.databinding.WalletPaperdetailActivityBinding;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayRedInfoReq;
import com.lornevo.app.httpclient.model.response.PayRedInfoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包详情：谁发的、祝福语、自己领到的金额，以及领取情况与每个人领到的金额
 */
public class PaperDetailActivity extends BindingActivity<WalletPaperdetailActivityBinding> {

    private static final String KEY_RID = "KEY_RID";

    /**
     * "xx的红包"
     */
    public final ObservableField<String> fromInfo = new ObservableField<>("");
    /**
     * 祝福语
     */
    public final ObservableField<String> giftInfo = new ObservableField<>("");

    private DetailAdapter adapter;

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
     * activity, so the flag is added only in that case.
     */
    public static void start(Context context, String rid) {
        Intent intent = new Intent(context, PaperDetailActivity.class);
        intent.putExtra(KEY_RID, rid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public String getRid() {
        return getIntent().getStringExtra(KEY_RID);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_paperdetail_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer statusBar_color() {
        return Color.parseColor("#F35543");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setVm(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // The packet id from the intent is the only request input. A failure just shows the
        // message and leaves the list empty.
        new PayRedInfoReq(getRid()).setCancelTag(this).get(new TioCallback<PayRedInfoResp>() {
            @Override
            public void onTioSuccess(PayRedInfoResp resp) {
                showInfo(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<PayRedInfoResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding requests tagged with this page.
        TioHttpClient.cancel(this);
        super.onDestroy();
    }

    private void showInfo(PayRedInfoResp resp) {
        // A missing sender or nick yields an empty name, giving "的红包" with no name in front. The
        // avatar is loaded only when a sender exists.
        String senderNick = resp.sender == null || resp.sender.nick == null ? "" : resp.sender.nick;
        if (resp.sender != null) {
            binding.ivAvatar.load_tioAvatar(resp.sender.avatar);
        }
        // Modes 2 and 3 add a tag after the title; any other mode adds nothing.
        String modeTag = resp.mode == 2 ? "（拼）" : resp.mode == 3 ? "（专属）" : "";
        fromInfo.set(senderNick + "的红包" + modeTag);
        giftInfo.set(resp.remark);

        List<DetailModel> list = new ArrayList<>();
        // The own-amount row appears only when mycny is non-empty, while the summary row is always
        // added.
        if (!TextUtils.isEmpty(resp.mycny)) {
            list.add(DetailModel.receive(resp.mycny));
        }
        list.add(DetailModel.send(resp));
        if (resp.items != null) {
            for (PayRedInfoResp.Grab grab : resp.items) {
                list.add(DetailModel.grab(grab));
            }
        }
        // Compares the sender's uid with the current user's uid from HttpPreferences.
        boolean isSender = resp.sender != null && resp.sender.uid == HttpPreferences.getCurrUid();
        // The return notice is shown only to the sender, and only while the status is SEND. A
        // TIMEOUT status shows the expired note to everyone, and any other status adds no footer.
        if (isSender && "SEND".equals(resp.status)) {
            list.add(DetailModel.footer("未领取的红包，将于24小时后退回"));
        } else if ("TIMEOUT".equals(resp.status)) {
            list.add(DetailModel.footer("红包已过期，未领取的金额已退回发红包的人"));
        }
        // Replaces the whole list, so a repeated response does not duplicate rows.
        adapter.setNewData(list);
    }

    private static String yuan(String fen) {
        String yuan = MoneyUtils.fen2yuan(fen);
        return yuan == null ? "0.00" : yuan;
    }

    /**
     * 详情列表的一行：自己领到的金额、领取情况、一个人的领取、底部说明
     */
    static class DetailModel implements MultiItemEntity {
        /**
         * The type codes double as the adapter's item view types, and each is registered with its
         * own layout.
         */
        static final int TYPE_RECEIVE = 1;
        static final int TYPE_SEND = 2;
        static final int TYPE_GRAB = 3;
        static final int TYPE_FOOTER = 4;

        final int type;
        /**
         * Only the field matching type is set: text for receive and footer rows, info for the
         * summary row, and grab for a grab row.
         */
        String text;
        PayRedInfoResp info;
        PayRedInfoResp.Grab grab;

        private DetailModel(int type) {
            this.type = type;
        }

        static DetailModel receive(String mycny) {
            DetailModel m = new DetailModel(TYPE_RECEIVE);
            // The amount is converted when the row is built, so convert shows it as it is.
            m.text = yuan(mycny);
            return m;
        }

        static DetailModel send(PayRedInfoResp info) {
            DetailModel m = new DetailModel(TYPE_SEND);
            m.info = info;
            return m;
        }

        static DetailModel grab(PayRedInfoResp.Grab grab) {
            DetailModel m = new DetailModel(TYPE_GRAB);
            m.grab = grab;
            return m;
        }

        static DetailModel footer(String text) {
            DetailModel m = new DetailModel(TYPE_FOOTER);
            m.text = text;
            return m;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    static class DetailAdapter extends BaseMultiItemQuickAdapter<DetailModel, BaseViewHolder> {

        DetailAdapter(List<DetailModel> data) {
            super(data);
            addItemType(DetailModel.TYPE_RECEIVE, R.layout.wallet_paperdetail_receiveinfo_item);
            addItemType(DetailModel.TYPE_SEND, R.layout.wallet_paperdetail_sendinfo_item);
            addItemType(DetailModel.TYPE_GRAB, R.layout.wallet_paperdetail_list_item);
            addItemType(DetailModel.TYPE_FOOTER, R.layout.wallet_paperdetail_footer_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, DetailModel item) {
            switch (item.getItemType()) {
                case DetailModel.TYPE_RECEIVE:
                    helper.setText(R.id.tv_money, item.text);
                    break;
                case DetailModel.TYPE_SEND: {
                    PayRedInfoResp info = item.info;
                    String text;
                    // Once grabnum reaches num, the summary says the packets are all taken, e.g.
                    // num 10 and grabnum 10. Otherwise it shows progress such as 3/10, along with
                    // the taken and total amounts.
                    if (info.grabnum >= info.num) {
                        text = String.format("%d个红包共%s元，已被领完", info.num, yuan(info.cny));
                    } else {
                        text = String.format("已领取%d/%d个，共%s/%s元", info.grabnum, info.num, yuan(info.grabcny), yuan(info.cny));
                    }
                    helper.setText(R.id.tv_title, text);
                    break;
                }
                case DetailModel.TYPE_GRAB: {
                    PayRedInfoResp.Grab grab = item.grab;
                    TioImageView avatar = helper.getView(R.id.iv_avatar);
                    avatar.load_tioAvatar(grab.avatar);
                    helper.setText(R.id.tv_name, grab.nick);
                    helper.setText(R.id.tv_time, grab.grabtime);
                    helper.setText(R.id.tv_money, yuan(grab.cny) + "元");
                    // The best badge shows only on a grab marked best.
                    helper.getView(R.id.tv_best).setVisibility(grab.best ? View.VISIBLE : View.GONE);
                    break;
                }
                case DetailModel.TYPE_FOOTER:
                    helper.setText(R.id.tv_title, item.text);
                    break;
                default:
                    break;
            }
        }
    }
}
