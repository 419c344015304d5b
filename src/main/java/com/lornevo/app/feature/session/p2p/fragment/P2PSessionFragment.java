/*
 * Fragment for a one-to-one chat screen, built through static factories that store a chat link id
 * and an optional starting message id in its arguments. Once the host activity exists, it creates
 * a presenter, loads messages from the starting id or with no id, and hides or labels the input
 * panel from the activity's checks. Outgoing text is escaped and sent as a packet that may quote a
 * selected message. Two block flags decide whether the activity's payment, call, favorite and
 * location actions are enabled.
 */
package com.lornevo.app.feature.session.p2p.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.androidutils.utils.HtmlUtils;
import com.lornevo.app.constant.TioConstant;
import com.lornevo.app.feature.session.common.SessionFragment;
import com.lornevo.app.feature.session.common.action.model.CallAction;
import com.lornevo.app.feature.session.common.action.model.FaceTimeAction;
import com.lornevo.app.feature.session.common.action.model.FavoriteAction;
import com.lornevo.app.feature.session.common.action.model.LocationAction;
import com.lornevo.app.feature.session.common.action.model.P2PRedPaperAction;
import com.lornevo.app.feature.session.common.action.model.base.BaseAction;
import com.lornevo.app.feature.session.common.adapter.msg.TioMsg;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;
import com.lornevo.app.feature.session.p2p.fragment.mvp.P2PFragmentContract;
import com.lornevo.app.feature.session.p2p.fragment.mvp.P2PFragmentPresenter;
import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.imclient.model.body.wx.WxFriendChatReq;
import com.lornevo.app.imclient.packet.TioPacket;
import com.lornevo.app.imclient.packet.TioPacketBuilder;

/**
 * 单聊界面
 */
public class P2PSessionFragment extends SessionFragment implements P2PFragmentContract.View {

    private P2PFragmentPresenter presenter;
    /**
     * Message picked for quoting; sendMessage attaches its id once and clears it, and the input
     * panel mirrors it through setQoute_msg.
     */
    private TioMsg qoute_msg = null;
    boolean blackStatus;//我是否拉黑对方/
    boolean beBlackStatus;//我是否被对方拉黑/
    /**
     * Starting message id: read from arguments in onActivityCreated and nulled after that first
     * init, so it is non-null only while empty-checked.
     */
    String endmid ;

    public static P2PSessionFragment create(String chatLinkId) {
        P2PSessionFragment f = new P2PSessionFragment();
        Bundle args = new Bundle();
        args.putString("chatLinkId",  chatLinkId);
        f.setArguments(args);
        return f;
    }

    /**
     * Same as the one-argument factory but also stores endmid, which onActivityCreated uses to
     * start loading from that message.
     */
    public static P2PSessionFragment create(String chatLinkId,String  endmid) {
        P2PSessionFragment f = new P2PSessionFragment();
        Bundle args = new Bundle();
        args.putString("chatLinkId",  chatLinkId);
        args.putString("endmid",  endmid);
        f.setArguments(args);
        return f;
    }





    @Override
    public P2PSessionActivity getP2PSessionActivity() {
        return (P2PSessionActivity) getActivity();
    }

    @Override
    public String getChatLinkId() {
        return getArguments().getString("chatLinkId");
    }
    public String getEndmid() {

        return getArguments().getString("endmid");
    }

    @Override
    public void refreshUI() {
        if (presenter != null) {
            // An empty endmid counts as none. Each refresh reads the one-shot field, which is
            // cleared after the first init, so later refreshes init at the latest message.
            if(StringUtils.isEmpty(endmid))presenter.init(null);
            else presenter.init(endmid);

        }

    }

    public void refreshList() {
        if (presenter != null) {
            presenter.refreshData();
        }
    }

    @Override
    public boolean sendMessage(String chat) {
        
        // getChatLinkId must hold a decimal integer, or parseInt throws NumberFormatException
        // before anything is sent. This plain request is used only when no quote is set.
        WxFriendChatReq req = new WxFriendChatReq(HtmlUtils.escapeHtml(chat), Integer.parseInt(this.getChatLinkId()));
        TioPacket wxFriendChatReq = TioPacketBuilder.getWxFriendChatReq(qoute_msg !=null?new WxFriendChatReq(HtmlUtils.escapeHtml(chat), Integer.parseInt(this.getChatLinkId()),qoute_msg.getId()):req);
        // The quote is cleared before sending, so it is dropped whether or not sendPacket
        // succeeds.
        setQoute_msg(null);
        return TioIMClient.getInstance().sendPacket(wxFriendChatReq);
    }

