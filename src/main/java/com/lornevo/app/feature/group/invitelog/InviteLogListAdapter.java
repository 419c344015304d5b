/*
 * Binds each GroupMember record to a tio_invitelog_item row showing the avatar, the affected
 * member's name, a red-highlighted line describing the change and the record's time. A non-empty
 * deletedname marks a removal and a non-empty invitedname marks a join. When both are set, the
 * join text is written second and is the one that shows.
 */
package com.lornevo.app.feature.group.invitelog;

import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.InviteLogResp;

class InviteLogListAdapter extends BaseQuickAdapter<InviteLogResp.GroupMember, BaseViewHolder> {

    public InviteLogListAdapter() {
        super(R.layout.tio_invitelog_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteLogResp.GroupMember item) {
        TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_groupOwnerTag = helper.getView(R.id.tv_groupOwnerTag);
        TextView tv_name_label = helper.getView(R.id.tv_name_label);
        TextView tv_name_date = helper.getView(R.id.tv_name_date);


        hiv_avatar.load_tioAvatar(item.avatar);

        String sourceString = "Yourmessage";
        SpannableString spannableString=new SpannableString(sourceString);
        // 用户名先做 HTML 转义再拼入标记
        if (!TextUtils.isEmpty(item.deletedname)) {
            tv_name.setText(StringUtil.nonNull(item.deletedname));
            String name = "被<font color='#ff0000'>" + TextUtils.htmlEncode(String.valueOf(item.username)) + "</font>移出群组";
            // When uid equals deleteduid the member removed themselves, so the row reads as
            // leaving; otherwise username is named as the one who removed them. Html.fromHtml
            // renders the font tag as red text, and the encoding keeps markup characters in names
            // from being read as tags.
            tv_name_label.setText(Html.fromHtml(item.uid == item.deleteduid ?
                    "<font color='#ff0000'>" + TextUtils.htmlEncode(String.valueOf(item.deletedname)) + "</font>退出群组" :
                    name));
        }

        if (!TextUtils.isEmpty(item.invitedname)){
            tv_name.setText(StringUtil.nonNull(item.invitedname));
            String name = "通过<font color='#ff0000'>" + TextUtils.htmlEncode(String.valueOf(item.username)) + "</font>邀请加入群组";
            // The same choice for joins: uid equal to inviteduid reads as joining alone, and any
            // other uid reads as joining through username's invitation. String.valueOf turns a
            // null name into the text "null" before it is encoded.
            tv_name_label.setText(Html.fromHtml(item.uid == item.inviteduid ?
                    "<font color='#ff0000'>" + TextUtils.htmlEncode(String.valueOf(item.invitedname)) + "</font>加入群组" :
                    name));
        }
        tv_name_date.setText(item.createtime);

    }


}
