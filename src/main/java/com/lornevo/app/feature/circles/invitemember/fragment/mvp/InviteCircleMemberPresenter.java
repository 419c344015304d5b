/*
 * Drives the invite screen. init sets up the list, wires the menu button and loads the first page
 * with no keyword; the button's label and enabled state then follow the adapter's selection.
 * Pressing the button joins the checked ids into one string and fetches the group info. Based on
 * the user's role and the group's join mode, it then invites directly through the model, asks for
 * a reason and posts a join application, or shows a toast. Both successful requests finish the
 * hosting activity.
 */
package com.lornevo.app.feature.circles.invitemember.fragment.mvp;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.listener.TioSuccessCallback;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.form.EasyFormDialog;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.circles.invitemember.fragment.adapter.InviteCircleMemberAdapter;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GroupInfoReq;
import com.lornevo.app.httpclient.model.request.JoinGroupApplyReq;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;

import java.util.Locale;

public class InviteCircleMemberPresenter extends InviteCircleMemberContract.Presenter {
    public InviteCircleMemberPresenter(InviteCircleMemberContract.View view) {
        super(new InviteCircleMemberModel(), view);
    }

    @Override
    public void init() {
        // Order matters: the adapter created here is needed by initMenuBtn and search, which do
        // nothing while it is null.
        getView().initRecyclerView();
        initMenuBtn();
        search(null);
    }

    @Override
    public void search(String keyWord) {
        InviteCircleMemberAdapter adapter = getView().getListAdapter();
        if (adapter == null) {
            return;
        }
        // Always requests page 1 with page size "10", and setNewData replaces the list, so no
        // further pages are appended.
        getModel().getCircleManageDetail(getView().getGroupId(),1,"10", keyWord,new TioCallback<GetCircleUserListByCidResp>() {
            @Override
            public void onTioSuccess(GetCircleUserListByCidResp data) {
                // The keyword captured from this call is stored with the data, so names are
                // highlighted for the search that produced them.
                adapter.setNewData(data, keyWord);
            }

            @Override
            public void onTioError(String info, BaseResp data) {
                // On error only a toast appears, and the list keeps its previous rows.
                TioToast.showShort(info);
            }
        });
    }

    /**
     * Set by installMenuBtn; it must be non-null before init, because initMenuBtn calls methods on
     * it without a check.
     */
    private TextView tv_menuBtn;

    @Override
    public void installMenuBtn(TextView tv_menuBtn) {
        this.tv_menuBtn = tv_menuBtn;
    }


    private void initMenuBtn() {
        InviteCircleMemberAdapter adapter = getView().getListAdapter();
        if (adapter == null) {
            return;
        }
        // Starts disabled because the adapter just created has nothing checked.
        tv_menuBtn.setEnabled(false);
        tv_menuBtn.setText("邀请");
        adapter.setOnCheckedChangeListener(checkedIds -> {
            // Example: two checked rows give the label with (2) and an enabled button; unchecking
            // both returns to the plain, disabled label.
            if (checkedIds.size() > 0) {
                tv_menuBtn.setText(String.format(Locale.getDefault(), "邀请(%d)", checkedIds.size()));
                tv_menuBtn.setEnabled(true);
            } else {
                tv_menuBtn.setText("邀请");
                tv_menuBtn.setEnabled(false);
            }
        });

        tv_menuBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(android.view.View v) {
                inviteMember();
            }
        });
    }



    String kefuid = "";

    private void inviteMember() {
        InviteCircleMemberAdapter adapter = getView().getListAdapter();
        if (adapter == null) {
            return;
        }
        // Joins the selected ids into the single string that both request paths send; a null
        // result stops the invite.
        String  idList = StringUtil.list2String(adapter.getCheckedIds());
        if (idList == null) {
            return;
        }
        reqGroupInfo(getView().getGroupId(), idList);
    }

    private void reqGroupInfo(String groupId, String idList) {
        // Group info is fetched again on each invite, so the role and join mode used are current.
        // The cancel tag ties the request to this presenter.
        new GroupInfoReq("1", groupId).setCancelTag(this).get(new TioSuccessCallback<GroupInfoResp>() {
            @Override
            public void onTioSuccess(GroupInfoResp data) {
                GroupInfoResp.Group group = data.group;
                GroupInfoResp.GroupUser groupuser = data.groupuser;
                // Both parts are needed below: group for the join mode and groupuser for the
                // caller's own role.
                if (group == null || groupuser == null) {
                    TioToast.showShort("获取群信息失败");
                    return;
                }
                int mygrouprole = groupuser.grouprole; // 我的身份
                int joinmode = group.joinmode; // 群加入模式

                // The owner and managers invite directly. A member depends on the join mode. Any other
                // role is only reported in a toast.
                if (mygrouprole == GroupRoleEnum.OWNER.value || mygrouprole == GroupRoleEnum.MGR.value) {
                    postInviteMember(idList);
                } else if (mygrouprole == GroupRoleEnum.MEMBER.value) {
                    // Join mode 2 lets a member invite directly, mode 1 requires a reason and an
                    // application, and any other mode is only reported.
                    if (joinmode == 2) { // 成员邀请不需要认证
                        postInviteMember(idList);
                    } else if (joinmode == 1){ // 成员邀请需要认证
                        showJoinGroupApplyDialog(idList);
                    } else {
                        TioToast.showShort("未知 joinmode：" + joinmode);
                    }
                } else {
                    TioToast.showShort("未知 grouprole：" + mygrouprole);
                }
            }
        });
    }

    /**
     * Used when member invites need approval. The dialog stays open until a non-empty reason of at
     * most 30 characters is entered, then sends the application.
     */
    private void showJoinGroupApplyDialog(String idList) {
        new EasyFormDialog.Builder("群主已开启邀请审核，邀请好友进群可说明邀请理由")
                .setMinLine(1)
                .setMaxLength(30)
                .setHint("邀请理由")
                .setPositiveBtnTxt(StringUtils.getString(R.string.send))
                .setOnBtnListener(new EasyFormDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(android.view.View view, EasyFormDialog dialog, String data) {
                        if (TextUtils.isEmpty(data)) {
                            TioToast.showShort("请输入邀请理由");
                        } else {
                            reqJoinGroupApply(idList, data);
                            dialog.dismiss();
                        }
                    }
                    @Override
                    public void onClickNegative(android.view.View view, EasyFormDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show_cancelable(getView().getActivity());
    }

    private void reqJoinGroupApply(String users_str, String beizhu) {
        // Sends the selected ids, the group id and the reason as an application; on success the
        // activity closes and the invite flow ends.
        new JoinGroupApplyReq(users_str, getView().getGroupId(), beizhu).post(new TioSuccessCallback<Object>() {
            @Override
            public void onTioSuccess(Object data) {
                TioToast.showShort("申请入群成功");
                getView().getActivity().finish();
            }
        });
    }

    private void postInviteMember(String idList) {
        // Direct invite for owners, managers, and members in join mode 2. Success closes the
        // activity; failure shows info and leaves the selection so the user can retry.
        getModel().postJoinGroup(getView().getGroupId(), idList, new BaseModel.DataProxy<String>() {
            @Override
            public void onSuccess(String s) {
                getView().getActivity().finish();
            }

            @Override
            public void onFailure(String info) {
                super.onFailure(info);
                TioToast.showShort(info);
            }
        });
    }


}
