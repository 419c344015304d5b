/*
 * Hosts the friend screen. It inflates its view binding, and once the activity is created it
 * builds a FriendPresenter with that binding. It then calls the presenter's refresh setup, list
 * setup and load, in that order. The presenter is detached when the view is destroyed.
 */
package com.lornevo.app.feature.home.friend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.databinding.TioFriendFragmentBinding;
import com.lornevo.app.feature.home.friend.mvp.FriendContract;
import com.lornevo.app.feature.home.friend.mvp.FriendPresenter;
import com.lornevo.app.feature.main.fragment.MainFriendFragment;

public class FriendFragment extends TioFragment implements FriendContract.View {

    private TioFriendFragmentBinding binding;

    private FriendPresenter presenter;

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TioFriendFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here because both the binding from onCreateView and the host
        // activity exist by this point.
        presenter = new FriendPresenter(this, binding);
        presenter.initRefreshView();
        presenter.initListView();
        presenter.load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the presenter created in onActivityCreated, tying its lifetime to this
        // fragment's view.
        presenter.detachView();
    }

    public void onRefresh() {

    }

    @Override
    public MainFriendFragment getMainFriendFragment() {
        if (getActivity() instanceof TioActivity) {
            return ((TioActivity) getActivity()).findFragmentByClass(MainFriendFragment.class);
        } else return null;
    }
}
