/*
 * Screen for sending an exclusive red packet to one chosen user. After the activity is created, it
 * registers with the IM event engine, binds itself as the layout's data and asks the IM server for
 * chat info using the chat link id from the activity's RedPaperVo. If that value already carries a
 * uid, it also fetches the user's nickname for the label. Chat info replies and member picks
 * arrive as main-thread events: the chat reply fills WxChatdata, which opening the member picker
 * needs, and a picked member sets toUid. The confirm button requires toUid and then hands off to
 * the view model, which opens the payment dialog.
 */
package com.lornevo.app.feature.newpay.feature.redpaper.feature.exclusive;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.WalletRedpaperExclusiveFragmentBinding;
import com.lornevo.app.feature.newpay.feature.redpaper.RedPaperActivity;
import com.lornevo.app.feature.newpay.feature.redpaper.kicklog.KickLogActivity;
import com.lornevo.app.feature.newpay.tools.MoneyInputFilter;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.UserInfoReq;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.response.UserInfoResp;
import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.imclient.model.body.wx.WxChatItemInfoReq;
import com.lornevo.app.imclient.model.body.wx.WxChatItemInfoResp;
import com.lornevo.app.imclient.packet.TioPacket;
import com.lornevo.app.imclient.packet.TioPacketBuilder;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExclusiveFragment extends TioFragment {
    private ExclusiveViewModel viewModel;

    public static ExclusiveFragment newInstance() {
        return new ExclusiveFragment();
    }

    /**
     * These observables are bound to the layout through binding.setData(this), so setting them
     * updates the views.
     */
    public final ObservableField<String> money = new ObservableField<>("");
    public final ObservableField<String> moneyHint = new ObservableField<>("输入总金额");
    public final ObservableField<String> gift = new ObservableField<>("");
    public final ObservableField<String> giftHint = new ObservableField<>("恭喜发财，吉祥如意");
    /**
     * This starting label is cleared in onActivityCreated before any reply can fill it.
     */
    public final ObservableField<String> toWhoInfo = new ObservableField<>("发给 小生");

    private WalletRedpaperExclusiveFragmentBinding binding;
    /**
     * Null until the matching chat info reply arrives, so the picker click checks it first.
     */
    WxChatItemInfoResp.DataBean WxChatdata;
    /**
     * Starts as the uid from RedPaperVo and is replaced when a member event arrives.
     */
    public String toUid;
    /**
     * Kept so that chat info replies for other chats can be told apart and ignored.
     */
    private String chatLinkId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WalletRedpaperExclusiveFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering before getChatInfo sends its packet ensures the reply event has a
        // subscriber.
        TioIMClient.getInstance().getEventEngine().register(this);
        binding.setData(this);
        viewModel = newViewModel(ExclusiveViewModel.class);
        binding.etMoney.setFilters(new InputFilter[]{new MoneyInputFilter(binding.etMoney)});

        binding.rlSelectUser.setOnClickListener(v -> {
            // The group's bizid is the argument for the member picker, so the picker cannot open
            // without a chat reply.
            if (WxChatdata == null || TextUtils.isEmpty(WxChatdata.bizid)) {
                TioToast.showShort("群信息获取失败");
                return;
            }
            KickLogActivity.start(getRedPaperActivity(), WxChatdata.bizid);
        });
        // Clearing the label lets onChatInfoResp detect, through its empty check, that no nickname
        // has been shown yet.
        toWhoInfo.set("");

        // This reply and the user info request below run in parallel. The chat name never replaces
        // a receiver name that is already shown.
        getChatInfo(getRedPaperActivity().getRedPaperVo().chatlinkid);

        toUid = getRedPaperActivity().getRedPaperVo().uid;
        if (!TextUtils.isEmpty(toUid)) {
            new UserInfoReq(toUid).post(new TioCallback<UserInfoResp>() {
                @Override
                public void onTioSuccess(UserInfoResp resp) {
                    toWhoInfo.set(String.format(Locale.getDefault(), "发给 %s 的专属红包", resp.nick));
                }

                @Override
                public void onTioError(String msg, BaseResp resp) {

                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onActivityCreated, so events stop once the view is gone.
        TioIMClient.getInstance().getEventEngine().unregister(this);
    }

    private void getChatInfo(String id) {
        chatLinkId = id;
        WxChatItemInfoReq body = new WxChatItemInfoReq(chatLinkId);
        TioPacket packet = TioPacketBuilder.getWxChatItemInfoReq(body);
        TioIMClient.getInstance().sendPacket(packet);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatInfoResp(WxChatItemInfoResp dataBean) {
        // Any reply whose chat link id differs from the one requested is dropped.
        if (!dataBean.chatlinkid.equals(chatLinkId)) {
            return;
        }
        WxChatdata = dataBean.data;
        // Example: with toUid "42", if the nickname request has not answered yet the label is ""
        // and shows the chat name. Later the nickname replaces it. If the nickname came first, the
        // chat name is skipped.
        if (TextUtils.isEmpty(toUid) || TextUtils.isEmpty(toWhoInfo.get())) {
            toWhoInfo.set(String.format(Locale.getDefault(), "发给 %s", WxChatdata.name));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatInfoResp(GroupUserListResp.GroupMember model) {
        toUid = String.valueOf(model.uid);
        String nickname = String.format(Locale.getDefault(), "发给 %s", TextUtils.isEmpty(model.groupnick) ? model.nick : model.groupnick);
        toWhoInfo.set(nickname);
        // The text view is set directly as well, besides the bound observable.
        binding.tvSelectNick.setText(nickname);
    }

    // 单点击
    public void clickOkBtn(View v) {
        // This check runs before the click filter, so a tap without a receiver always shows the
        // toast.
        if (TextUtils.isEmpty(toUid)) {
            TioToast.showShort("专属红包必须选择发给谁");
            return;
        }
        // Continues only when ClickUtils accepts this as a single click.
        if (ClickUtils.isViewSingleClick(v)) {
            if (!TextUtils.isEmpty(toUid)) {
                viewModel.showPaperDialog(this, toUid);
            } else {
                viewModel.showPaperDialog(this);
            }
        }
    }

    public RedPaperActivity getRedPaperActivity() {
        // The cast holds only while the fragment is hosted by RedPaperActivity, and getActivity
        // returns null once it is detached.
        return (RedPaperActivity) getActivity();
    }

    public String getGiftTxt() {
        String txt = gift.get();
        String hint = giftHint.get();
        // Example: with the gift field empty, the hint "恭喜发财，吉祥如意" is returned and used as the
        // memo.
        return TextUtils.isEmpty(txt) ? hint : txt;
    }

}
