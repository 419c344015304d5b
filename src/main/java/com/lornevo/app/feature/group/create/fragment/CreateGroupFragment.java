/*
 * Shows the friend checklist and leaves all the work to CreateGroupPresenter. The fragment itself
 * only supplies the group id from its arguments, the views, the host's right title button and a
 * way to close the page. Search text arrives from the host activity through search().
 */
package com.lornevo.app.feature.group.create.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.feature.group.create.CreateGroupActivity;
import com.lornevo.app.feature.group.create.fragment.mvp.CreateGroupContract;
import com.lornevo.app.feature.group.create.fragment.mvp.CreateGroupPresenter;
import com.lornevo.app.widget.ContactsCatalogView;

/**
 * 通讯录好友的勾选列表（带字母索引），勾选后由右上角按钮创建群聊或邀请进群
 */
public class CreateGroupFragment extends TioFragment implements CreateGroupContract.View {

    private CreateGroupPresenter presenter;

    /**
     * @param groupId 邀请进群时的群 id；发起群聊时为 null
     */
    public static CreateGroupFragment create(String groupId) {
        CreateGroupFragment fragment = new CreateGroupFragment();
        Bundle arguments = new Bundle();
        // A null groupId is stored too; getGroupId then returns null, which means create mode.
        arguments.putString("groupId", groupId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getGroupId() {
        return getArguments() == null ? null : getArguments().getString("groupId");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_create_group_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ContactsCatalogView ccv_catalogList = findViewById(R.id.ccv_catalogList);

        // Order matters: the adapter built by initRecyclerView must exist before init, because the
        // presenter's search returns early without it. initMenuBtn then sets the button to its
        // nothing-checked state.
        presenter = new CreateGroupPresenter(this);
        presenter.initRecyclerView(recyclerView, ccv_catalogList);
        presenter.initMenuBtn(getTvMenuBtn());
        presenter.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is still null if the view is destroyed before onActivityCreated runs.
        if (presenter != null) presenter.detachView();
    }

    /**
     * Returns null when the host is not CreateGroupActivity; the presenter then skips every button
     * update and click setup.
     */
    private TextView getTvMenuBtn() {
        FragmentActivity activity = getActivity();
        if (activity instanceof CreateGroupActivity) {
            return ((CreateGroupActivity) activity).getTvMenuBtn();
        }
        return null;
    }

    /**
     * 按名称、备注或 ID 搜索好友；空为全部
     */
    public void search(String keyWord) {
        // Text can arrive before onActivityCreated has created the presenter; such calls are
        // ignored.
        if (presenter != null) presenter.search(keyWord);
    }

    @Override
    public void finishPage() {
        FragmentActivity activity = getActivity();
        if (activity != null) activity.finish();
    }
}
