/*
 * Binds one contact row. Every contact gets its name and avatar. A MailListModel contact also gets
 * its friend record drawn: the online status when the app config allows it, the ID text, the VIP
 * badge and frame by rank, and a rare-number icon. Most branches set both visibility and colour,
 * so rebinding the same view to another contact clears the earlier look.
 */
package com.lornevo.app.feature.home.friend.adapter.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.home.friend.adapter.BaseContactAdapter;
import com.lornevo.app.feature.home.friend.adapter.model.IContact;
import com.lornevo.app.feature.home.friend.adapter.model.item.ContactItem;
import com.lornevo.app.feature.home.friend.task.maillist.MailListModel;
import com.lornevo.app.httpclient.model.response.MailListResp;

public class ContactHolder extends BaseViewHolder<ContactItem> {

    @Override
    public int getLayoutId() {
        return R.layout.tio_contacts_item;
    }

    @Override
    public void convert(BaseContactAdapter adapter, int position, ContactItem item) {
        IContact info = item.getContact();
        item.isLastPosition();


        TextView tv_name = findViewById(R.id.contacts_name);
        // A null name shows through StringUtil.nonNull rather than being passed on raw.
        tv_name.setText(StringUtil.nonNull(info.getName()));
        ImageView icon_vip = findViewById(R.id.icon_vip);

        TioImageView iv_contact_avatar = findViewById(R.id.contact_avatar);//头像
        iv_contact_avatar.load_tioAvatar(info.getAvatar());//头像

        TextView isonline_tv = findViewById(R.id.isonline_tv);
        TextView contacts_id = findViewById(R.id.contacts_id);
        TioImageView iv_did = findViewById(R.id.icon_did);
        ImageView iv_vip_kuang = findViewById(R.id.vip_kuang_iv);

        // Only MailListModel carries the friend record. Other IContact types set just the name and
        // avatar and leave the status, ID, VIP and rare-number views as they were.
        if (info instanceof MailListModel) {
            MailListResp.Friend friend = ((MailListModel) info).friend;

            //是否在线
            if (AppConfigUtils.getInstance().getAppconfigBean().wx_chat_user_isonline_show != null && "1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_chat_user_isonline_show)) {
                isonline_tv.setVisibility(View.VISIBLE);
                if (friend.isonline==1){//在线
                    isonline_tv.setText("在线");
                    isonline_tv.setTextColor(Color.parseColor("#22C55E"));
                }else {
                    isonline_tv.setText("离线");
                    isonline_tv.setTextColor(Color.parseColor("#9CA3AF"));
                }
            }else {
                isonline_tv.setVisibility(View.GONE);
            }

            // id
            contacts_id.setText("ID:" + friend.tiono);
            //等级显示
            if (friend.isvip != 0) {
                icon_vip.setVisibility(View.VISIBLE);
                tv_name.setTextColor(Color.RED);
                iv_vip_kuang.setVisibility(View.VISIBLE);

                // Ranks 1–4 pick matching badge and frame drawables. Any other rank keeps whatever
                // images the two views already hold.
                if (friend.viprank == 1) {
                    icon_vip.setBackgroundResource(R.drawable.icon_vip_l);
                    iv_vip_kuang.setImageResource(R.drawable.icon_vipkuang_1);
                } else if (friend.viprank == 2) {
                    icon_vip.setBackgroundResource(R.drawable.icon_vip_c);
                    iv_vip_kuang.setImageResource(R.drawable.icon_vipkuang_2);
                } else if (friend.viprank == 3) {
                    icon_vip.setBackgroundResource(R.drawable.icon_vip_h);
                    iv_vip_kuang.setImageResource(R.drawable.icon_vipkuang_3);
                } else if (friend.viprank == 4) {
                    icon_vip.setBackgroundResource(R.drawable.icon_vip_s);
                    iv_vip_kuang.setImageResource(R.drawable.icon_vipkuang_4);
                }
            } else {
                // Hiding both views and restoring the gray name undoes a VIP binding left on this
                // view.
                icon_vip.setVisibility(View.GONE);
                iv_vip_kuang.setVisibility(View.GONE);
                tv_name.setTextColor(ColorUtils.getColor(R.color.gray_333333));
            }
            //靓号显示
            if (friend.hasRareNumber) {
                // The icon is made visible even when the config URL is empty; in that case only
                // the image load is skipped.
                if (!StringUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url)) {
                    iv_did.load_tioOrigin(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url);
                }
                iv_did.setVisibility(View.VISIBLE);
                contacts_id.setTextColor(getContext().getColor(R.color.red));
            } else {
                // Hiding the icon and resetting the ID colour undoes a rare-number binding left on
                // this view.
                iv_did.setVisibility(View.GONE);
                contacts_id.setTextColor(getContext().getColor(R.color.black_99000000));
            }
        }


    }

}
