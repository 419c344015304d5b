/*
 * Binds each CirclesModel to one of three row layouts chosen by its item type, and wires the row's
 * buttons to screens that receive the circle id. Every row shows the name, info and creation time
 * from the raw bean. Normal rows add follow and complaint buttons. Rows for the user's own circles
 * show review status and management actions. Joined rows show either an unfollow button or a
 * pending state, plus share, notes and complaint. Listeners that open screens need the Activity
 * passed to setActivity. Follow and unfollow are only registered as child clicks, so whoever
 * listens for child clicks on this adapter handles them.
 */
package com.lornevo.app.feature.circles.fragment.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.circlecenter.CircleCenterListByCidActivity;
import com.lornevo.app.feature.circles.info.CircleInfoActivity;
import com.lornevo.app.feature.circles.share.CircleShareActivity;
import com.lornevo.app.feature.pengyouquan.PengyouquanReportActivity;
import com.lornevo.app.httpclient.model.response.CircleListResp;

import java.util.List;

public class CirclesListAdapter extends BaseMultiItemQuickAdapter<CirclesModel, BaseViewHolder> {

    /**
     * Each item-type constant is paired with its layout; the value a model returns from
     * getItemType selects among them at bind time.
     */
    public CirclesListAdapter(List<CirclesModel> data) {
        super(data);
        addItemType(CirclesModel.ITEM_TYPE_NORMAL, R.layout.activity_circle_list_item_red);
        addItemType(CirclesModel.ITEM_TYPE_MY, R.layout.activity_circle_list_item_my);
        addItemType(CirclesModel.ITEM_TYPE_JOIN, R.layout.activity_circle_list_item_join);
    }

