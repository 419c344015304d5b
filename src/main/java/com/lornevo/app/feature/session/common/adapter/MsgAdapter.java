/*
 * Shows a chat's messages with one item type for each pair of content type and side: the type is
 * content type * 2, plus 1 for the user's own messages. convert builds a content-specific
 * MsgBaseViewHolder once per row view, caches it as a view tag, and binds it together with a flag
 * for showing a time header. The data helpers append new messages at the end and insert older
 * pages at the start, skipping ids that are already present. Long-press menu choices go back to
 * the owning SessionFragment, except Favourite, which posts a FavoriteReq directly.
 */
package com.lornevo.app.feature.session.common.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.session.common.SessionFragment;
import com.lornevo.app.feature.session.common.adapter.msg.TioMsg;
import com.lornevo.app.feature.session.common.adapter.viewholder.MsgCardViewHolder;
import com.lornevo.app.feature.session.common.adapter.viewholder.MsgCircleViewHolder;
import com.lornevo.app.feature.session.common.adapter.viewholder.MsgCompositeViewHolder;
import com.lornevo.app.feature.session.common.adapter.viewholder.MsgFileViewHolder;
import com.lornevo.app.feature.session.common.adapter.viewholder.MsgImageViewHolder;
import com.lornevo.app.feature.session.common.adapter.viewholder.MsgNoteViewHolder;
import com.lornevo.app.feature.session.common.adapter.viewholder.MsgPositionViewHolder;
import com.lornevo.app.feature.session.common.adapter.viewholder.MsgRedPaperViewHolder2;
import com.lornevo.app.feature.session.common.adapter.viewholder.MsgTextViewHolder;
import com.lornevo.app.feature.session.common.adapter.viewholder.MsgTipViewHolder;
import com.lornevo.app.feature.session.common.adapter.viewholder.MsgVideoViewHolder;
import com.lornevo.app.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.lornevo.app.feature.session.common.proxy.SessionProxy;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.FavoriteReq;
import com.lornevo.app.imclient.model.MsgContentType;
import com.lornevo.app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话的消息列表，按时间从早到晚。每个条目的气泡内容由内容类型对应的 MsgBaseViewHolder 绘制
 * （条目类型见 TioMsg.getItemType），长按气泡弹出复制 / 引用 / 转发 / 收藏 / 删除菜单
 */
public class MsgAdapter extends BaseMultiItemQuickAdapter<TioMsg, BaseViewHolder> {

    /** 内容类型的上限（条目类型 = 内容类型 * 2 + 方向） */
    private static final int MAX_CONTENT_TYPE = 32;
    /** 相邻两条消息相隔超过 5 分钟时显示时间 */
    private static final long TIME_GAP_MS = 5 * 60 * 1000;

    /**
     * The owning fragment. It also serves as the SessionProxy handed to rows and as the source of
     * the Activity.
     */
    private final SessionFragment fragment;

    public MsgAdapter(SessionFragment fragment) {
        super(new ArrayList<>());
        this.fragment = fragment;
        // Registers item types 0 to 63. Content types outside 0 to 31 get no layout here.
        for (int ct = 0; ct < MAX_CONTENT_TYPE; ct++) {
            addItemType(ct * 2, R.layout.message_item_left);
            addItemType(ct * 2 + 1, R.layout.message_item_right);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TioMsg item) {
        // Rows are recycled only among views of the same item type, and that type encodes the
        // content type. So the holder cached under the message_item_content tag always matches the
        // content type of the item being bound.
        MsgBaseViewHolder vh = (MsgBaseViewHolder) helper.itemView.getTag(R.id.message_item_content);
        if (vh == null) {
            vh = createViewHolder(item.getContentType());
            vh.create(helper);
            helper.itemView.setTag(R.id.message_item_content, vh);
        }
        // TioMsg defines no equals, so indexOf finds the item by reference, scanning the list on
        // every bind.
        vh.bind(helper, item, isShowTime(getData().indexOf(item), item));
    }

    /**
     * Picks the bubble renderer for a content type. Each row view gets its own instance.
     */
    private MsgBaseViewHolder createViewHolder(int ct) {
        switch (ct) {
            case MsgContentType.TEXT:
                return new MsgTextViewHolder(this);
            case MsgContentType.IMAGE:
                return new MsgImageViewHolder(this);
            case MsgContentType.VIDEO:
                return new MsgVideoViewHolder(this);
            case MsgContentType.FILE:
                return new MsgFileViewHolder(this);
            case MsgContentType.CARD:
                return new MsgCardViewHolder(this);
            case MsgContentType.RED:
                return new MsgRedPaperViewHolder2(this);
            case MsgContentType.CIRCLE:
                return new MsgCircleViewHolder(this);
            case MsgContentType.POSITION:
                return new MsgPositionViewHolder(this);
            case MsgContentType.COMPOSITE:
                return new MsgCompositeViewHolder(this);
            case MsgContentType.NOTE:
                return new MsgNoteViewHolder(this);
            default:
                // 语音、通话记录等以摘要文字显示
                return new MsgTipViewHolder(this);
        }
    }

    private boolean isShowTime(int position, TioMsg item) {
        // The first row, and any item not found in the list (index -1), always shows its time.
        if (position <= 0) return true;
        TioMsg prev = getItem(position - 1);
        if (prev == null) return true;
        long t = TimeUtil.dateString2Long(item.getTime());
        long p = TimeUtil.dateString2Long(prev.getTime());
        // The gap must be strictly more than five minutes. For example, 10:00:00 followed by
        // 10:05:00 is exactly 300000 ms apart, so no time is shown; 10:05:01 shows one.
        return t - p > TIME_GAP_MS;
    }

    public String formatTime(TioMsg msg) {
        // Text for a message's time header, built from its parsed timestamp.
        return TimeUtil.getShowTime(TimeUtil.dateString2Long(msg.getTime()), true);
    }

    // ====================================================================================
    // 数据
    // ====================================================================================

    /**
     * 按 id 查找消息的位置，没有时为 -1
     */
    public int indexOf(String mid) {
        // A linear scan by message id, so it gets slower as the list grows. A null id never
        // matches.
        if (mid == null) return -1;
        List<TioMsg> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (mid.equals(data.get(i).getId())) return i;
        }
        return -1;
    }

