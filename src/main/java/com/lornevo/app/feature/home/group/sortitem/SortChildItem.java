/*
 * Binds one group row inside a collapsible sort section. It loads the group's avatar, name and
 * member count into the row layout. When the current user owns or manages the group, it also puts
 * a role badge to the left of the count. SortGroupItem creates these rows with their group data
 * and click listener already set.
 */
package com.lornevo.app.feature.home.group.sortitem;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.blankj.utilcode.util.ResourceUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;

import java.util.Locale;

//分组内现实的item

public class SortChildItem extends TreeItem<MailListResp.Group> {
    @Override
    public int getLayoutId() {
        return R.layout.tio_group_list_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        TioImageView hiv_avatar = holder.getView(R.id.hiv_avatar);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_memberNum = holder.getView(R.id.tv_memberNum);

        hiv_avatar.load_tioAvatar(data.avatar);
        tv_name.setText(StringUtil.nonNull(data.name));
        //群成员数量
        tv_memberNum.setText(String.format(Locale.getDefault(), "%d人", data.joinnum));

        //群自己角色
        GroupRoleEnum mymemberRole = data.getGroupRoleEnum();

        // The drawable stays null for any role other than owner or manager, so those rows show no
        // badge.
        Drawable drawable = null;
        if (mymemberRole == GroupRoleEnum.OWNER) {
            drawable = ResourceUtils.getDrawable(R.drawable.tio_ic_group_owner);
        } else if (mymemberRole == GroupRoleEnum.MGR) {
            drawable = ResourceUtils.getDrawable(R.drawable.tio_ic_group_mgr);
        }

        if (drawable != null) {
            // setCompoundDrawables draws a drawable only inside explicit bounds, so the badge is
            // sized to its minimum width and height here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        // Passing a null drawable also clears a badge left from an earlier binding when the view
        // holder is reused for another group.
        tv_memberNum.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void getItemOffsets(Rect outRect, RecyclerView.LayoutParams params, int position) {
        super.getItemOffsets(outRect, params, position);//可以调用可以不调用
        // Child rows are separated by a one-pixel top gap.
        outRect.top = 1;
    }
}
