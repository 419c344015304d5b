/*
 * Shows a plain text message. bindContent hands the message text to
 * MoonUtil.identifyFaceExpression, which fills the body view and uses ImageSpan.ALIGN_BOTTOM for
 * the image spans it creates. The bubble background is switched on.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder;

import android.text.style.ImageSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.lornevo.app.util.MoonUtil;

/**
 * 文本消息
 */
public class MsgTextViewHolder extends MsgBaseViewHolder {

    private TextView bodyTv;

    public MsgTextViewHolder(MsgAdapter adapter) {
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
        // No onContentClick is given, so a tap on the bubble does nothing. A long press still
        // opens the message menu set up by the base holder.
        MoonUtil.identifyFaceExpression(bodyTv, getMessage().getText(), ImageSpan.ALIGN_BOTTOM);
    }

    @Override
    protected boolean isShowContentBg() {
        return true;
    }
}
