/*
 * Binds each UserInfoResp found by a search to one tio_search_user_item row. The avatar is loaded
 * into a TioImageView, and the nickname and the user's number after an "ID:" prefix are set as
 * text.
 */
package com.lornevo.app.feature.user.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

/**
 * 搜到的一个用户：头像、昵称、ID
 */
public class SearchUserAdapter extends BaseQuickAdapter<UserInfoResp, BaseViewHolder> {

    public SearchUserAdapter() {
        super(R.layout.tio_search_user_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoResp item) {
        TioImageView avatar = helper.getView(R.id.search_user_avatar);
        avatar.load_tioAvatar(item.avatar);
        helper.setText(R.id.search_user_nick, StringUtil.nonNull(item.nick));
        helper.setText(R.id.search_user_id, "ID:" + StringUtil.nonNull(item.tiono));
    }
}
