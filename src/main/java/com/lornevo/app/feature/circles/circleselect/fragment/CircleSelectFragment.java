/*
 * Shows the selectable member list of one circle inside the selection screen. The circle id and
 * mode travel in the fragment arguments: one of the create factories sets them and the contract
 * getters read them back. Once the activity exists, the fragment binds the list, refresh view and
 * letter catalog. It hands these to its presenter together with the host's menu button and then
 * triggers a first search. Outside calls to search and createGroup are forwarded to the same
 * presenter, and finishPage closes the hosting activity.
 */
package com.lornevo.app.feature.circles.circleselect.fragment;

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
import com.lornevo.app.feature.circles.circleselect.CircleSelectActivity;
import com.lornevo.app.feature.circles.circleselect.fragment.mvp.FragmentCircleSelectContract;
import com.lornevo.app.feature.circles.circleselect.fragment.mvp.FragmentCircleSelectPresenter;
import com.lornevo.app.widget.ContactsCatalogView;
import com.lornevo.app.widget.TioRefreshView;

public class CircleSelectFragment extends TioFragment implements FragmentCircleSelectContract.View {

    /**
     * Stores no CID_TYPE, so getType on a fragment built here returns 0.
     */
    public static CircleSelectFragment create(String cid) {
        CircleSelectFragment fragment = new CircleSelectFragment();
        Bundle arguments = new Bundle();
        arguments.putString("groupId", cid);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static CircleSelectFragment create(String cid,int type) {
        CircleSelectFragment fragment = new CircleSelectFragment();
        Bundle arguments = new Bundle();
        arguments.putString("groupId", cid);
        arguments.putInt("CID_TYPE", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getCid() {
        // Relies on arguments set by a create factory; a fragment built any other way has no
        // arguments to read.
        return getArguments().getString("groupId");
    }

    @Override
    public int getType() {
        return getArguments().getInt("CID_TYPE");
    }

    private FragmentCircleSelectPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_circle_select_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        refresh_view = findViewById(R.id.refresh_view);
        ContactsCatalogView ccv_catalogList = findViewById(R.id.ccv_catalogList);

        presenter = new FragmentCircleSelectPresenter(this);
        presenter.initRecyclerView(recyclerView, ccv_catalogList, refresh_view);
        // The menu button comes from the host's title bar, so this passes null when the host is
        // not a CircleSelectActivity.
        presenter.initMenuBtn(getTvMenuBtn());
        // Starts the first load with arguments 1 and null as soon as the views are wired to the
        // presenter.
        presenter.search(1, null);
    }

    private TextView getTvMenuBtn(){
        FragmentActivity activity = getActivity();
        if (activity instanceof CircleSelectActivity) {
            return ((CircleSelectActivity) activity).getTvMenuBtn();
        }
        return null;
    }

    TioRefreshView refresh_view;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter when the view goes away. A new presenter is created the next time
        // onActivityCreated runs.
        presenter.detachView();
    }

    public void search(String input) {
        // The presenter exists only after onActivityCreated, so search calls that arrive earlier
        // are silently dropped.
        if (presenter != null) {
            presenter.loadSearch(input);
        }
    }

    public void createGroup() {
        // Guarded for the same reason as search: before the views are created there is no
        // presenter to forward to.
        if (presenter != null) {
            presenter.createGroup();
        }
    }

    @Override
    public void finishPage() {
        FragmentActivity activity = getActivity();
        // getActivity is null once the fragment is detached, and in that case nothing is closed.
        if (activity != null) activity.finish();
    }
}
