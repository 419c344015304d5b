/*
 * Drives the circle member selection list. It builds the adapter, loads pages of members or
 * managers from the model, and turns the checked rows into the menu button's action or into a new
 * group chat. Paging state lives in pageNumber and mSearchKey: refresh and loadSearch restart at
 * page 1, while load-more increments pageNumber and reuses the stored key. search, loadSearch and
 * createGroup need initRecyclerView to have run first. The menu button only follows checks once
 * initMenuBtn has set it.
 */
package com.lornevo.app.feature.circles.circleselect.fragment.mvp;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.circles.circleselect.fragment.adapter.ExCircleSelectCheckAdapter;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.CreateGroupResp;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;
import com.lornevo.app.widget.ContactsCatalogView;
import com.lornevo.app.widget.TioRefreshView;
import com.lornevo.app.widget.dialog.tio.CreateGroupDialog;

import java.util.LinkedList;

public class FragmentCircleSelectPresenter extends FragmentCircleSelectContract.Presenter {

    /**
     * The last requested page: load-more pre-increments it, and a failed later page rolls it back
     * by one.
     */
    private int pageNumber = 1;
    /**
     * The list mode, copied from the view once at construction; it picks the branch in search, in
     * the menu click and in the button label.
     */
    private int type;
    private ExCircleSelectCheckAdapter adapter;
    private TextView tvMenuBtn;

    /**
     * The keyword of the current search, which load-more reuses so that later pages are filtered
     * the same way.
     */
    private String mSearchKey;
    TioRefreshView mRefresh_view;

    public FragmentCircleSelectPresenter(FragmentCircleSelectContract.View view) {
        super(new FragmentCircleSelectModel(), view);
        type = view.getType();
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView, ContactsCatalogView catalogView, TioRefreshView mRefresh_view) {
        this.mRefresh_view = mRefresh_view;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The anonymous subclass passes each checked-set change on to this presenter after the
        // adapter's own handling, so the menu button follows the selection.
        adapter = new ExCircleSelectCheckAdapter() {
            @Override
            protected void onCheckedItemChange(LinkedList<String> checkedIds) {
                super.onCheckedItemChange(checkedIds);
                FragmentCircleSelectPresenter.this.onCheckedItemChange(checkedIds);
            }
        };
        adapter.installCatalogView(catalogView, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            //上拉加载更多
            search(++pageNumber, mSearchKey);
        }, recyclerView);

