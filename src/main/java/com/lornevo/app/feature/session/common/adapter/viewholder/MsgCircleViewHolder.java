/*
 * Renders a chat message whose content is a JSON circle card. bindContent parses the content into
 * an InnerMsgCircle, stores it in a field, and shows its name and info with emoji spans applied. A
 * tap on the content reads that same field to open CircleShowActivity, so the click always uses
 * whatever the latest bind produced and does nothing when that parse failed.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder;

import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.circles.CircleShowActivity;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgCircle;
import com.lornevo.app.util.MoonUtil;

public class MsgCircleViewHolder extends MsgBaseViewHolder {


    /**
     * Parsed payload from the most recent bindContent. The click handler reads it too, and it is
     * null whenever the current content could not be parsed.
     */
    InnerMsgCircle data = null;

    private TextView message_circle_title;

    private TextView message_circle_content;

    public MsgCircleViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int contentResId() {
        return R.layout.message_item_circle;
    }

    @Override
    protected void inflateContent() {
        message_circle_title = findViewById(R.id.message_circle_title);
        message_circle_content = findViewById(R.id.message_circle_content);
    }

    @Override
    protected void bindContent(BaseViewHolder helper) {
        // Parse failures are swallowed here. The null check below then clears the views.
        data = null;
        try {
            TioJsonEngine conversionEngine = new TioJsonEngine();
            data = conversionEngine.string2Object(getMessage().getContent(), InnerMsgCircle.class);

        }catch (Exception e){}


        if(data==null){
            message_circle_title.setText("");
            message_circle_content.setText("");
            return ;
        }

        message_circle_title.setText(data.name);

        // identifyFaceExpression gets the same string that was just set, so the view ends up
        // showing the name with emoji image spans aligned to the text bottom.
        MoonUtil.identifyFaceExpression(message_circle_title,data.name,ImageSpan.ALIGN_BOTTOM);

        String info = data.info;
        // Null or empty info falls back to a fixed placeholder string, so the content line is not
        // left blank.
        if(TextUtils.isEmpty(info)){
            info = "暂无详情";
        }

        message_circle_content.setText(info);

        // The emoji pass runs on the possibly substituted text, so it matches what was just set.
        MoonUtil.identifyFaceExpression(message_circle_content,info,ImageSpan.ALIGN_BOTTOM);
    }


    @Override
    protected boolean isShowContentBg() {
        return true;
    }

    @Override
    protected View.OnClickListener onContentClick() {
        return i -> openWatchImageActivity(i);
    }

    private void openWatchImageActivity(View v){
        if(data==null){
            return ;
        }

        // The info passed on is normalised to an empty string when empty, unlike the displayed
        // text, which uses the placeholder.
        CircleShowActivity.start(getActivity(),data.id,data.name,StringUtils.isEmpty(data.info)?"":data.info);
    }
}
