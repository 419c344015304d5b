package com.lornevo.app.feature.group.card.fragment.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.feature.group.card.fragment.adapter.model.MultiModel;
import com.lornevo.app.feature.group.card.fragment.adapter.model.MultiType;

import java.util.List;

/**
 * 群名片的群列表：头像、群名、人数
 */
public class GroupCardAdapter extends BaseMultiItemQuickAdapter<MultiModel, BaseViewHolder> {

    public GroupCardAdapter(List<MultiModel> data) {
        super(data);
        addItemType(MultiType.GROUP.value, R.layout.group_card_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiModel item) {
        TioImageView avatar = helper.getView(R.id.group_card_avatar);
        avatar.load_tioAvatar(item.group.avatar);
        helper.setText(R.id.group_card_name, item.group.name);
        helper.setText(R.id.group_card_num, "(" + item.group.joinnum + ")");
    }
}
