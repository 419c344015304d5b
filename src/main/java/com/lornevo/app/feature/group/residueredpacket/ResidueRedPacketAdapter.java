/*
 * Binds each open red packet to a list row and runs the open-and-grab flow when a row is tapped. A
 * tap sends the packet id to the single RedPaperViewModel2 with isopen true. The holder receives
 * the replies in onRedStatusResp, onGrabRedPacketResp and onGrabRedPacketRespFail. onRedStatusResp
 * repaints the row and, when opening, shows the wallet screen for the status: detail page,
 * finished dialog, expired dialog or grab dialog. Status codes 1 to 4 mean the same in
 * setRedStatus and in the replies. The view model and the redPaperDialog field are shared by every
 * row.
 */
package com.lornevo.app.feature.group.residueredpacket;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.utils.MoneyFormatUtils;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.commonwallet.TioWallet;
import com.lornevo.app.commonwallet.iDialogType;
import com.lornevo.app.commonwallet.iRedPaperDialog;
import com.lornevo.app.commonwallet.iRedPaperVo;
import com.lornevo.app.feature.session.common.adapter.viewholder.viewmodel.RedPaperViewModel2;
import com.lornevo.app.httpclient.model.response.PayGrabRedPacketResp;
import com.lornevo.app.httpclient.model.response.UnEndRedpacketlistResp;
import com.lornevo.app.httpclient.preferences.HttpCache;

/**
 * 未领取红包列表适配器
 */