    public void setBlackStatus(boolean blackStatus) {
        this.blackStatus = blackStatus;
        judgeBlack();

    }

    public void setBeBlackStatus(boolean beBlackStatus) {
        this.beBlackStatus = beBlackStatus;
        judgeBlack();
    }

    /**
     * Runs after each flag setter, so setting both flags in either order ends with a state built
     * from both. With no action list yet it does nothing, and the flags are applied only on a
     * later call.
     */
    private void judgeBlack(){
        if(this.getP2PSessionActivity().getActions() == null){
            return;
        }
        for (BaseAction action : this.getP2PSessionActivity().getActions()){
            if(action instanceof P2PRedPaperAction){
                // Enabled only when neither side has blocked the other; for example blackStatus
                // false and beBlackStatus true disables it. The same rule repeats for each action
                // type below, and other action types are left unchanged.
                if(!blackStatus && !beBlackStatus){
                    ((P2PRedPaperAction) action).setCanEnable(true);
                }
                else{
                    ((P2PRedPaperAction) action).setCanEnable(false);
                }
            }else if (action instanceof FaceTimeAction){
                if(!blackStatus && !beBlackStatus){
                    ((FaceTimeAction) action).setCanEnable(true);
                }
                else{
                    ((FaceTimeAction) action).setCanEnable(false);
                }
            }else if (action instanceof CallAction){
                if(!blackStatus && !beBlackStatus){
                    ((CallAction) action).setCanEnable(true);
                }
                else{
                    ((CallAction) action).setCanEnable(false);
                }
            }else if (action instanceof FavoriteAction){
                if(!blackStatus && !beBlackStatus){
                    ((FavoriteAction) action).setCanEnable(true);
                }
                else{
                    ((FavoriteAction) action).setCanEnable(false);
                }
            }else if(action instanceof LocationAction){
                if(!blackStatus && !beBlackStatus){
                    ((LocationAction) action).setCanEnable(true);
                }
                else{
                    ((LocationAction) action).setCanEnable(false);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 用户上下线变化
     *
     * @param uid
     * @param onLineStatus
     */
    @Override
    public void userOffOrOnLineChange(int uid, int onLineStatus) {
        getP2PSessionActivity().userOffOrOnLineChange(uid, onLineStatus);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new P2PFragmentPresenter(this);
        // Assigns the field from arguments and tests it in one step. When a start id exists, the
        // field is nulled and the id is read again from arguments, so only this first load uses
        // it.
        if(StringUtils.isEmpty(endmid = getEndmid()))presenter.init(null);
        else {
            endmid = null;
            presenter.init(getEndmid());
        }
        String uid = getP2PSessionActivity().getUid();
        // The system account gets no input at all. The checks below run after this one and can
        // only hide the panel further.
        if (!TextUtils.isEmpty(uid) && uid.equals(TioConstant.SYSTEM_UIM)) {
            inputPanel.setHideAll(true);
        } else {
            inputPanel.setHideAll(false);
        }
        // A disabled chat link or a disabled user both hide input and set a bottom notice. If both
        // fail, the user notice, set last, is the one shown.
        if (!getP2PSessionActivity().checkEnableChatLink()) {
            inputPanel.setHideAll(true);
            inputPanel.setLinkBottomText(false, "对话框不可使用");
           
        }
        
        if (!getP2PSessionActivity().checkEnableUser()) {
            inputPanel.setHideAll(true);
            inputPanel.setLinkBottomText(false, "用户注销");
        }
        
        // Tapping the quote's clear control drops the pending quote from both this fragment and
        // the input panel.
        getInputPanel().getQoutClean().setOnClickListener(v -> setQoute_msg(null));
    }

    public void setQoute_msg(TioMsg qoute_msg) {
        
        this.qoute_msg = qoute_msg;
        getInputPanel().setQoute_msg(this.qoute_msg);
        
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Called after super so the presenter stops delivering to this view once the view is gone.
        // presenter is set in onActivityCreated, which this relies on having run.
        presenter.detachView();
        
    }

    @Override
    public void initList() {
        // Scrolling for older messages is delegated to the presenter, whose results presumably
        // come back through the contract's view methods.
        getMsgListProxy().setOnFetchMoreListener(() -> presenter.loadMore());
        
    }

}
