/*
 * Shows a circle's info page, with its name, intro, member grid and owner, plus management
 * actions. A fragment is built by create() with the group id, and the presenter gets this fragment
 * as its contract view. The presenter is created in onCreateView, initialised in
 * onActivityCreated, reloads data on every onStart and is detached in onDestroyView. setUIData
 * stores the loaded circle in groupInfo and computes isOwn. The click handlers set up in
 * initPageUI read that shared state later, so they do nothing useful or pass empty text until data
 * has arrived.
 */
package com.lornevo.app.feature.circles.info.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.circles.applylist.ApplyCircleListActivity;
import com.lornevo.app.feature.circles.info.CircleInfoActivity;
import com.lornevo.app.feature.circles.info.circlemanager.CircleManageActivity;
import com.lornevo.app.feature.circles.info.fragment.adapter.MemberItem;
import com.lornevo.app.feature.circles.info.fragment.adapter.MemberListAdapter;
import com.lornevo.app.feature.circles.info.fragment.mvp.FragmentCircleInfoContract;
import com.lornevo.app.feature.circles.info.fragment.mvp.FragmentCircleInfoPresenter;
import com.lornevo.app.feature.circles.member.CircleMemberActivity;
import com.lornevo.app.feature.circles.modify.ModifyActivity;
import com.lornevo.app.feature.circles.modify.model.ModifyType;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.DelCircleReq;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.widget.dialog.tio.MyAlertDialog;

public class CircleInfoFragment extends TioFragment implements FragmentCircleInfoContract.View {

    private ViewHolder holder;
    private MemberListAdapter memberListAdapter;
    private FragmentCircleInfoPresenter presenter;

    /**
     * The id is stored under the "groupId" key, which getGroupId reads back; a fragment built
     * without this factory has no arguments, so getGroupId would fail with a NullPointerException.
     */
    public static CircleInfoFragment create(String groupId) {
        CircleInfoFragment circleInfoFragment = new CircleInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        circleInfoFragment.setArguments(bundle);
        return circleInfoFragment;
    }

    @Override
    public String getGroupId() {
        return getArguments().getString("groupId");
    }

