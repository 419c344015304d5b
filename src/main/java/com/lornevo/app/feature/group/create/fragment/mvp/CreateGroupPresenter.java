/*
 * Drives the friend picker: loads friends through CreateGroupModel, drops those already in the
 * group when inviting, and keeps the right button's label and enabled state in step with the
 * number checked. In invite mode, init first gathers member uids and only then lists friends; in
 * create mode it lists them at once. A button click either asks for a name, creates the group and
 * opens its session, or invites directly or by approval request, depending on role and join mode.
 * keyWord is shared between searches so that late replies can be discarded.
 */
package com.lornevo.app.feature.group.create.fragment.mvp;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.form.EasyFormDialog;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.group.create.fragment.adapter.ExCreateGroupAdapter;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.httpclient.model.response.CreateGroupResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;
import com.lornevo.app.widget.ContactsCatalogView;
import com.lornevo.app.widget.dialog.tio.CreateGroupDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 选人列表：加载、搜索好友，右上角按钮随勾选人数变化；发起群聊后进入新群，邀请后关闭本页
 */
public class CreateGroupPresenter extends CreateGroupContract.Presenter {

    /**
     * Null until initRecyclerView runs; search and the button click do nothing before that.
     */
    private ExCreateGroupAdapter adapter;
    /**
     * May be null when the fragment's host has no such button.
     */
    private TextView tvMenuBtn;
    /**
     * 邀请进群时已在群中的成员，不列出
     */
    private final Set<String> memberIds = new HashSet<>();
    private String keyWord;

    public CreateGroupPresenter(CreateGroupContract.View view) {
        super(new CreateGroupModel(), view);
    }

