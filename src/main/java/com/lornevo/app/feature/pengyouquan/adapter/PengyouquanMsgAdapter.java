/*
 * Shows a list of notices, each either a text message or a like shown as an icon, with the
 * sender's nick and avatar, a formatted time and an info line. Unlike the other adapters in this
 * package, the constructor does not attach itself to a RecyclerView. The caller has to set this
 * adapter and a layout manager on one.
 */
package com.lornevo.app.feature.pengyouquan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.DateUtils;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadListResp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PengyouquanMsgAdapter extends BaseQuickAdapter<PengyouquanUnreadListResp.PengyouquanUnreadListModel, BaseViewHolder> {

    public PengyouquanMsgAdapter() {
        super(R.layout.adapter_pengyouquan_msg_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PengyouquanUnreadListResp.PengyouquanUnreadListModel item) {
        helper.setText(R.id.msg_nickname_tv,item.nick);
        TextView msg_content_tv = helper.getView(R.id.msg_content_tv);
        ImageView msg_like_iv = helper.getView(R.id.msg_like_iv);
        // Type 1 shows the content text and hides the like icon, and any other type shows the icon
        // instead. Both views are set on every bind because rows are recycled.
        if(item.type == 1){
            helper.setText(R.id.msg_content_tv,item.content);
            msg_like_iv.setVisibility(View.GONE);
            msg_content_tv.setVisibility(View.VISIBLE);
        }else {
            msg_content_tv.setVisibility(View.GONE);
            msg_like_iv.setVisibility(View.VISIBLE);
        }
        // If createtime does not match this pattern, a stack trace is printed and the time view is
        // left as it was.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //将时间字符串解析后转为显示用的时间文字
            Date dates=format.parse(item.createtime);
            String datetime= DateUtils.getTimeFormatText(dates);
            helper.setText(R.id.msg_time_tv,datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ((TioImageView)helper.getView(R.id.msg_avatar_iv)).load_tioAvatar(item.avatar);
        helper.setText(R.id.msg_info_tv,item.info);
    }
}