    @Override
    public String getChatLinkId() {
        // Parses the group id as an int and negates it, so "123" becomes "-123". A null or
        // non-numeric id throws NumberFormatException.
        int groupIdInt = Integer.parseInt(getGroupId());

        return String.valueOf(-groupIdInt);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter and holder are created here, before onActivityCreated calls
        // presenter.init(), so both exist by the time the presenter starts working with this view.
        presenter = new FragmentCircleInfoPresenter(this);
        View view = inflater.inflate(R.layout.tio_circle_info_fragment, container, false);
        holder = new ViewHolder(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the modify, manage or member screens opened
        // below, so edits made there show up on this page.
        presenter.loadCircleData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the presenter's creation in onCreateView, so it stops being used as this view
        // once the layout is gone.
        presenter.detachView();
    }

    @Override
    public TioActivity getTioActivity() {
        // Throws ClassCastException if the host is not a TioActivity, and returns null while the
        // fragment is detached.
        return (TioActivity) getActivity();
    }

    @Override
    public void initPageUI() {
        // Both guards depend on onCreateView having run; without them the listeners below could
        // not be attached.
        if (holder == null) return;
        if (presenter == null) return;

        // The adapter starts with no data and is filled by setNewData in setUIData. That method
        // relies on initPageUI having run first, or memberListAdapter is still null.
        memberListAdapter = new MemberListAdapter(null, holder.rv_memberList);
        memberListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //群成员点击事件
                MemberItem memberItem = (MemberItem) memberListAdapter.getData().get(position);
                // Type 2 items carry their own button object, which handles the click with the
                // host activity and the group id.
                if (memberItem.getItemType() == 2) {
                    //添加|删除按钮
                    memberItem.button.onItemClick(getTioActivity(), getGroupId());
                } else if (memberItem.getItemType() == 1) {
                    //群成员头像
                    String targetUid = String.valueOf(memberItem.user.id);
                }
            }
        });

        holder.ll_viewAllMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看全部成员页面
                CircleMemberActivity.start(getTioActivity(), getGroupId());
            }
        });

        holder.rl_complaint.setOnClickListener(v -> {
            //投诉
        });

        // Opens management only after setUIData has stored a circle with a non-empty owner uid. It
        // passes groupInfo.id rather than the fragment's argument id.
        holder.rl_groupMgr.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //圈子管理
                if (groupInfo == null || TextUtils.isEmpty(groupInfo.uid))
                    return;
                CircleManageActivity.start(getTioActivity(), groupInfo.id);
            }
        });

        holder.ll_groupNick.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //圈子申请列表
                ApplyCircleListActivity.start(getTioActivity(), getGroupId());
            }
        });

        holder.ll_groupName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //群名称
                String originalText = groupInfo != null && !TextUtils.isEmpty(groupInfo.name) ? groupInfo.name : "";
                ModifyActivity.start(getTioActivity(), ModifyType.CIRCLE_NAME, getGroupId(), originalText, groupInfo != null ? groupInfo.info : "");
            }
        });

        holder.ll_groupIntro.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //群简介
                String originalText = groupInfo != null && !TextUtils.isEmpty(groupInfo.info) ? groupInfo.info : "";
                // Mirrors the name handler, with the roles swapped: the intro is the edited text
                // and the name is passed alongside.
                ModifyActivity.start(getTioActivity(), ModifyType.CIRCLE_INTRO, getGroupId(), groupInfo != null ? groupInfo.name : "", originalText);
            }
        });

        //解散圈子
        holder.tv_circle_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dissolving needs confirmation. The positive button closes the dialog first, then
                // sends the delete request for this group id. Success closes the page and an error
                // shows the server message as a toast; the negative button only dismisses.
                MyAlertDialog myAlertDialog = new MyAlertDialog(new MyAlertDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, MyAlertDialog myAlertDialog) {
                        //确定解散圈子
                        myAlertDialog.dismiss();
                        DelCircleReq delCircleReq = new DelCircleReq(getGroupId());
                        delCircleReq.setCancelTag(this);
                        delCircleReq.get(new TioCallback<String>() {
                            @Override
                            public void onTioSuccess(String s) {
                                //关闭页面
                                CircleInfoFragment.this.finish();
                            }

                            @Override
                            public void onTioError(String s, BaseResp baseResp) {
                                TioToast.showShort(s);
                            }
                        });
                    }

                    @Override
                    public void onClickNegative(View view, MyAlertDialog myAlertDialog) {
                        myAlertDialog.dismiss();
                    }
                });

                String title = "确定要解散该圈子？";
                String contactStr = "所有群成员将退出此圈子，无法观看圈子";
                myAlertDialog.setTitleContent(title, contactStr);
                myAlertDialog.show_canceledOnTouchOutside(getTioActivity());
            }
        });
    }

    @Override
    public void setMenuBtn(GroupRoleEnum groupRoleEnum) {

        // Only a CircleInfoActivity host has the title bar used here; under any other host the
        // "more" icon gets no listener.
        if(getActivity() instanceof CircleInfoActivity) {
            CircleInfoActivity activity = (CircleInfoActivity) getActivity();
            activity.getTitleBar().getIvRight().setOnClickListener(view -> {
                // The presenter is checked at click time, not when the listener is set, since the
                // click can come much later.
                if (presenter == null) {
                    return;
                }
                //点击[更多]按钮
                presenter.showOperDialog(groupRoleEnum);
            });
        }
    }

    /**
     * Holds whether the current user may manage the circle, as owner or manager. It stays true
     * until setUIData finds a non-empty owner uid that differs from the current user.
     */
    boolean isOwn = true;
    GetCircleByIdResp groupInfo;
    @Override
    public void setUIData(GetCircleByIdResp groupInfo) {
        this.groupInfo = groupInfo;
        if (groupInfo == null)
            return;

        // For a non-owner, the delete, manage, name and intro controls are hidden. isOwn then ends
        // true only if some manager id equals the current uid. With current uid 7, owner "3" and
        // managers [5, 7], the loop sets false, then true and breaks. With managers [5] or an
        // empty list, it stays false. An empty owner uid skips this block and leaves isOwn
        // unchanged.
        if(!TextUtils.isEmpty(groupInfo.uid) && !groupInfo.uid.equals(String.valueOf(HttpPreferences.getCurrUid())) ){
            holder.tv_circle_delete.setVisibility(View.GONE);
            holder.rl_groupMgr.setVisibility(View.GONE);
            holder.ll_groupName.setVisibility(View.GONE);
            holder.ll_groupIntro.setVisibility(View.GONE);
            isOwn = false;

            //是否是管理员
            for (GetCircleByIdResp.OwnerBean managersBean : groupInfo.managers) {
                int uid = managersBean.id;
                if (uid == HttpPreferences.getCurrUid()) {
                    isOwn = true;
                    break;
                }else{
                    isOwn = false;
                }
            }
        }

        //群名称
        holder.tv_groupName.setText(groupInfo.name);

        //圈子简介
        holder.tv_groupIntro.setText(groupInfo.info);

        //圈子成员列表
        memberListAdapter.setNewData(isOwn, groupInfo, false);
    }

    /**
     * Exposes the same adapter instance created in initPageUI, or null before that has run.
     */
    @Override
    public MemberListAdapter getMemberListAdapter() {
        return memberListAdapter;
    }

    @Override
    public void setGroupOwnerInfo(GroupUserListResp.GroupMember groupMember) {
        // A null member or a missing holder leaves the owner row untouched. A null nick is shown
        // through StringUtil.nonNull.
        if(groupMember == null)
            return;
        if (holder == null) return;

        String name = groupMember.nick;
        int uid = groupMember.uid;
        holder.tv_groupOwner.setText(StringUtil.nonNull(name));
        // The owner's uid is copied into a local before the listener is created, so tapping the
        // row opens that user's detail page even if groupMember changes later.
        holder.ll_groupOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailActivity.start(getTioActivity(), String.valueOf(uid));
            }
        });
    }

    /**
     * Looks up every view from the inflated layout once. The private constructor means only this
     * fragment builds holders.
     */
    public static class ViewHolder{
        public TextView tv_groupName;
        public TextView tv_viewAllMember;
        public LinearLayout ll_viewAllMember;
        public TextView tv_groupIntro;
        public TextView tv_groupNotice;
        public RecyclerView rv_memberList;
        public RelativeLayout rl_deleteChatRecord;
        public RelativeLayout rl_complaint;
        public LinearLayout ll_groupName;
        public LinearLayout ll_groupIntro;
        public ImageView iv_arrow_groupName;
        public LinearLayout ll_groupOwner;
        public TextView tv_groupOwner;
        public LinearLayout ll_groupNick;
        public TextView tv_groupNick;
        public RelativeLayout rl_groupMgr;
        public TextView tv_circle_delete;

        private ViewHolder(View view){
            tv_groupName = view.findViewById(R.id.tv_groupName);
            tv_viewAllMember = view.findViewById(R.id.tv_viewAllMember);
            ll_viewAllMember = view.findViewById(R.id.ll_viewAllMember);
            tv_groupIntro = view.findViewById(R.id.tv_groupIntro);
            tv_groupNotice = view.findViewById(R.id.tv_groupNotice);
            rv_memberList = view.findViewById(R.id.rv_memberList);
            rl_deleteChatRecord = view.findViewById(R.id.rl_deleteChatRecord);
            rl_complaint = view.findViewById(R.id.rl_complaint);
            ll_groupName = view.findViewById(R.id.ll_groupName);
            ll_groupIntro = view.findViewById(R.id.ll_groupIntro);
            iv_arrow_groupName = view.findViewById(R.id.iv_arrow_groupName);
            ll_groupOwner = view.findViewById(R.id.ll_groupOwner);
            tv_groupOwner = view.findViewById(R.id.tv_groupOwner);
            ll_groupNick = view.findViewById(R.id.ll_groupNick);
            tv_groupNick = view.findViewById(R.id.tv_groupNick);
            rl_groupMgr = view.findViewById(R.id.rl_groupMgr);
            tv_circle_delete = view.findViewById(R.id.tv_circle_delete);
        }
    }
}
