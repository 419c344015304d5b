/*
 * Shows the user's groups in a pull-to-refresh list driven by GroupPresenter. onActivityCreated
 * hands the refresh view and the recycler view to the presenter, then asks it to load. Later
 * resumes reload the list, and onDestroyView detaches the presenter.
 */
package com.lornevo.app.feature.home.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.feature.home.group.mvp.GroupContract;
import com.lornevo.app.feature.home.group.mvp.GroupPresenter;
import com.lornevo.app.feature.main.fragment.MainGroupFragment;
import com.lornevo.app.widget.TioRefreshView;

/**
 * “我的群聊”列表作为一个页面片段（放在 MainGroupFragment 中）；宿主已有标题栏，这里不显示自己的
 */
public class GroupFragment extends TioFragment implements GroupContract.View {

    private GroupPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_group_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View titleBar = findViewById(R.id.myGroupTitleBar);
        titleBar.setVisibility(View.GONE);
        TioRefreshView refreshView = findViewById(R.id.refresh_view);
        // Both init calls must come before load, which returns without doing anything while the
        // adapter is unset.
        presenter = new GroupPresenter(this);
        presenter.initRefreshView(refreshView);
        presenter.initRecyclerView(findViewById(R.id.group_recycler_view));
        presenter.load();
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // The first resume is skipped because onActivityCreated has already loaded; the null check
        // covers a resume before the presenter exists.
        if (resumeCount > 1 && presenter != null) {
            presenter.load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public MainGroupFragment getMainGroupFragment() {
        FragmentActivity activity = getActivity();
        if (activity instanceof TioActivity) {
            // Null when the activity is not a TioActivity; otherwise it is whatever the class
            // lookup finds.
            return ((TioActivity) activity).findFragmentByClass(MainGroupFragment.class);
        }
        return null;
    }

    @Override
    public TioActivity getTioActivity() {
        // Delegates to the base class so the presenter can reach the activity through
        // GroupContract.View.
        return super.getTioActivity();
    }
}
