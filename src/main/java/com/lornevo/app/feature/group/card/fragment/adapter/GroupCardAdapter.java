/*
 * Shows the mail-list groups as one row type. setGroups wraps each group in a MultiModel and
 * replaces the whole data set, and convert reads the group back out of each model to fill a row.
 */
package com.lornevo.app.feature.group.card.fragment.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.group.card.fragment.adapter.model.MultiModel;
import com.lornevo.app.feature.group.card.fragment.adapter.model.MultiType;
import com.lornevo.app.httpclient.model.response.MailListResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 我的群聊列表（选群名片）：头像、群名称、人数
 */
public class GroupCardAdapter extends BaseMultiItemQuickAdapter<MultiModel, BaseViewHolder> {

    public GroupCardAdapter() {
        // Starts with no data; the row layout must be registered for the GROUP type before any row
        // is bound.
        super(null);
        addItemType(MultiType.GROUP.value, R.layout.tio_group_card_item);
    }

    public void setGroups(List<MailListResp.Group> groups) {
        List<MultiModel> models = new ArrayList<>();
        if (groups != null) {
            for (MailListResp.Group group : groups) models.add(new MultiModel(group));
        }
        // A null list becomes an empty one, which leaves the adapter's empty view showing.
        setNewData(models);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiModel item) {
        MailListResp.Group group = item.group;
        TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
        hiv_avatar.load_tioAvatar(group.avatar);
        helper.setText(R.id.tv_name, StringUtil.nonNull(group.name));
        // For example, a joinnum of 25 gives "25人".
        helper.setText(R.id.tv_subtitle, String.format(Locale.getDefault(), "%d人", group.joinnum));
    }
}
