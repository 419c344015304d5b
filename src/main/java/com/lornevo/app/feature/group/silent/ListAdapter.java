/*
 * Binds ListModel rows to a RecyclerView with a multi-type quick adapter that has one registered
 * layout, the normal item. Each row shows an avatar, title, tag, an optional subtitle and a delete
 * icon. The icon's visibility comes from a static flag on ListNormalItem, so one setting covers
 * every row. Taps on the icon go to the adapter's child click listener. Replacing the data also
 * installs an empty-list view.
 */
package com.lornevo.app.feature.group.silent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;

import java.util.List;

@SuppressWarnings("ConstantConditions")
class ListAdapter extends BaseMultiItemQuickAdapter<ListModel, BaseViewHolder> {

    public ListAdapter(List<ListModel> data) {
        super(data);
        addItemType(ListModel.ITEM_TYPE_NORMAL, R.layout.tio_silent_list_item_normal);
    }

    @Override
    public void setNewData(List<ListModel> data) {
        super.setNewData(data);
        RecyclerView recyclerView = getRecyclerView();
        // The empty view is inflated against the attached RecyclerView's context and parent, so
        // none is set before the adapter is attached.
        if (recyclerView != null) {
            View emptyView = LayoutInflater.from(recyclerView.getContext())
                    .inflate(R.layout.tio_list_empty, recyclerView, false);
            setEmptyView(emptyView);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ListModel item) {
        switch (item.getItemType()) {
            case ListModel.ITEM_TYPE_NORMAL:
                convertNormal(helper, item.getNormalItem());
                break;
        }
    }

    private void convertNormal(BaseViewHolder helper, ListNormalItem item) {
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        TioImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSubtitle = helper.getView(R.id.tv_subtitle);
        TextView tvTag = helper.getView(R.id.tv_tag);

        ivDelete.setVisibility(ListNormalItem.isShowDelete() ? View.VISIBLE : View.GONE);
        ivAvatar.load_tioAvatar(item.getAvatar());
        tvTitle.setText(item.getTitle());
        tvTag.setText(item.getTagTxt());
        String subtitle = item.getSubtitle();
        // Visibility is set in both branches because holders are recycled: a subtitle hidden for
        // one row must be shown again for the next.
        if (StringUtils.isEmpty(subtitle)) {
            tvSubtitle.setVisibility(View.GONE);
        } else {
            tvSubtitle.setVisibility(View.VISIBLE);
            tvSubtitle.setText(subtitle);
        }
        // This registration lets child click listeners get the tapped row's position.
        helper.addOnClickListener(ivDelete.getId());
    }
}
