/*
 * Binds owner records to rows of the circle manager list, all using the single layout registered
 * for ITEM_TYPE_NORMAL. Each row shows the avatar, nick and tiono, and shows the rare-number badge
 * when hasRareNumber is set. The delete button is shown only after setOwer(true), and its taps are
 * reported through the adapter's child-click listener. Avatar taps open the user's detail screen,
 * started from the activity given to setActivity.
 */
package com.lornevo.app.feature.circles.detailadapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;

import java.util.List;

public class CirclesmanageListAdapter  extends BaseMultiItemQuickAdapter<CirclesManagerModel, BaseViewHolder> {

    public CirclesmanageListAdapter(List<CirclesManagerModel> data) {
        super(data);
        addItemType(CirclesManagerModel.ITEM_TYPE_NORMAL, R.layout.adapter_circledetail_manager_item);
    }

    /**
     * Start context for UserDetailActivity on avatar taps. It starts out null, so setActivity must
     * be called before any row can be tapped.
     */
    Activity mActivity;
    public void setActivity(Activity vActivity) {
        mActivity = vActivity;
    }

    /**
     * Read at bind time, so changing it affects only rows bound afterwards unless the list is
     * redrawn.
     */
    boolean isOwer = false;
    public void setOwer(boolean _isOwer) {
        isOwer = _isOwer;
    }

    @Override
    protected void convert(BaseViewHolder helper, CirclesManagerModel item) {
        item.getItemType();
        convertRedItem(helper, item.getOriginal());
    }

    private void convertRedItem(BaseViewHolder helper, GetCircleByIdResp.OwnerBean item) {

        final TioImageView avatarIma = helper.getView(R.id.hiv_avatar);
        TextView nameTv = helper.getView(R.id.tv_name);
        TextView numberTv = helper.getView(R.id.tv_user_id);
        TioImageView goldenGongTv = helper.getView(R.id.tv_manage_tag);
        TextView deleView = helper.getView(R.id.del_manager);// 删除管理员

        avatarIma.load_tioAvatar(item.avatar);
        // Registers the delete button so its taps reach the adapter's item-child click listener
        // rather than needing a listener here.
        helper.addOnClickListener(R.id.del_manager);

        avatarIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailActivity.start(mActivity, String.valueOf(item.id));
            }
        });

        nameTv.setText(item.nick);
        numberTv.setText("ID:" + StringUtil.emptyString2null(item.tiono));
        // The badge image is loaded only when the config has a non-empty wx_lianghao_icon_url.
        // Otherwise the view is made visible with whatever image it already holds.
        if (item.hasRareNumber) {
            if (!StringUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url)) {
                goldenGongTv.load_tioOrigin(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url);
            }
            goldenGongTv.setVisibility(View.VISIBLE);
        } else {
            goldenGongTv.setVisibility(View.GONE);
        }

        if (isOwer) {
            deleView.setVisibility(View.VISIBLE);
        } else {
            deleView.setVisibility(View.GONE);
        }
    }
}
