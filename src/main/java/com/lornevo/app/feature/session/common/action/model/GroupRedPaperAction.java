/*
 * A group red packet button that hands each click to a listener set through setOnAction, passing
 * the current chat link id. The three public mute-related fields are not read anywhere in this
 * class.
 */
package com.lornevo.app.feature.session.common.action.model;

import android.util.Log;

import com.lornevo.app.R;
import com.lornevo.app.feature.session.common.action.model.base.BaseRedPaperAction;

public class GroupRedPaperAction extends BaseRedPaperAction {
    public String cancelforbiddentime; // 取消禁言时间
    public int forbiddenflag; // 禁言标志
    public long forbiddenduration;  // 禁言时长

    public GroupRedPaperAction() {
        super(R.drawable.ic_red_paper_session_enable, R.string.red_paper);
    }

    public interface iActionLinstener{
        void onclick(String chatLinkId);
    }

    public iActionLinstener linstener;
    public void setOnAction(iActionLinstener linstener){
        this.linstener = linstener;
    }

    @Override
    public void onClick() {
        Log.i("wgw_GroupRedPaperAction", "onClick:"+chatLinkId);
        // setOnAction must be called before the first click, because the listener is called
        // without a null check.
        linstener.onclick(chatLinkId);

    }
}
