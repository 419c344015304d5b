/*
 * Binds rows of a chat-history search list, picking one of five layouts by message type: text,
 * video, image, file and red packet. Each row's payload is in the item's c field. Text rows show
 * it as is, while the other types parse it with TioJsonEngine into the matching inner message
 * class and fill the layout from that. convert passes every row to convertRedItem, which switches
 * on the holder's view type, and red-packet rows then call setRedStatus to set the claim state.
 * Holders are reused, so the fallback branches blank their fields instead of leaving an earlier
 * row's values.
 */
package com.lornevo.app.feature.search.historysearch.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.utils.MoneyFormatUtils;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.ChatRecordsResp;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgFile;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgImage;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgRed;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgVideo;
import com.lornevo.app.util.FileType;
import com.lornevo.app.util.FileUtil;

import java.util.List;

/**
 * Multi-type adapter: each item's getItemType() selects the layout registered in the constructor,
 * and the holder reports the same number through getItemViewType().
 */
public class MsgListAdapter extends BaseMultiItemQuickAdapter<ChatRecordsResp.MesageBean, BaseViewHolder> {

    /**
     * The numbers registered here must match what items report and what convertRedItem switches
     * on, or a row is bound against the wrong layout's view ids.
     */
    public MsgListAdapter(List<ChatRecordsResp.MesageBean> data) {
        super(data);
        // 1 文本 2 视频 3 图片 4 文件 5 红包
        addItemType(1, R.layout.adapter_history_msg_item);
        addItemType(2, R.layout.adapter_history_video_item);
        addItemType(3, R.layout.adapter_history_img_item);
        addItemType(4, R.layout.adapter_history_file_item);
        addItemType(5, R.layout.adapter_history_redpaper_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChatRecordsResp.MesageBean item) {
        switch (item.getItemType()) {
            default:
                break;
        }
        // The switch above does nothing for any type; all binding happens in convertRedItem, which
        // reads the type from the holder rather than the item.
        convertRedItem(helper, item);
    }


    /**
     * 点击事件
     */
    private View.OnClickListener listener(BaseViewHolder helper, final ChatRecordsResp.MesageBean item) {
        return new View.OnClickListener() {
            InnerMsgRed red = null;
            InnerMsgFile ifl = null;
            InnerMsgImage img = null;
            InnerMsgVideo vid = null;

            @Override
            public void onClick(View v) {
                switch (helper.getItemViewType()) {
                    case 2:
                        vid = new TioJsonEngine().string2Object(item.c, InnerMsgVideo.class);

                        break;
                    case 3:
                        img = new TioJsonEngine().string2Object(item.c, InnerMsgImage.class);

                        break;
                    case 4:
                        ifl = new TioJsonEngine().string2Object(item.c, InnerMsgFile.class);
                        break;
                    case 5:
                        red = new TioJsonEngine().string2Object(item.c, InnerMsgRed.class);

                        break;

                    default:
                        break;
                }
            }
        };
    }


    /**
     * 按条目类型绑定布局
     */
    private void convertRedItem(BaseViewHolder helper, final ChatRecordsResp.MesageBean item) {
        // Each branch looks up only the view ids of its own layout, so a branch must stay in step
        // with the layout registered for the same number.
        switch (helper.getItemViewType()) {
            case 1: {
                TioImageView user_icon = helper.getView(R.id.img_user_head);
                TextView tv_nick_name = helper.getView(R.id.tv_user_nick);
                TextView t = helper.getView(R.id.tv_item_date);
                TextView msg = helper.getView(R.id.tv_msg_content);
                // Text rows show the avatar, nickname, the t value and the raw payload directly,
                // with no parsing.
                user_icon.load_tioMsgCard(item.avatar);
                tv_nick_name.setText(item.nick);
                t.setText(item.t);
                msg.setText(item.c);
            }
            break;
            case 5: {
                InnerMsgRed red = null;
                TioImageView user_icon = helper.getView(R.id.user_icon);
                TextView tv_nick_name = helper.getView(R.id.tv_nick_name);
                TextView tv_title = helper.getView(R.id.tv_title);
                TextView tv_redpaper_money = helper.getView(R.id.tv_redpaper_money);
                ConstraintLayout cl_residue_container = helper.getView(R.id.cl_residue_container);
                TextView tv_remark = helper.getView(R.id.tv_remark);
                TextView tv_subtitle = helper.getView(R.id.tv_subtitle);
                // A null parse result goes to the fallback below, which still shows the sender but
                // blanks the packet fields and sets state 4 before leaving the switch.
                red = new TioJsonEngine().string2Object(item.c, InnerMsgRed.class);
                if (red == null) {
                    tv_nick_name.setText(StringUtils.null2Length0(item.nick));
                    user_icon.load_tioAvatar(item.avatar);
                    tv_title.setText("");
                    tv_redpaper_money.setText("");
                    tv_remark.setText("");
                    setRedStatus(cl_residue_container, tv_subtitle, 4);
                    break;
                }

                tv_nick_name.setText(StringUtils.null2Length0(item.nick));
                tv_title.setText(StringUtils.null2Length0(red.text));
                user_icon.load_tioAvatar(item.avatar);
                // The amount in red.cny goes through MoneyFormatUtils.fen2yuan and gets the yuan
                // sign in front.
                tv_redpaper_money.setText("￥" + MoneyFormatUtils.fen2yuan(red.cny));
                cl_residue_container.setOnClickListener(v -> {

                });

                //  1 普通 2 手气 3 专属
                int redo_type = red.mode;
                switch (redo_type) {
                    case 1:
                        tv_remark.setText("普通红包");
                        break;
                    case 2:
                        tv_remark.setText("手气红包");
                        break;
                    case 3:
                        tv_remark.setText("专属红包");
                        break;
                }

                // Status string to display state: SUCCESS gives 2 (all claimed), TIMEOUT gives 3
                // (expired), and SEND, any other value or null gives 4 (claimable, subtitle
                // hidden). For example, mode 2 with status TIMEOUT shows the lucky red packet
                // label, a selected container and a subtitle reading expired.
                String status = red.status;
                if ("SUCCESS".equals(status)) {
                    setRedStatus(cl_residue_container, tv_subtitle, 2);
                } else if ("TIMEOUT".equals(status)) {
                    setRedStatus(cl_residue_container, tv_subtitle, 3);
                } else if ("SEND".equals(status)) {
                    setRedStatus(cl_residue_container, tv_subtitle, 4);
                } else {
                    setRedStatus(cl_residue_container, tv_subtitle, 4);
                }


            }
            break;

            case 4:
                InnerMsgFile ifl = null;
                TextView nick = helper.getView(R.id.favorit_item_nickname);
                TextView time = helper.getView(R.id.favorit_item__time);
                ImageView iv_fileIcon = helper.getView(R.id.iv_fileIcon);
                TextView tv_fileName = helper.getView(R.id.tv_fileName);
                TextView tv_fileSize = helper.getView(R.id.tv_fileSize);
                // On a null parse result the name and size are blanked and the generic file icon
                // is shown before leaving the switch.
                ifl = new TioJsonEngine().string2Object(item.c, InnerMsgFile.class);
                if (ifl == null) {
                    tv_fileName.setText("");
                    tv_fileSize.setText("");
                    iv_fileIcon.setImageResource(R.drawable.tio_file_icon_other);
                    break;
                }
                tv_fileName.setText(StringUtil.nonNull(ifl.filename));
                // The size text comes from FileUtil.formatFileSize, and the icon comes from
                // FileType.getFileIconId given the payload's fileicontype.
                tv_fileSize.setText(FileUtil.formatFileSize(ifl.size));
                iv_fileIcon.setImageResource(FileType.getFileIconId(ifl.fileicontype));
                nick.setText(item.nick);
                time.setText(item.t);

                break;
            case 2:
                InnerMsgVideo vid = null;

                TioImageView msgimgViewv = helper.getView(R.id.msgImageView);
                TextView nickv = helper.getView(R.id.favorit_item_nickname);
                TextView timev = helper.getView(R.id.favorit_item__time);

                // Video rows show the payload's cover image; when parsing gives null, null is
                // passed to loadUrl instead of reading from vid.
                vid = new TioJsonEngine().string2Object(item.c, InnerMsgVideo.class);
                msgimgViewv.loadUrl(vid == null ? null : vid.coverurl);
                nickv.setText(item.nick);
                timev.setText(item.t);
                break;

            case 3:
                InnerMsgImage img = null;

                TioImageView msgimgViewI = helper.getView(R.id.favorit_item_recycleview);
                TextView nickI = helper.getView(R.id.favorit_item_nickname);
                TextView timeI = helper.getView(R.id.favorit_item__time);
                // Image rows load the payload's url the same way, passing null when parsing gives
                // null.
                img = new TioJsonEngine().string2Object(item.c, InnerMsgImage.class);
                msgimgViewI.loadUrl(img == null ? null : img.url);
                nickI.setText(item.nick);
                timeI.setText(item.t);

                break;
            default:
                break;

        }

    }


    /**
     * 设置ui状态
     *
     * @param cl_residue_container 控件
     * @param tv_subtitle          状态文字
     * @param status               状态
     *                             1 已领取，2 已领取完，3 已过期，4 可领取
     */
    private void setRedStatus(ConstraintLayout cl_residue_container, TextView tv_subtitle, int status) {
        // States 1 to 3 select the container and show the subtitle with their own label. State 4
        // clears the selection and hides the subtitle with GONE, so it takes no space. Any other
        // value leaves both views as they were.
        if (status == 1) {
            cl_residue_container.setSelected(true);
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setText("已领取");
        } else if (status == 2) {
            cl_residue_container.setSelected(true);
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setText("已领取完");
        } else if (status == 3) {
            cl_residue_container.setSelected(true);
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setText("已过期");
        } else if (status == 4) {
            cl_residue_container.setSelected(false);
            tv_subtitle.setVisibility(View.GONE);
        }
    }


}
