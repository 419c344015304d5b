/*
 * Lays out the circle's managers as grid cells and renders each cell by its type. The constructor
 * registers one layout per type and attaches itself to the given RecyclerView with a five-column
 * grid. setNewData builds the whole list at once, capping managers so that users and buttons
 * together never exceed 15 cells, which is three rows.
 */
package com.lornevo.app.feature.circles.info.circlemanager.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.circles.info.circlemanager.adapter.model.AddButton;
import com.lornevo.app.feature.circles.info.circlemanager.adapter.model.RemoveButton;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends BaseMultiItemQuickAdapter<MemberItem, BaseViewHolder> {
    public MemberListAdapter(List<MemberItem> data, RecyclerView recyclerView) {
        super(data);
        addItemType(MemberItem.USER, R.layout.tio_member_list_item);
        addItemType(MemberItem.BUTTON, R.layout.tio_member_list_item_btn);

        // Five cells per row, so the 15-cell cap fills exactly three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 5, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
    }


    public void setNewData(boolean isOwner, GetCircleByIdResp group, boolean isAdmin) {
        List<MemberItem> items = new ArrayList<>();
        // Reserves one cell for the Add button whenever Add will be shown.
        int maxCount = (isOwner || isAdmin) ? 15 - 1 : 15;
        List<GetCircleByIdResp.OwnerBean> users = group.managers;
        // The owner gives up one more cell for Remove. For an owner with 20 managers, maxCount is
        // 14 and 13 users plus 2 buttons give 15 cells. With 3 managers, 3 users plus 2 buttons.
        // For an admin who is not the owner, up to 14 users plus Add. group.managers must not be
        // null.
        List<GetCircleByIdResp.OwnerBean> subList = users.subList(0, Math.min(isOwner ? maxCount - 1 : maxCount, users.size()));
        for (GetCircleByIdResp.OwnerBean user : subList) {
            items.add(new MemberItem(user));
        }
        if (isOwner || isAdmin) items.add(new MemberItem(new AddButton())); // 添加圈友按钮
        if (isOwner) items.add(new MemberItem(new RemoveButton()));
        // Calls the library's one-argument setNewData, which replaces the old list instead of
        // appending to it.
        setNewData(items);
    }


    @Override
    protected void convert(BaseViewHolder helper, MemberItem item) {
        // Switches on the holder's view type, which matches the item's itemType, so user reads
        // only item.user and button reads only item.button.
        switch (helper.getItemViewType()) {
            case MemberItem.USER: {
                TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
                TextView tv_name = helper.getView(R.id.tv_name);
                hiv_avatar.load_tioAvatar(item.user.avatar);
                tv_name.setText(StringUtil.nonNull(item.user.nick));
            }
            break;
            case MemberItem.BUTTON: {
                ImageView iv_icon = helper.getView(R.id.iv_icon);
                TextView tv_btn = helper.getView(R.id.tv_btn);
                iv_icon.setImageResource(item.button.iconRes);
                tv_btn.setText(item.button.name);
            }
            break;
        }
    }
}