public class ResidueRedPacketAdapter extends BaseQuickAdapter<UnEndRedpacketlistResp.UnEndRedpacket,
        ResidueRedPacketAdapter.ResidueRedPacketHolder> {

    /**
     * Holds the grab dialog opened most recently from any row; the grab callbacks dismiss it.
     */
    private iRedPaperDialog redPaperDialog;

    /**
     * One instance serves every row; each request passes in its own holder.
     */
    private final RedPaperViewModel2 viewModel = new RedPaperViewModel2();
    private ResidueRedPacketActivity mActivity;

    public ResidueRedPacketAdapter(ResidueRedPacketActivity mActivity) {
        super(R.layout.residue_item_redpaper_msg);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(ResidueRedPacketHolder msgPicHolder, UnEndRedpacketlistResp.UnEndRedpacket msg) {
        msgPicHolder.tv_nick_name.setText(StringUtils.null2Length0(msg.nick));
        msgPicHolder.tv_title.setText(StringUtils.null2Length0(msg.bless));
        msgPicHolder.user_icon.load_tioAvatar(msg.avatar);
        // cny holds fen, and fen2yuan converts it to yuan, so 1250 fen is shown as 12.5 yuan in
        // its formatted form.
        msgPicHolder.tv_redpaper_money.setText("￥" + MoneyFormatUtils.fen2yuan(msg.cny));

        // Set on every bind because rows are recycled; the lambda captures this row's packet and
        // holder.
        msgPicHolder.cl_container.setOnClickListener(view -> itemContentClick(msg, msgPicHolder));
        {
            // Maps mode 1, 2 and 3 to the ordinary, lucky and exclusive labels.
            switch (msg.mode) {
                case 1:
                    msgPicHolder.tv_remark.setText("普通红包");
                    break;
                case 2:
                    msgPicHolder.tv_remark.setText("手气红包");
                    break;
                case 3:
                    msgPicHolder.tv_remark.setText("专属红包");
                    break;
            }
        }

        // Keeps the bound packet so later replies can build the dialog and detail request from it.
        msgPicHolder.setItemBean(msg);
        {
            // Maps the list status string to setRedStatus codes. Code 1, claimed by this user, is
            // never produced here; it only comes from onRedStatusResp.
            String status = msg.status;
            // 已领取完
            if ("SUCCESS".equals(status)) {
                setRedStatus(msgPicHolder, 2);
            }
            // 已过期
            else if ("TIMEOUT".equals(status)) {
                setRedStatus(msgPicHolder, 3);
            }
            // 未领取
            else if ("SEND".equals(status)) {
                setRedStatus(msgPicHolder, 4);
            }
            // 其他（用于防止未知情况）
            else {
                setRedStatus(msgPicHolder, 4);
            }
        }
    }

    /**
     * 设置红包状态
     * 1.已领取
     * 2.已领取完
     * 3.已过期
     * 4.未领取
     */
    private void setRedStatus(ResidueRedPacketHolder redPacketHolder, int status) {
        // Codes 1 to 3 select the container and show a subtitle. Code 4 clears both, which resets
        // recycled rows. Any other code changes nothing.
        if (status == 1) {
            redPacketHolder.cl_container.setSelected(true);
            redPacketHolder.tv_subtitle.setVisibility(View.VISIBLE);
            redPacketHolder.tv_subtitle.setText("已领取");

        } else if (status == 2) {
            redPacketHolder.cl_container.setSelected(true);
            redPacketHolder.tv_subtitle.setVisibility(View.VISIBLE);
            redPacketHolder.tv_subtitle.setText("已领取完");

        } else if (status == 3) {
            redPacketHolder.cl_container.setSelected(true);
            redPacketHolder.tv_subtitle.setVisibility(View.VISIBLE);
            redPacketHolder.tv_subtitle.setText("已过期");

        } else if (status == 4) {
            redPacketHolder.cl_container.setSelected(false);
            redPacketHolder.tv_subtitle.setVisibility(View.GONE);
        }
    }

    protected View.OnClickListener onContentClick(UnEndRedpacketlistResp.UnEndRedpacket msg, ResidueRedPacketHolder msgPicHolder) {
        return v -> {
            // Ignores repeated taps that ClickUtils does not count as a single click, then asks
            // for the status and opens it like itemContentClick.
            if (!ClickUtils.isViewSingleClick(v)) {
                return;
            }
            if (msg == null) {
                return;
            }
            viewModel.getRedStatus(String.valueOf(msg.id), msgPicHolder, true);
        };
    }

    protected void itemContentClick(UnEndRedpacketlistResp.UnEndRedpacket msg, ResidueRedPacketHolder msgPicHolder) {
        if (msg == null) {
            return;
        }
        // isopen is true, so the reply opens the matching dialog and does not only repaint the
        // row.
        viewModel.getRedStatus(String.valueOf(msg.id), msgPicHolder, true);
    }

    /**
     * A non-static inner class, so it reaches mActivity, viewModel, redPaperDialog and
     * setRedStatus of the adapter.
     */
    public class ResidueRedPacketHolder extends BaseViewHolder {
        public TextView tv_nick_name;
        public TioImageView user_icon;
        public ConstraintLayout cl_container;
        public TextView tv_title;
        public TextView tv_redpaper_money;
        public TextView tv_subtitle;
        public UnEndRedpacketlistResp.UnEndRedpacket msgRed;
        public TextView tv_remark;

        public ResidueRedPacketHolder(View itemView) {
            super(itemView);
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
            user_icon = itemView.findViewById(R.id.user_icon);
            cl_container = itemView.findViewById(R.id.cl_residue_container);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_redpaper_money = itemView.findViewById(R.id.tv_redpaper_money);
            tv_subtitle = itemView.findViewById(R.id.tv_subtitle);
            tv_remark = itemView.findViewById(R.id.tv_remark);
        }

        public void setItemBean(UnEndRedpacketlistResp.UnEndRedpacket msgRed) {
            this.msgRed = msgRed;
        }

        public UnEndRedpacketlistResp.UnEndRedpacket getItemBean() {
            return msgRed;
        }

        public ResidueRedPacketActivity getActivity() {
            return mActivity;
        }

        // 获取红包领取状态的响应
        public void onRedStatusResp(int redStatus, boolean isopen) {
            // The row is repainted before any dialog opens. A code outside 1 to 4 repaints nothing
            // and opens nothing.
            if (redStatus == 1) {
                setRedStatus(this, 1);

            } else if (redStatus == 2) {
                setRedStatus(this, 2);

            } else if (redStatus == 3) {
                setRedStatus(this, 3);

            } else if (redStatus == 4) {
                setRedStatus(this, 4);
            }

            // The refresh after a grab passes false, so only the row changes and no second dialog
            // opens.
            if (!isopen) {
                return;
            }

            // The avatar is resolved to a full URL through HttpCache. The received flag given to
            // the wallet is always false.
            String avatar = HttpCache.getResUrl(msgRed.avatar);
            String uid = msgRed.agrno;
            String desc = msgRed.bless;
            boolean received = false;
            iRedPaperVo vo = new iRedPaperVo(avatar, uid, desc, received, String.valueOf(msgRed.id));

            // 1.已领取
            // 2.已领取完
            // 3.已过期
            // 4.未领取
            if (redStatus == 1) {
                TioWallet.getWallet().PaperDetailActivity_start(mActivity, vo.serialNumber);

            } else if (redStatus == 2) {
                TioWallet.getWallet().OpenRedPaperDialog_show(mActivity, iDialogType.NONE, vo);

            } else if (redStatus == 3) {
                TioWallet.getWallet().OpenRedPaperDialog_show(mActivity, iDialogType.OVERDUE, vo);

            } else if (redStatus == 4) {
                // Kept in the shared field so the grab callbacks can close it. Confirming sends
                // the grab through this holder with the packet id.
                redPaperDialog = TioWallet.getWallet().RedPaperDialog_new(mActivity, vo);
                redPaperDialog.setOnRedPaperListener(() -> viewModel.getGrabRedPacket(this, vo.serialNumber));
                redPaperDialog.show();
            }
        }

        // 抢红包成功的响应
        public void onGrabRedPacketResp(PayGrabRedPacketResp payGrabRedPacketResp) {
            // The list is reloaded before the detail page opens, so this row may be rebound to
            // other data.
            mActivity.reloadGroupMemberList();

            if (redPaperDialog != null) {
                redPaperDialog.dismiss();
            }

            // With no bound packet there is no id to open, so only the reload and the dismiss take
            // effect.
            if (msgRed == null) {
                return;
            }

            // Shows the details of the packet just grabbed, keyed by its id as a string.
            TioWallet.getWallet().PaperDetailActivity_start(mActivity, String.valueOf(msgRed.id));

            // 再查询一次红包领取状态，刷新条目显示
            viewModel.getRedStatus(String.valueOf(msgRed.id), this, false);
        }

        // 抢红包失败的响应
        public void onGrabRedPacketRespFail() {
            // On failure the list is reloaded and the dialog closed; no detail page is shown.
            mActivity.reloadGroupMemberList();

            if (redPaperDialog != null) {
                redPaperDialog.dismiss();
            }
        }

    }
}