    private boolean isInvite() {
        // Checked on each use; an empty id counts as create mode.
        return !TextUtils.isEmpty(getView().getGroupId());
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView, ContactsCatalogView catalogView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter = new ExCreateGroupAdapter() {
            @Override
            protected void onCheckedItemChange(LinkedList<String> checkedIds) {
                super.onCheckedItemChange(checkedIds);
                updateMenuBtn(checkedIds.size());
            }
        };
        adapter.installCatalogView(catalogView, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initMenuBtn(TextView tvMenuBtn) {
        this.tvMenuBtn = tvMenuBtn;
        // Starts with the zero-selection label and a disabled button, before anything is checked.
        updateMenuBtn(0);
        if (tvMenuBtn != null) {
            tvMenuBtn.setOnClickListener(v -> onClickMenuBtn());
        }
    }

    /**
     * 例如勾选 3 人时为"创建(3)"
     */
    private void updateMenuBtn(int count) {
        if (tvMenuBtn == null) return;
        String name = isInvite() ? "邀请" : "创建";
        // A count of zero shows just the name and disables the button, so the button cannot be
        // clicked with nothing checked.
        tvMenuBtn.setText(count > 0 ? String.format(Locale.getDefault(), "%s(%d)", name, count) : name);
        tvMenuBtn.setEnabled(count > 0);
    }

    @Override
    public void init() {
        if (!isInvite()) {
            search(null);
            return;
        }
        getModel().getMemberIds(getView().getGroupId(), new BaseModel.DataProxy<Set<String>>() {
            @Override
            public void onSuccess(Set<String> ids) {
                // The members must be known before the first list is shown; otherwise they would
                // be listed and could be checked.
                memberIds.addAll(ids);
                // Uses any keyword typed while the members were loading.
                search(keyWord);
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
                // A failed member load closes the page.
                getView().finishPage();
            }
        });
    }

    @Override
    public void search(String keyWord) {
        if (adapter == null) return;
        // An empty keyword is stored as null, so it matches the null key captured by replies for
        // the full list.
        this.keyWord = TextUtils.isEmpty(keyWord) ? null : keyWord;
        final String key = this.keyWord;
        getModel().getFriends(key, new BaseModel.DataProxy<List<MailListResp.Friend>>() {
            @Override
            public void onSuccess(List<MailListResp.Friend> friends) {
                // 输入已经变了，这次的结果作废
                if (!TextUtils.equals(key, CreateGroupPresenter.this.keyWord)) return;
                List<MailListResp.Friend> list = new ArrayList<>();
                for (MailListResp.Friend friend : friends) {
                    // uids are compared as strings, the same form getMemberIds stores.
                    if (!memberIds.contains(String.valueOf(friend.uid))) list.add(friend);
                }
                adapter.updateData(list, key);
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }

    private void onClickMenuBtn() {
        if (adapter == null) return;
        // The checked uids are joined by StringUtil.list2String into the uidArray that the model
        // sends.
        String uidArray = StringUtil.list2String(adapter.getCheckedIds());
        // A null result is treated as nothing checked.
        if (uidArray == null) {
            TioToast.showShort("请选择好友");
            return;
        }
        if (isInvite()) {
            invite(uidArray);
        } else {
            showCreateGroupDialog(uidArray);
        }
    }

    /**
     * 弹起填写群名称对话框
     */
    private void showCreateGroupDialog(String uidArray) {
        new CreateGroupDialog(new CreateGroupDialog.OnBtnListener() {
            @Override
            public void onClickPositive(android.view.View view, String groupName, CreateGroupDialog dialog) {
                // A blank name is sent as null. Because of the model's creating flag, a second tap
                // while a create request is pending gets no reply from the model.
                getModel().postCreateGroup(TextUtils.isEmpty(groupName) ? null : groupName, uidArray, new BaseModel.DataProxy<CreateGroupResp>() {
                    @Override
                    public void onSuccess(CreateGroupResp resp) {
                        TioToast.showShort("创建成功");
                        // Opens the new group's session, then closes the picker.
                        GroupSessionActivity.active(getView().getActivity(), resp.getGroupId());
                        getView().finishPage();
                    }

                    @Override
                    public void onFailure(String msg) {
                        TioToast.showShort(msg);
                    }

                    @Override
                    public void onFinish() {
                        // The model calls onFinish after both success and failure, so the dialog
                        // closes either way.
                        dialog.dismiss();
                    }
                });
            }
        }).show_unCancel(getView().getActivity());
    }

    /**
     * 群主、管理员，或群允许成员直接邀请时，直接拉人进群；否则填写理由后提交入群申请
     */
    private void invite(String uidArray) {
        String groupId = getView().getGroupId();
        getModel().getGroupInfo(groupId, new BaseModel.DataProxy<GroupInfoResp>() {
            @Override
            public void onSuccess(GroupInfoResp resp) {
                // A missing group or a missing own-member record is read as the user having left
                // the group, and nothing is sent.
                if (resp.group == null || resp.groupuser == null) {
                    TioToast.showShort("你已不在该群中");
                    return;
                }
                int role = resp.groupuser.grouprole;
                // For example, a plain member of a group whose joinmode is not 2 gets the apply
                // dialog instead of a direct invite.
                if (role == GroupRoleEnum.OWNER.value || role == GroupRoleEnum.MGR.value || resp.group.joinmode == 2) {
                    getModel().postJoinGroup(groupId, uidArray, inviteProxy);
                } else {
                    showJoinGroupApplyDialog(groupId, uidArray);
                }
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }

    private void showJoinGroupApplyDialog(String groupId, String uidArray) {
        new EasyFormDialog.Builder("群主已开启进群审核，邀请好友进群可说明邀请理由")
                .setMinLine(1)
                .setMaxLength(30)
                .setHint("邀请理由（选填）")
                .setPositiveBtnTxt("提交")
                .setOnBtnListener(new EasyFormDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(android.view.View view, EasyFormDialog dialog, String inputText) {
                        dialog.dismiss();
                        // An empty reason is sent as "", and any other reason is trimmed.
                        getModel().postJoinGroupApply(groupId, uidArray, inputText == null ? "" : inputText.trim(), inviteProxy);
                    }
                })
                .build()
                .show_unCancel(getView().getActivity());
    }

    /**
     * Shared by direct invites and applications: either success shows the model's tip and closes
     * the page, while a failure keeps the page open for another try.
     */
    private final BaseModel.DataProxy<String> inviteProxy = new BaseModel.DataProxy<String>() {
        @Override
        public void onSuccess(String tip) {
            TioToast.showShort(tip);
            getView().finishPage();
        }

        @Override
        public void onFailure(String msg) {
            TioToast.showShort(msg);
        }
    };
}
