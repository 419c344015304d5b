/*
 * Renders circle rows in one of three layouts, chosen by each CirclesModel's item type. Every row
 * first gets its title and subtitle from the wrapped CirclesItem. convert then adds the parts for
 * its type: a follow button on normal rows, read-only info on own circles, and an unfollow button
 * plus right subtitle on joined ones. The member-list and application-list screens are started
 * through the activity passed to setActivity.
 */
package com.lornevo.app.feature.circlecenter.mycircle.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.circles.applylist.ApplyCircleListActivity;
import com.lornevo.app.feature.circles.member.CircleMemberActivity;

import java.util.List;

public class CirclesListAdapter extends BaseMultiItemQuickAdapter<CirclesModel, BaseViewHolder> {
    /**
     * Used only to start other screens; while it is unset, the member and application buttons do
     * nothing.
     */
    Activity mActivity;

    public CirclesListAdapter(List<CirclesModel> data) {
        super(data);
        // Each type constant maps to one layout; all three layouts need tv_title and tv_subtitle,
        // because convertRedItem fills them for every row.
        addItemType(CirclesModel.ITEM_TYPE_NORMAL, R.layout.activity_circle_list_item_red);
        addItemType(CirclesModel.ITEM_TYPE_MY, R.layout.activity_circle_list_item_my);
        addItemType(CirclesModel.ITEM_TYPE_JOIN, R.layout.activity_circle_list_item_join);
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CirclesModel item) {
        int itemType = item.getItemType();
        CirclesItem vo = item.getCirclesItem();
        convertRedItem(helper, vo);
        if (itemType == CirclesModel.ITEM_TYPE_NORMAL) {
            TextView rightTitle = helper.getView(R.id.tv_right_follow);
            // Registers the follow button with the adapter's child-click callback instead of
            // handling the tap here.
            helper.addOnClickListener(R.id.tv_right_follow);
        } else if (itemType == CirclesModel.ITEM_TYPE_MY) {
            TextView tvAdmin = helper.getView(R.id.set_admin);
            TextView follow_audit = helper.getView(R.id.follow_audit);
            TextView circle_edit = helper.getView(R.id.circle_edit);
            TextView circle_info = helper.getView(R.id.circle_info);
            circle_info.setText(item.getOriginal().info);
            TextView circle_audit_statue = helper.getView(R.id.circle_audit_statue);
            //只能查看，不能编辑修改
            circle_edit.setVisibility(View.GONE);
            tvAdmin.setVisibility(View.GONE);
            follow_audit.setVisibility(View.GONE);
            circle_audit_statue.setVisibility(View.GONE);

            // Both buttons pass the row's original id to the screen they start.
            tvAdmin.setOnClickListener(v -> {
                if (mActivity == null) {
                    return;
                }
                CircleMemberActivity.start(mActivity, item.original.id);
            });
            follow_audit.setOnClickListener(v -> {
                if (mActivity == null) {
                    return;
                }
                ApplyCircleListActivity.start(mActivity, item.original.id);
            });
        } else if (itemType == CirclesModel.ITEM_TYPE_JOIN) {
            TextView rightTitle = helper.getView(R.id.tv_right_unfollow);
            TextView rightSubtitle = helper.getView(R.id.tv_rightSubtitle);
            // The unfollow button is likewise left to the adapter's child-click callback.
            helper.addOnClickListener(R.id.tv_right_unfollow);
            rightSubtitle.setText(vo.getRightSubtitle());
        }
    }

    private void convertRedItem(BaseViewHolder helper, CirclesItem vo) {
        TextView title = helper.getView(R.id.tv_title);
        TextView subtitle = helper.getView(R.id.tv_subtitle);
        title.setText(vo.getTitle());
        subtitle.setText(vo.getSubtitle());
    }
}
