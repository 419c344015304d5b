/*
 * Binds a red-packet chat message to its bubble and drives what a tap on it does. Binding shows
 * the title, amount, kind of packet and a first guess at its state taken from the message's pay
 * status. A tap in a group first checks the user's and the group's ban flags, then asks the view
 * model for the live state with showAction set to true. onRedStatusResp redraws the bubble and,
 * only when showAction is true, opens the detail page or a dialog. Grab results arrive in
 * onGrabRedPacketResp or onGrabRedPacketRespFail, which close the dialog that onRedStatusResp
 * stored.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.utils.MoneyFormatUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.commonwallet.TioWallet;
import com.lornevo.app.commonwallet.iDialogType;
import com.lornevo.app.commonwallet.iRedPaperDialog;
import com.lornevo.app.commonwallet.iRedPaperVo;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.lornevo.app.feature.session.common.adapter.viewholder.viewmodel.RedPaperViewModel2;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.httpclient.model.response.GroupInfoByIdResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.PayGrabRedPacketResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgRed;

public class MsgRedPaperViewHolder2 extends MsgBaseViewHolder {


    public ConstraintLayout cl_container;

    public TextView tv_title;
    public TextView tv_redpaper_money;
    public TextView tv_subtitle;
    public TextView tv_remark;

    /**
     * The holder passes itself to every view model call, and the boolean given to getRedStatus is
     * the same flag that onRedStatusResp reads as showAction.
     */
    private final RedPaperViewModel2 viewModel = new RedPaperViewModel2();

    /**
     * Set on each bind. The click listener and the response handlers return early while it is
     * null, so a tap before a successful bind does nothing.
     */
    private InnerMsgRed msgRed;
    /**
     * Only assigned on the unclaimed grab path, so the two grab handlers can close the dialog once
     * the grab completes or fails.
     */
    private iRedPaperDialog redPaperDialog;

    public MsgRedPaperViewHolder2(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int contentResId() {
        // The layout comes from the wallet, so it must contain every id that inflateContent looks
        // up.
        return TioWallet.getWallet().getLayoutId_redPaperMsg();
    }

    @Override
    protected void inflateContent() {

        cl_container = findViewById(R.id.cl_container);

        tv_title = findViewById(R.id.tv_title);
        tv_redpaper_money = findViewById(R.id.tv_redpaper_money);
        tv_subtitle = findViewById(R.id.tv_subtitle);

        tv_remark = findViewById(R.id.tv_remark);
    }

    @Override
    protected void bindContent(BaseViewHolder baseViewHolder) {
        // If the content object is null, initUI is skipped and the views keep whatever text and
        // visibility they already had.
        msgRed = (InnerMsgRed) getMessage().getContentObj();
        if (msgRed == null) {
            return;
        }

        initUI();
    }

    private void initUI() {
        tv_title.setText(StringUtils.null2Length0(msgRed.text));

        // 金额前加￥符号
        tv_redpaper_money.setText("￥" + MoneyFormatUtils.fen2yuan(msgRed.cny));

        // The message's own flag decides first. The group check below can only force the amount
        // visible, never hide it, so showAmount 0 with redamountflag "1" still shows the amount.
        if (msgRed.showAmount == 0) {
            // 是否显示金额
            tv_redpaper_money.setVisibility(View.GONE);
        }else {
            tv_redpaper_money.setVisibility(View.VISIBLE);
        }

        if (getActivity() instanceof GroupSessionActivity) {

            // If group info has not loaded yet, resp is null and the message's flag alone decides.
            GroupInfoResp resp = ((GroupSessionActivity) getActivity()).getmResp();
            if (resp != null && resp.group != null) {

                if (!TextUtils.isEmpty(resp.group.redamountflag)) {
                    if (resp.group.redamountflag.equals("1")) { //群设置显示红包金额
                        tv_redpaper_money.setVisibility(View.VISIBLE);
                    }
                }
            }
        }


        // Any mode other than 1 to 3 leaves tv_remark unchanged.
        switch (msgRed.mode) {
            case 1: // 普通
                tv_remark.setText("普通红包");
                break;
            case 2: // 手气
                tv_remark.setText("手气红包");
                break;
            case 3: // 专属
                tv_remark.setText("给"+msgRed.excludeName+"专属红包");
                break;
        }

        // This is only a first guess until the server replies. SUCCESS maps to 2 (all claimed) and
        // TIMEOUT maps to 3. SEND, null or any other value maps to 4, so state 1 (claimed by me)
        // is only ever shown after onRedStatusResp.
        String payStatus = msgRed.getStatus_newPay2payEase();
        if ("SUCCESS".equals(payStatus)) {
            setRedStatus(2);
        } else if ("TIMEOUT".equals(payStatus)) {
            setRedStatus(3);
        } else if ("SEND".equals(payStatus)) { //直接显示未领取，点击时再查询实际状态
            setRedStatus(4);
        } else {
            setRedStatus(4);
        }

    }

    /**
     * 根据红包状态，更新界面
     * @param status 1-已领取，2-已领取完，3-已过期，4-未领取
     */
    private void setRedStatus(int status) {
        // Status 1 to 3 mark the container selected and show a caption. 4 clears both. Any other
        // value changes nothing.
        if (status == 1) {//已领取
            cl_container.setSelected(true);
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setText("已领取");
        } else if (status == 2) { //已领取完
            cl_container.setSelected(true);
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setText("已领取完");
        } else if (status == 3) { //已过期
            cl_container.setSelected(true);
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setText("已过期");
        } else if (status == 4) { //未领取
            cl_container.setSelected(false);
            tv_subtitle.setVisibility(View.GONE);
        }
    }


    @Override
    protected View.OnClickListener onContentClick() {
        return v -> {
            // A repeat tap that ClickUtils does not count as a single click is ignored, so a
            // double tap cannot start two status requests.
            if (!ClickUtils.isViewSingleClick(v)) {
                return;
            }

            if (msgRed == null) {
                return;
            }

            if (getActivity() instanceof GroupSessionActivity) {
                // 获取群信息，判断是否禁止抢红包

                GroupInfoResp resp = ((GroupSessionActivity) getActivity()).getmResp();
                // Both group responses must have loaded. Until then a tap is silently ignored.
                if (resp == null) return;

                GroupInfoByIdResp groupInfoByIdResp = ((GroupSessionActivity) getActivity()).getGroupInfoByIdResp();
                if (groupInfoByIdResp == null) return;

                // An empty forbiddenred counts as allowed. The group-wide flag is only checked for
                // plain members (GroupRoleEnum.MEMBER).
                if (resp.groupuser == null) {
                    TioToast.showLong("您已不在群里");
                    return;
                } else if (!TextUtils.isEmpty(resp.groupuser.forbiddenred)
                        && !resp.groupuser.forbiddenred.equals("1")) { //1-正常，其他-禁领
                    TioToast.showLong("您禁领此红包");
                    return;
                } else if (!TextUtils.isEmpty(groupInfoByIdResp.forbiddenred)
                        && !groupInfoByIdResp.forbiddenred.equals("1")
                        && resp.groupuser.grouprole == GroupRoleEnum.MEMBER.value) { // 禁领红包 1不禁领
                    TioToast.showLong("您禁领此红包");
                    return;
                }



                //先去获取红包状态，然后根据状态执行相应操作
                viewModel.getRedStatus(msgRed.rid, this, true);

            } else {
                // Outside group sessions there is no ban check at all.
                viewModel.getRedStatus(msgRed.rid, this, true);
            }
        };
    }

    /**
     * 根据红包状态更新界面，并按状态打开红包详情或红包弹层;
     * showAction-true 表示需要执行获取到红包状态的下一步操作，false 表示只更新界面，不执行其他后续操作;
     */
    public void onRedStatusResp(int status, boolean showAction) {
        // An unknown status skips the redraw here, and it also matches none of the action branches
        // below.
        if (status == 1) {
            setRedStatus(1);
        } else if (status == 2) {
            setRedStatus(2);
        } else if (status == 3) {
            setRedStatus(3);
        } else if (status == 4) {
            setRedStatus(4);
        }


        //----------------------------以上更新UI，以下根据状态执行操作------------------------
        if (!showAction) return; //true-需要执行之后的，false-不需要之后的;

        if (msgRed == null) {
            return;
        }

        // Avatar and name are those of the message's sender, shown in the dialogs.
        String avatar = HttpCache.getResUrl(getMessage().getAvatar());
        String name = getMessage().getName();

        boolean isMine = getMessage().isSendMsg();
        boolean isP2P = getMessage().isP2PMsg();
        // The packet's rid doubles as the serial number passed to the detail page and to the grab
        // request.
        iRedPaperVo redPaperVo = new iRedPaperVo(avatar, name, msgRed.text, isMine, msgRed.rid);

        if (status == 1) {
            // 状态 已领取，跳转到红包详情界面
            TioWallet.getWallet().PaperDetailActivity_start(getContext(), redPaperVo.serialNumber);
            return;
        } else if (status == 2) {
            // 状态 已领取完
            TioWallet.getWallet().OpenRedPaperDialog_show(getContext(), iDialogType.NONE, redPaperVo);
            return;
        } else if (status == 3) {
            // 状态 已过期
            if (isMine) {
                // 如果我是发送人，点击跳转到红包详情
                TioWallet.getWallet().PaperDetailActivity_start(getContext(), redPaperVo.serialNumber);
                return;
            }
            TioWallet.getWallet().OpenRedPaperDialog_show(getContext(), iDialogType.OVERDUE, redPaperVo);
            return;
        } else if (status == 4) {
            // 状态 未领取
            if (isMine && isP2P) {
                // 如果我是发送人,且单聊，点击跳转到红包详情
                TioWallet.getWallet().PaperDetailActivity_start(getContext(), redPaperVo.serialNumber);
                return;
            } else {
                // 否则，点击抢
                redPaperDialog = TioWallet.getWallet().RedPaperDialog_new(getContext(), redPaperVo);
                // Confirming in the dialog starts the grab, whose result comes back through the
                // two handlers below.
                redPaperDialog.setOnRedPaperListener(() -> {
                    viewModel.getGrabRedPacket(this, redPaperVo.serialNumber);
                });
                redPaperDialog.show();
            }
        }
    }

    public void onGrabRedPacketResp(PayGrabRedPacketResp body) {
        if (redPaperDialog != null) {
            redPaperDialog.dismiss();
        }

        if (msgRed == null) {
            return;
        }

        //统一跳转详情
        TioWallet.getWallet().PaperDetailActivity_start(getContext(), msgRed.rid);

        //抢到红包后刷新红包状态，只更新界面
        viewModel.getRedStatus(msgRed.rid, this, false);
    }

    public void onGrabRedPacketRespFail() {
        // A failed grab only closes the dialog. The bubble keeps its last state until the next
        // status request.
        if (redPaperDialog != null) {
            redPaperDialog.dismiss();
        }
    }
}
