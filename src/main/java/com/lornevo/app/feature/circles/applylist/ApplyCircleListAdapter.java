/*
 * Quick-adapter for join-request rows. Each row shows the applicant's avatar, nickname and "ID:"
 * followed by the uid, opens the user's detail screen when the avatar is tapped, and reports agree
 * or ignore taps to the ItemIdListener set by the activity.
 */
package com.lornevo.app.feature.circles.applylist;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.model.response.GetCircleUserApplyListResp;

class ApplyCircleListAdapter extends BaseQuickAdapter<GetCircleUserApplyListResp.UserData, BaseViewHolder> {
    ItemIdListener listener;
    /**
     * Used only to start the detail screen; while it is null, avatar taps do nothing.
     */
    Activity mActivity;

    public ApplyCircleListAdapter() {
        super(R.layout.tio_apply_circle_list_item);
    }

    public void setItemIdListener(ItemIdListener itemIdListener) {
        listener = itemIdListener;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, GetCircleUserApplyListResp.UserData item) {
        TioImageView hiv_avatar = holder.getView(R.id.hiv_avatar);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_agreeBtn = holder.getView(R.id.tv_agreeBtn);
        TextView tv_ignoreBtn = holder.getView(R.id.tv_ignoreBtn);
        TextView tv_subtitle = holder.getView(R.id.tv_subtitle);
        hiv_avatar.load_tioAvatar(item.avatar);
        hiv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mActivity!=null)
                    UserDetailActivity.start(mActivity,item.uid+"");
            }
        });
        tv_name.setText(StringUtil.nonNull(item.nick));
        tv_subtitle.setText("ID:" + item.uid);
        // The listener is called without a null check, so setItemIdListener must run before a
        // button is tapped; the view id tells the listener which button it was.
        tv_agreeBtn.setOnClickListener(v -> listener.onClick(R.id.tv_agreeBtn, item));
        tv_ignoreBtn.setOnClickListener(v -> listener.onClick(R.id.tv_ignoreBtn, item));
    }

    /**
     * Callback for the row buttons, receiving the tapped button's view id and that row's
     * applicant.
     */
    interface ItemIdListener {
        void onClick(int id, GetCircleUserApplyListResp.UserData data);
    }
}