        // Pull-to-refresh restarts at page 1 with no keyword, even when a search was active.
        mRefresh_view.setOnRefreshListener(() -> {
            Log.d("wgw_RefreshListener", "--");
            // 下拉刷新，需要重置页数
            adapter.setEnableLoadMore(false);
            // Refresh lists without a key and clears mSearchKey, so later load-more pages match it.
            mSearchKey = null;
            search(1, null);
        });
    }

    /**
     * 更新菜单按钮状态
     *
     * @param checkedIds 选中的item
     */
    private void onCheckedItemChange(LinkedList<String> checkedIds) {
        // A null set is treated as empty, which disables the button.
        if (checkedIds == null) {
            checkedIds = new LinkedList<>();
        }

        // Changes that arrive before initMenuBtn are dropped; the button's state is set only from
        // the next change on.
        if (tvMenuBtn == null) return;
        tvMenuBtn.setEnabled(checkedIds.size() != 0);
        // Mode 2 labels the button as adding and every other mode as removing; the label is set on
        // each change, not at setup.
        if (type == 2) {
            tvMenuBtn.setText("添加");
        } else {
            tvMenuBtn.setText("移除");
        }
    }

    @Override
    public void initMenuBtn(TextView tvMenuBtn) {
        this.tvMenuBtn = tvMenuBtn;
        if (tvMenuBtn != null) {
            tvMenuBtn.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Every mode acts on checkedIds.get(0) alone, even when more rows are checked.
                    // On success the activity closes; on error the message is shown and the screen
                    // stays open.
                    if (type == 1) {
                        LinkedList<String> checkedIds = adapter.getCheckedIds();
                        if (checkedIds.isEmpty()) {
                            TioToast.showShort("请选择取消的人");
                            return;
                        }
                        getModel().SetUserNoManager(checkedIds.get(0), getView().getCid(), new TioCallback<String>() {
                            @Override
                            public void onTioSuccess(String data) {
                                getView().getActivity().finish();
                            }

                            @Override
                            public void onTioError(String msg, BaseResp<String> response) {
                                TioToast.showShort(msg);
                            }
                        });
                    } else if (type == 2) {
                        LinkedList<String> checkedIds = adapter.getCheckedIds();
                        if (checkedIds.isEmpty()) {
                            TioToast.showShort("请选择添加的人");
                            return;
                        }
                        getModel().SetUserManager(checkedIds.get(0), getView().getCid(), new TioCallback<String>() {
                            @Override
                            public void onTioSuccess(String data) {
                                getView().getActivity().finish();
                            }

                            @Override
                            public void onTioError(String msg, BaseResp<String> response) {
                                TioToast.showShort(msg);
                            }
                        });
                    } else {
                        LinkedList<String> checkedIds = adapter.getCheckedIds();
                        if (checkedIds.isEmpty()) {
                            TioToast.showShort("请选择踢出的人");
                            return;
                        }
                        // Any mode other than 1 or 2 sends CancleCircleUser for the first checked
                        // user.
                        getModel().CancleCircleUser(checkedIds.get(0), getView().getCid(), new TioCallback<String>() {
                            @Override
                            public void onTioSuccess(String data) {
                                getView().getActivity().finish();
                            }

                            @Override
                            public void onTioError(String msg, BaseResp<String> response) {
                                TioToast.showShort(msg);
                            }
                        });
                        TioToast.showShort("移除关注的人暂未开放");
                    }
                }
            });
        }
    }

    /**
     * 加载搜索
     */
    public void loadSearch(String keyWord) {
        // Stores the new keyword in mSearchKey before loading page 1, so the load-more pages that
        // follow carry the same filter.
        Log.d("wgw_loadSearch", "--" + keyWord);
        // 需要重置页数
        adapter.setEnableLoadMore(false);
        this.mSearchKey = keyWord;
        this.search(1, keyWord);
    }

    @Override
    public void search(int PageNumber, String keyWord) {
        // Does nothing until initRecyclerView has created the adapter.
        if (adapter == null) return;

        // Page 1 resets the counter. For example, after pages 1 to 3 a new search sets pageNumber
        // to 1, so the next load-more asks for page 2 rather than page 4.
        if (PageNumber == 1) {
            pageNumber = 1;
            adapter.setEnableLoadMore(false);
        }

        // Mode 1 reads the manager list and every other mode the member list; both ask for 10 rows
        // per page and handle the reply in the same way.
        if (type == 1) {
            getModel().getManagerUserList(PageNumber, getView().getCid(), "10", keyWord, new TioCallback<GetCircleUserListByCidResp>() {
                @Override
                public void onTioSuccess(GetCircleUserListByCidResp data) {
                    //第一页
                    if (data.firstPage) {
                        // The server's firstPage flag, not the requested page number, decides
                        // whether rows replace the list or are appended; only a first page stops
                        // the refresh spinner.
                        adapter.updateData(data.list, keyWord);
                        mRefresh_view.setRefreshing(false);    //隐藏下拉刷新动画
                    } else {
                        adapter.addDataList(data.list, keyWord);
                    }

                    // lastPage ends load-more; otherwise the adapter marks this page done and may
                    // ask for the next.
                    if (data.lastPage) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }

                @Override
                public void onTioError(String msg, BaseResp<GetCircleUserListByCidResp> response) {
                    TioToast.showShort(msg);
                    // A failed page 1 only stops the refresh spinner. A failed later page steps
                    // pageNumber back: page 3 failing resets it to 2, so a retry asks for page 3
                    // again.
                    if (PageNumber == 1) {
                        mRefresh_view.setRefreshing(false);
                    } else {
                        pageNumber = PageNumber - 1;
                        adapter.loadMoreFail();
                    }
                }
            });
        } else {
            getModel().getCircleUserList(PageNumber, getView().getCid(), "10", keyWord, new TioCallback<GetCircleUserListByCidResp>() {
                @Override
                public void onTioSuccess(GetCircleUserListByCidResp data) {
                    //第一页
                    if (data.firstPage) {
                        adapter.updateData(data.list, keyWord);
                        mRefresh_view.setRefreshing(false);    //隐藏下拉刷新动画
                    } else {
                        adapter.addDataList(data.list, keyWord);
                    }

                    if (data.lastPage) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }

                @Override
                public void onTioError(String msg, BaseResp<GetCircleUserListByCidResp> response) {
                    TioToast.showShort(msg);
                    if (PageNumber == 1) {
                        mRefresh_view.setRefreshing(false);
                    } else {
                        pageNumber = PageNumber - 1;
                        adapter.loadMoreFail();
                    }
                }
            });
        }
    }

    @Override
    public void createGroup() {
        if (adapter == null) return;

        LinkedList<String> checkedIds = adapter.getCheckedIds();
        // The checked ids are joined into one string by StringUtil.list2String; a null result
        // stops group creation with no message.
        String uidArray = StringUtil.list2String(checkedIds);

        if (uidArray == null) return;

        showCreateGroupDialog(uidArray);
    }

    /**
     * 弹起填写群名称对话框
     */
    private void showCreateGroupDialog(String uidArray) {
        CreateGroupDialog createGroupDialog = new CreateGroupDialog(new CreateGroupDialog.OnBtnListener() {
            @Override
            public void onClickPositive(android.view.View view, String text, CreateGroupDialog dlg) {
                // An empty name is passed on as null rather than as an empty string.
                if (TextUtils.isEmpty(text)) {
                    text = null;
                }
                // The dialog is passed along so that it is dismissed when the request finishes,
                // not when the button is tapped.
                postCreateGroup(text, uidArray, dlg);

            }
        });
        createGroupDialog.show_unCancel(getView().getActivity());
    }

    /**
     * 发送创建群聊请求
     */
    private void postCreateGroup(String groupName, String uidArray, final CreateGroupDialog dlg) {
        // If a create request is already pending, the model returns at once and none of these
        // callbacks run for this tap.
        getModel().postCreateGroup(groupName, uidArray, new BaseModel.DataProxy<CreateGroupResp>() {
            @Override
            public void onSuccess(CreateGroupResp data) {
                // Opens the new group's chat screen with the returned group id, then closes this
                // page.
                GroupSessionActivity.active(getView().getActivity(), data.getGroupId());
                getView().finishPage();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                TioToast.showShort(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The model calls this from the request's own onFinish, so the dialog stays up
                // while the request is pending.
                dlg.dismiss();
            }
        });
    }

}