    /**
     * Used to launch screens from row clicks; those listeners return without doing anything while
     * it is null.
     */
    Activity mActivity;

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CirclesModel item) {
        // Title, info and subtitle come straight from the raw bean, not from circlesItem. circlesItem
        // only supplies the right subtitle in the joined-circle layout.
        final int itemType = item.getItemType();
        CirclesItem circlesItem = item.getCirclesItem();
        final CircleListResp.MesageBean original = item.original;

        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView circleInfo = helper.getView(R.id.circle_info);
        TextView tvSubtitle = helper.getView(R.id.tv_subtitle);
        tvTitle.setText(original.name);
        // Sets "" explicitly instead of skipping, because row views are recycled and would
        // otherwise keep the info text of a previously bound circle.
        if(!StringUtils.isEmpty(original.info)){
            circleInfo.setText(original.info);
        }else{
            circleInfo.setText("");
        }
        tvSubtitle.setText(original.createtime);
        if(itemType == item.ITEM_TYPE_NORMAL) {//普通的圈子：可显示关注和投诉
            TextView setRightTextView = helper.getView(R.id.tv_right_follow);
            // This only registers the id as a child click; the follow action itself is handled by
            // the adapter's child-click listener, not by this method.
            helper.addOnClickListener(R.id.tv_right_follow);
            TextView btnCircleComplain = helper.getView(R.id.btn_circle_complaint);
            btnCircleComplain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActivity == null) {
                        return;
                    }
                    //进入投诉界面
                    PengyouquanReportActivity.start(mActivity, original.id,"7");
                }
            });
        }else if (itemType == item.ITEM_TYPE_MY){ // 我的圈子：可显示状态和编辑选项
            TextView auditStatus = helper.getView(R.id.circle_audit_statue);
            auditStatus.setVisibility(View.VISIBLE);
            // Status "0" shows the under-review label, "2" shows the rejected label, and any other
            // value hides the badge. status must not be null, since equals is called on it.
            if (original.status.equals("0")){
                auditStatus.setText("审核中");
            }else if (original.status.equals("2")){
                auditStatus.setText("审核拒绝");
            }else {
                auditStatus.setVisibility(View.GONE);
            }

            TextView setAdmin = helper.getView(R.id.set_admin);          //管理员controller
            TextView follow = helper.getView(R.id.follow_audit);         //审核控制
            TextView edit = helper.getView(R.id.circle_edit);            //编辑控制
            // The three action buttons follow the same status rule: hidden while under review or
            // rejected, shown otherwise. Both branches set visibility, so a recycled row never
            // keeps another circle's state.
            if (original.status.equals("0") || original.status.equals("2")){ //审核阶段不操作
                setAdmin.setVisibility(View.GONE);
                follow.setVisibility(View.GONE);
                edit.setVisibility(View.GONE);
            }else {
                setAdmin.setVisibility(View.VISIBLE);
                follow.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
            }
            // Each lambda reads item.original.id when tapped, which is the model that was bound in
            // this convert call.
            setAdmin.setOnClickListener(v -> {                      //设置
                if (mActivity == null) {
                    return;
                }
                //进入圈子设置界面
                CircleInfoActivity.start(mActivity,item.original.id);
            });
            follow.setOnClickListener(v -> {                      //审核
                if (mActivity == null) {
                    return;
                }
                //进入圈子分享界面
                CircleShareActivity.start(mActivity,item.original.id);
            });
            edit.setOnClickListener(v -> {                      //编辑
                if (mActivity == null) {
                    return;
                }
                CircleCenterListByCidActivity.start(mActivity,item.original.id);
            });
        }else if (itemType == item.ITEM_TYPE_JOIN){          //关注的圈子：可以显示删除选项，可投诉
            TextView setJoinTextView = helper.getView(R.id.tv_right_unfollow);
            TextView tvRightSubtitle = helper.getView(R.id.tv_rightSubtitle);
            TextView circleNotes = helper.getView(R.id.btn_circle_notes);            //圈子须知
            TextView circleShare = helper.getView(R.id.btn_circle_share);            //圈子分享
            TextView circleComplain = helper.getView(R.id.btn_circle_complaint);     //圈子投诉
            //如果是圈子审核中不操作
            if(!TextUtils.isEmpty(original.checkstatus) && original.checkstatus.equals("1")) {
                setJoinTextView.setText("取消关注");
                helper.addOnClickListener(R.id.tv_right_unfollow);
                setJoinTextView.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_mark_969696_10));
                setJoinTextView.setTextColor(Color.parseColor("#9e9e9e"));
            }else{
                setJoinTextView.setText("审核中");
                setJoinTextView.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_ffffff_5));
                setJoinTextView.setTextColor(0xFFFF0000);
            }
            circleShare.setOnClickListener(v -> {                      //圈子分享
                if (mActivity == null) {
                    return;
                }
                //进入圈子分享界面
                CircleShareActivity.start(mActivity,item.original.id);
            });

            // && binds tighter than ||, so this reads (isowner is "1") or (ismanager is "1");
            // either role shows the notes button.
            if(!TextUtils.isEmpty(original.isowner) && original.isowner.equals("1") || !TextUtils.isEmpty(original.ismanager) && original.ismanager.equals("1")){        //圈主或管理员显示圈子须知
                circleNotes.setVisibility(View.VISIBLE);
                circleNotes.setOnClickListener(v -> {           //圈子须知
                    if (mActivity == null) {
                        return;
                    }
                    //进入圈子设置界面
                    CircleInfoActivity.start(mActivity, item.original.id);
                });
            }else{
                circleNotes.setVisibility(View.GONE);
            }

            circleComplain.setOnClickListener(new View.OnClickListener() {      //圈子投诉
                @Override
                public void onClick(View v) {
                    if (mActivity == null) {
                        return;
                    }
                    //进入投诉界面
                    PengyouquanReportActivity.start(mActivity, original.id,"7");
                }
            });

            // Presenter builds every circlesItem with an empty right subtitle.
            tvRightSubtitle.setText(circlesItem.getRightSubtitle());
        }


    }
}
