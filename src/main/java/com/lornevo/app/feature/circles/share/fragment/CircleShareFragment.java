/*
 * Shows the friend picker for sharing a circle and leaves the list, search, sharing and group
 * creation to a FragmentCircleSharePresenter. The presenter is made only once the host activity
 * exists. It then binds the list and the catalog, takes the host's menu button and loads the list
 * with no key. Until then, search and createGroup do nothing. When the fragment's view goes away
 * the view is detached from the presenter.
 */
package com.lornevo.app.feature.circles.share.fragment;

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
import com.lornevo.app.feature.circles.share.CircleShareActivity;
import com.lornevo.app.feature.circles.share.fragment.mvp.FragmentCircleShareContract;
import com.lornevo.app.feature.circles.share.fragment.mvp.FragmentCircleSharePresenter;
import com.lornevo.app.widget.ContactsCatalogView;

/**
 * The friends to share a circle with, grouped by initial. A tap shares at once; after "多选" the
 * title bar's button shares with every friend picked.
 */
public class CircleShareFragment extends TioFragment implements FragmentCircleShareContract.View {

    /**
     * The circle shared; the host sets it before adding the fragment.
     */
    public String cid;

    /**
     * Null until onActivityCreated, which is why search, createGroup and onDestroyView check it
     * first.
     */
    private FragmentCircleSharePresenter presenter;

    public static CircleShareFragment create() {
        return new CircleShareFragment();
    }

    @Override
    public String getCid() {
        return cid;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_share_circle_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ContactsCatalogView catalogView = findViewById(R.id.ccv_catalogList);

        presenter = new FragmentCircleSharePresenter(this);
        presenter.initRecyclerView(recyclerView, catalogView);
        presenter.initMenuBtn(getTvMenuBtn());
        // The first load runs at once with no search key.
        presenter.search(null);
    }

    private TextView getTvMenuBtn() {
        FragmentActivity activity = getActivity();
        // Only a CircleShareActivity host supplies the menu button; any other host yields null,
        // and that null is what the presenter receives.
        if (activity instanceof CircleShareActivity) {
            return ((CircleShareActivity) activity).getTvMenuBtn();
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is still null if the view goes away before onActivityCreated ran.
        if (presenter != null) presenter.detachView();
    }

    /**
     * Filters the friends by name; calls before the list exists are dropped.
     */
    public void search(String key) {
        if (presenter != null) {
            presenter.search(key);
        }
    }

    public void createGroup() {
        if (presenter != null) {
            presenter.createGroup();
        }
    }

    @Override
    public void finishPage() {
        FragmentActivity activity = getActivity();
        // getActivity is null once the fragment is detached, and then finishing is skipped.
        if (activity != null) activity.finish();
    }
}
