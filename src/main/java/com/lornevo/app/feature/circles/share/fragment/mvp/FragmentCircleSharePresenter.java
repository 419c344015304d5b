/*
 * Drives the circle share screen: it builds the ExCircleShareAdapter, loads friends on search and
 * sends the circle to the chosen uids. The menu button's text also serves as mode state: "多选"
 * means single-pick, where tapping a contact shares at once, and "完成" means multi-pick, where taps
 * toggle selections and pressing the button shares them. A successful share or group creation
 * closes the page through the view. initRecyclerView must run first, because search and
 * createGroup do nothing while the adapter is null.
 */
package com.lornevo.app.feature.circles.share.fragment.mvp;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.circles.share.fragment.adapter.ExCircleShareAdapter;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.CreateGroupResp;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.widget.ContactsCatalogView;
import com.lornevo.app.widget.dialog.tio.CreateGroupDialog;

import java.util.LinkedList;
import java.util.List;

public class FragmentCircleSharePresenter extends FragmentCircleShareContract.Presenter {
    public FragmentCircleSharePresenter(FragmentCircleShareContract.View view) {
        super(new FragmentCircleShareModel(), view);
    }
    private ExCircleShareAdapter adapter;

    @Override
    public void initRecyclerView(RecyclerView recyclerView, ContactsCatalogView mCatalogView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Anonymous subclass that forwards the adapter's selection hook to this presenter.
        adapter = new ExCircleShareAdapter() {
            @Override
            protected void onCheckedItemChange(LinkedList<String> checkedIds) {
                super.onCheckedItemChange(checkedIds);
                FragmentCircleSharePresenter.this.onCheckedItemChange(checkedIds);
            }
        };
        adapter.installCatalogView(mCatalogView, recyclerView);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Does nothing until initMenuBtn has run. Reads the mode from the button label: in multi-pick
     * mode it only enables the button while at least one id is selected; in single-pick mode it
     * shares straight away.
     */
    private void onCheckedItemChange(LinkedList<String> checkedIds) {
        if (checkedIds == null) checkedIds = new LinkedList<>();
        if (tvMenuBtn == null) return;
        boolean isHideCheckBox = tvMenuBtn.getText().toString().equals("多选");
        if (!isHideCheckBox)
            tvMenuBtn.setEnabled(checkedIds.size() != 0);
        else {
            // The adapter passes its own list, so this is the one tapped id; tapping uid 42 sends
            // "42" through list2String.
            shareCircle(StringUtil.list2String(adapter.getCheckedIds()));
            TioToast.showShort("分享圈子");
        }
    }

    /**
     * 分享圈子
     * @param uids
     */
    public void shareCircle(String uids) {
        // Sends the circle with empty content; on success it toasts and closes the page, and on
        // error it shows the returned message.
        getModel().CircleForward(getView().getCid(), "", uids, new TioCallback<String>() {
            @Override
            public void onTioSuccess(String data) {
                TioToast.showShort("分享成功");
                getView().finishPage();
            }

            @Override
            public void onTioError(String errorDes, BaseResp baseResp) {
                TioToast.showShort(errorDes);
            }
        });
    }

    private TextView tvMenuBtn;

    /**
     * 初始化页面head菜单点击事件
     */
    @Override
    public void initMenuBtn(TextView menuBtn) {
        tvMenuBtn = menuBtn;
        // Starts in single-pick mode, matching the adapter's default of hidden checkboxes.
        tvMenuBtn.setText("多选");
        if (tvMenuBtn != null) {
            tvMenuBtn.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (menuBtn.getText().toString().equals("多选")) {
                        // Enter multi-pick mode: checkboxes appear and the label changes to "完成".
                        adapter.setHideChecked(false);
                        menuBtn.setText("完成");
                    } else if (menuBtn.getText().toString().equals("完成")) {
                        // Shares every id currently in the adapter's selection list.
                        String uids = StringUtil.list2String(adapter.getCheckedIds());
                        shareCircle(uids);
                        TioToast.showShort("分享圈子");
                    }
                }
            });
        }
    }

    @Override
    public void search(String key) {
        if (adapter == null) return;
        // The same key filters the request and is given to the adapter for highlighting.
        getModel().getMailList(key, new BaseModel.DataProxy<List<MailListResp.Friend>>() {
            @Override
            public void onSuccess(List<MailListResp.Friend> data) {
                adapter.updateData(data, key);
            }
        });
    }


    @Override
    public void createGroup() {
        if (adapter == null) return;

        String joinIds = StringUtil.list2String(adapter.getCheckedIds());
        // No dialog is shown when list2String returns null for the selection.
        if (joinIds == null) return;
        showCreateGroupDialog(joinIds);
    }

    private void showCreateGroupDialog(String joinIds) {
        CreateGroupDialog dialog = new CreateGroupDialog(new CreateGroupDialog.OnBtnListener() {
            @Override
            public void onClickPositive(android.view.View positive, String groupName, CreateGroupDialog dialog) {
                // An empty name is sent as null.
                if (TextUtils.isEmpty(groupName)) groupName = null;
                postCreateGroup(groupName, joinIds, dialog);
            }
        });
        dialog.show_unCancel(getView().getActivity());
    }

    private void postCreateGroup(String groupName, String joinIds, CreateGroupDialog dialog) {
        getModel().postCreateGroup(groupName,joinIds, new BaseModel.DataProxy<CreateGroupResp>() {
            @Override
            public void onSuccess(CreateGroupResp data) {
                // Opens the new group's chat with the returned group id, then closes this page.
                GroupSessionActivity.active(getView().getActivity(), data.getGroupId());
                getView().finishPage();
            }

            @Override
            public void onFailure(String errorDes) {
                super.onFailure(errorDes);
                TioToast.showShort(errorDes);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The dialog is dismissed when the request reports it has finished.
                dialog.dismiss();
            }
        });
    }
}