    /**
     * 在末尾加一条新消息；已有同 id 的消息时不重复添加
     */
    public boolean addMsg(TioMsg msg) {
        // A duplicate id is dropped and reported as false, so delivering the same message twice
        // still leaves one row.
        if (indexOf(msg.getId()) >= 0) return false;
        List<TioMsg> one = new ArrayList<>();
        one.add(msg);
        // Passing a one-element list to addData appends the message and signals the insertion.
        addData(one);
        return true;
    }

    /**
     * 在开头加一页更早的消息（跳过已有的）
     */
    public void addOlder(List<TioMsg> older) {
        // Ids are checked only against rows already in the list, not against other messages in the
        // incoming page.
        List<TioMsg> add = new ArrayList<>();
        for (TioMsg m : older) {
            if (indexOf(m.getId()) < 0) add.add(m);
        }
        if (add.isEmpty()) return;
        // The page is inserted at index 0 in its own order, ahead of the existing rows. A full
        // refresh follows because every existing position shifts.
        getData().addAll(0, add);
        notifyDataSetChanged();
    }

    // ====================================================================================
    // 会话
    // ====================================================================================

    public SessionProxy getSessionProxy() {
        return fragment;
    }

    public SessionFragment getFragment() {
        return fragment;
    }

    public Activity getActivity() {
        return fragment.getActivity();
    }

    /**
     * 长按气泡：复制（文本）、引用、转发、收藏、删除
     */
    public void showMsgMenu(View anchor, TioMsg msg) {
        Context context = anchor.getContext();
        // Copy is offered only for text and Quote only while input is enabled; Forward, Favourite
        // and Delete are always offered. For example, an image in a chat whose input is hidden
        // gets three items.
        final boolean text = msg.getContentType() == MsgContentType.TEXT;
        final List<String> items = new ArrayList<>();
        if (text) items.add("复制");
        if (fragment.isInputEnabled()) items.add("引用");
        items.add("转发");
        items.add("收藏");
        items.add("删除");
        new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    // Choices are matched by label text, so each label in the list and the string
                    // in its branch must stay identical.
                    String item = items.get(which);
                    if ("复制".equals(item)) {
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (cm != null) {
                            // Copies the unescaped display text, not the raw content.
                            cm.setPrimaryClip(ClipData.newPlainText("msg", msg.getText()));
                            TioToast.showShort("已复制");
                        }
                    } else if ("引用".equals(item)) {
                        fragment.setQoute_msg(msg);
                    } else if ("转发".equals(item)) {
                        fragment.forwardMsg(msg);
                    } else if ("收藏".equals(item)) {
                        // Favourite goes straight to the server using the chat id and message id;
                        // the outcome is shown only as a toast.
                        new FavoriteReq(msg.getChatLinkId(), msg.getId()).post(new TioCallback<String>() {
                            @Override
                            public void onTioSuccess(String data) {
                                TioToast.showShort("收藏成功");
                            }

                            @Override
                            public void onTioError(String msg, BaseResp<String> resp) {
                                TioToast.showShort(msg);
                            }
                        });
                    } else if ("删除".equals(item)) {
                        // Delete removes the row only on this device, through the fragment.
                        fragment.deleteMsg(msg);
                    }
                })
                .show();
    }
}
