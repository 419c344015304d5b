/*
 * Hosts the list of circle users who can be invited, with a group id and an add flag carried in
 * the fragment arguments. The presenter is built with this fragment as its view. Once the activity
 * exists, the layout's RecyclerView is looked up and presenter.init runs, which calls back into
 * initRecyclerView to create the adapter. Until then getListAdapter returns null, and the
 * presenter's methods return early on that.
 */
package com.lornevo.app.feature.circles.invitemember.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.feature.circles.invitemember.fragment.adapter.InviteCircleMemberAdapter;
import com.lornevo.app.feature.circles.invitemember.fragment.mvp.InviteCircleMemberContract;
import com.lornevo.app.feature.circles.invitemember.fragment.mvp.InviteCircleMemberPresenter;

public class InviteCircleMemberFragment extends TioFragment implements InviteCircleMemberContract.View{

    /**
     * Factory that stores both values in a Bundle so they survive fragment recreation; the getters
     * below read them back.
     */
    public static InviteCircleMemberFragment create(String groupId, boolean isAdd) {
        InviteCircleMemberFragment instance = new InviteCircleMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putBoolean("ADD", isAdd);
        instance.setArguments(bundle);
        return instance;
    }

    public InviteCircleMemberPresenter presenter = new InviteCircleMemberPresenter(this);

    @Override
    public String getGroupId() {
        // Returns null when the fragment has no arguments, such as one built with the bare
        // constructor.
        return getArguments() != null ? getArguments().getString("groupId") : null;
    }

    public boolean isAdd() {
        return getArguments() != null ? getArguments().getBoolean("ADD") : false;
    }


    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_circle_invite_menber_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be assigned before presenter.init, because init calls initRecyclerView, which uses
        // it.
        recyclerView = findViewById(R.id.recyclerView);

        presenter.init();
    }


    @Override
    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter = new InviteCircleMemberAdapter();
        recyclerView.setAdapter(adapter);
    }

    private InviteCircleMemberAdapter adapter;

    @Override
    public InviteCircleMemberAdapter getListAdapter() {
        return adapter;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

}
