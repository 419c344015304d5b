/*
 * Lets the user pick a group card and sends it into the current chat. onClick opens the card
 * picker. The chosen card id comes back through onActivityResult, which builds either a group chat
 * packet or a friend chat packet depending on sessionType and sends it through the shared IM
 * client. Nothing is sent unless the picker returns with GroupCardActivity's own request and
 * result codes.
 */
package com.lornevo.app.feature.session.common.action.model;

import android.content.Intent;

import com.lornevo.app.R;
import com.lornevo.app.feature.group.card.GroupCardActivity;
import com.lornevo.app.feature.session.common.action.model.base.BaseCardAction;
import com.lornevo.app.feature.session.common.model.SessionType;
import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.imclient.model.body.wx.WxFriendChatReq;
import com.lornevo.app.imclient.model.body.wx.WxGroupChatReq;
import com.lornevo.app.imclient.packet.TioPacket;
import com.lornevo.app.imclient.packet.TioPacketBuilder;

public class GroupCardAction extends BaseCardAction{

    public GroupCardAction() {
        super(R.drawable.ic_group_card_session, R.string.group_card);
    }

    @Override
    public void onClick() {
        GroupCardActivity.start(activity);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, before the card-specific check runs.
        super.onActivityResult(requestCode, resultCode, data);
        // Only GroupCardActivity's request with its result code is handled. Any other result, or a
        // missing intent or card id, sends nothing.
        if(requestCode== GroupCardActivity.REQUEST_CODE && resultCode== GroupCardActivity.RESULT_CODE){

            if(data==null) return;
            String card_id = data.getStringExtra(GroupCardActivity.EXTRA_GROUP_ID);
            if(card_id==null) return;

            TioPacket packet=null;
            if(sessionType== SessionType.GROUP){
                // chatLinkId and the card id are both parsed as integers, so a non-numeric value
                // throws NumberFormatException here. The same byte constant 2 is passed for both
                // session types.
                packet = TioPacketBuilder.getWxGroupChatReq(new WxGroupChatReq(
                        Integer.parseInt(chatLinkId),
                        Integer.parseInt(card_id),
                        (byte)2));
            }else
            if(sessionType==SessionType.P2P){
                packet = TioPacketBuilder.getWxFriendChatReq(new WxFriendChatReq(
                        Integer.parseInt(chatLinkId),
                        Integer.parseInt(card_id),
                        (byte)2));
            }

            // packet stays null for any session type other than GROUP and P2P, so nothing is sent
            // in that case.
            if(packet!=null){
                TioIMClient.getInstance().sendPacket(packet);
            }
        }
    }
}
