/*
 * Builds red packet payment requests from the exclusive fragment's fields. Both showPaperDialog
 * variants convert the typed yuan amount with MoneyUtils.yuan2fen and show a progress dialog. They
 * then post PayInitRedPacketReq, and on success open a PaperPacketDialog with the amount and the
 * returned packet id. When payment finishes, the dialog is dismissed and the fragment is finished.
 * On error, the progress dialog is dismissed and handling passes to the callback's default.
 * postSendRedPacket posts a PaySendRedPacketReq instead, and on success hands the response to
 * evoke$SDK, which reads the merchant id, wallet id and token.
 */
package com.lornevo.app.feature.newpay.feature.redpaper.feature.exclusive;

import androidx.lifecycle.ViewModel;

import com.lornevo.app.androidutils.listener.TioSuccessCallback;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.newpay.dialog.PaperPacketDialog;
import com.lornevo.app.feature.newpay.feature.redpaper.RedPaperActivity;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayInitRedPacketReq;
import com.lornevo.app.httpclient.model.request.PaySendRedPacketReq;
import com.lornevo.app.httpclient.model.response.PaySendRedPacketResp;

public class ExclusiveViewModel extends ViewModel {

    public void postSendRedPacket(final ExclusiveFragment fragment) {
        String money_yuan = fragment.money.get();
        // The input field holds yuan, and the request carries the converted fen string.
        String money_fen = MoneyUtils.yuan2fen(money_yuan);
        RedPaperActivity act = fragment.getRedPaperActivity();

        String chatLinkId = act.getRedPaperVo().chatlinkid;
        String receiver_uid = "1";
        // amount and moneyAmount are both given the same converted fen string.
        String amount = money_fen;
        String moneyAmount = money_fen;
        String payNum = "1";
        // The memo falls back to the gift hint when the user typed no greeting.
        String memo = fragment.getGiftTxt();
        PaySendRedPacketReq req = new PaySendRedPacketReq(receiver_uid, amount, chatLinkId, moneyAmount, payNum, memo);
        // The request is tagged with the activity as its cancel tag.
        req.setCancelTag(act);
        req.post(new TioCallback<PaySendRedPacketResp>() {
            @Override
            public void onTioSuccess(PaySendRedPacketResp resp) {
                evoke$SDK(resp, fragment);
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                // Any failure message from the server is shown to the user as a toast.
                TioToast.showShort(msg);
            }
        });
    }

    private void evoke$SDK(PaySendRedPacketResp resp, ExclusiveFragment fragment) {
        String merchantid = resp.getMerchantId();
        String walletid = resp.getWalletId();
        String merchanttoken = resp.getToken();
    }

    public void showPaperDialog(final ExclusiveFragment fragment) {
        RedPaperActivity act = fragment.getRedPaperActivity();
        String chatLinkId = act.getRedPaperVo().chatlinkid;
        // Here moneyAmount is filled with the greeting text from getGiftTxt, and the fen amount is
        // passed twice as the last two request arguments.
        String moneyAmount = fragment.getGiftTxt();
        String amount = MoneyUtils.yuan2fen(fragment.money.get());
        // Each callback below dismisses this progress dialog, so it never stays up after the
        // request ends.
        fragment.getRedPaperActivity().showProgressDialog();
        // Type code "1" is sent with no receiver uid, and the request's cancel tag is this
        // ViewModel.
        new PayInitRedPacketReq("1", chatLinkId, "1", moneyAmount, amount, amount).setCancelTag(this).post(new TioSuccessCallback<Integer>() {
            @Override
            public void onTioSuccess(Integer redPacketId) {
                fragment.getRedPaperActivity().dismissProgressDialog();
                // The Integer id is turned into a string by concatenation, and a null id would
                // become "null".
                PaperPacketDialog.DialogVo vo = new PaperPacketDialog.DialogVo(amount, redPacketId + "");
                PaperPacketDialog dialog = new PaperPacketDialog(fragment.getRedPaperActivity(), vo);
                // The dialog is dismissed before the fragment finishes, so it does not outlive the
                // page.
                dialog.setOnPayFinishListener(() -> {
                    dialog.dismiss();
                    fragment.finish();
                });
                dialog.show();
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                fragment.getRedPaperActivity().dismissProgressDialog();
                // Runs after the progress dialog is closed, delegating to TioSuccessCallback's
                // default error handling.
                super.onTioError(msg, resp);
            }
        });
    }

    /**
     * Same flow as the one-argument variant, except it sends type code "3" and appends toUid,
     * which is the call clickOkBtn makes once a receiver is set.
     */
    public void showPaperDialog(final ExclusiveFragment fragment, String toUid) {
        RedPaperActivity act = fragment.getRedPaperActivity();
        String chatLinkId = act.getRedPaperVo().chatlinkid;
        String moneyAmount = fragment.getGiftTxt();
        String amount = MoneyUtils.yuan2fen(fragment.money.get());
        fragment.getRedPaperActivity().showProgressDialog();
        new PayInitRedPacketReq("3", chatLinkId, "1", moneyAmount, amount, amount, toUid).setCancelTag(this).post(new TioSuccessCallback<Integer>() {
            @Override
            public void onTioSuccess(Integer redPacketId) {
                fragment.getRedPaperActivity().dismissProgressDialog();
                PaperPacketDialog.DialogVo vo = new PaperPacketDialog.DialogVo(amount, redPacketId + "");
                PaperPacketDialog dialog = new PaperPacketDialog(fragment.getRedPaperActivity(), vo);
                dialog.setOnPayFinishListener(() -> {
                    dialog.dismiss();
                    fragment.finish();
                });
                dialog.show();
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                fragment.getRedPaperActivity().dismissProgressDialog();
                super.onTioError(msg, resp);
            }
        });
    }
}
