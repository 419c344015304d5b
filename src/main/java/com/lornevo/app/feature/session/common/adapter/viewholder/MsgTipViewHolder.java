/*
 * Displays the message's summary string as plain text in the same layout and view that text
 * messages use. It serves content that has no dedicated bubble, with no emoji parsing and no tap
 * action.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;

/**
 * 没有专门气泡的内容（语音、通话记录……）：显示其摘要，如 "[通话]"
 */
public class MsgTipViewHolder extends MsgBaseViewHolder {

    private TextView bodyTv;

    public MsgTipViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int contentResId() {
        return R.layout.message_item_text;
    }

    @Override
    protected void inflateContent() {
        bodyTv = findViewById(R.id.message_item_text_body);
    }

    @Override
    protected void bindContent(BaseViewHolder helper) {
        // The row shows getSummary() rather than getText(), so it gets the short description of
        // the content instead of the content itself.
        bodyTv.setText(getMessage().getSummary());
    }

    @Override
    protected boolean isShowContentBg() {
        return true;
    }
}
