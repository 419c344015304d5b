package com.lornevo.app.feature.home.chat.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.ChatListResp;
import com.lornevo.app.widget.textview.ListUnreadTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 会话列表的一行：头像、名称、最后一条消息、时间、未读数；置顶的行换底色
 */
public class ChatListAdapter extends BaseQuickAdapter<ChatListResp.List, BaseViewHolder> {

    public ChatListAdapter() {
        super(R.layout.tio_chat_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatListResp.List item) {
        TioImageView avatar = helper.getView(R.id.chat_avatar);
        avatar.load_tioAvatar(item.avatar);
        helper.setText(R.id.chat_name, StringUtil.nonNull(item.name));
        helper.setText(R.id.chat_msg, StringUtil.nonNull(item.lastmsg));
        helper.setText(R.id.chat_time, formatTime(item.sendtime));
        ListUnreadTextView unread = helper.getView(R.id.chat_unread);
        unread.setUnread(item.notreadcount);
        helper.itemView.setBackgroundResource(item.topflag == 1 ? R.color.gray_f5f5f5 : R.color.white);
    }

    /**
     * 今天的显示时分，昨天显示“昨天”，今年的显示月-日，更早的显示年-月-日
     */
    static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long millis;
        try {
            millis = TimeUtils.string2Millis(time);
        } catch (Exception e) {
            return "";
        }
        if (millis <= 0) {
            return "";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(then.getTime());
            }
            if (days == 1) {
                return "昨天";
            }
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(then.getTime());
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(then.getTime());
    }
}
