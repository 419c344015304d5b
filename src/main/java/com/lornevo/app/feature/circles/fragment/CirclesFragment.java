/*
 * Shows one list of circles as a paged RecyclerView, with its CirclesVo passed in through the
 * arguments bundle. resetUI builds the adapter and its listeners. setRefreshData and
 * setLoadMoreData take each page of results from the presenter. Pull-to-refresh and every resume
 * after the first reload the list, and scrolling to the end asks for the next page. Row taps open
 * the circle detail with this list's mode. The follow and unfollow buttons go through the
 * presenter, and following is gated by a VIP rule from the app config.
 */
package com.lornevo.app.feature.circles.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.commonwallet.newpay.NewPayWallet;
import com.lornevo.app.databinding.ActivityCircleFragmentBinding;
import com.lornevo.app.feature.circles.CircleDetailActivity;
import com.lornevo.app.feature.circles.fragment.adapter.CirclesListAdapter;
import com.lornevo.app.feature.circles.fragment.adapter.CirclesModel;
import com.lornevo.app.feature.circles.fragment.mvp.Contract;
import com.lornevo.app.feature.circles.fragment.mvp.Presenter;
import com.lornevo.app.httpclient.model.response.AppConfigResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.util.List;

public class CirclesFragment extends TioFragment implements Contract.View {

    /**
     * Argument key under which newInstance stores the CirclesVo and getCirclesVo reads it back.
     */
    private static final String KEY_BILL_VO = "KEY_BILL_VO";

    public static CirclesFragment newInstance(CirclesVo vo) {
        CirclesFragment fragment = new CirclesFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_BILL_VO, vo);
        fragment.setArguments(args);
        return fragment;
    }

    private Contract.Presenter presenter;
    @Override
    public CirclesVo getCirclesVo() {
        // Relies on the fragment having been made by newInstance; otherwise getArguments returns
        // null.
        return (CirclesVo) getArguments().getSerializable(KEY_BILL_VO);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter exists only from this point, so refresh and the adapter listeners must not
        // fire before the activity is created.
        presenter = new Presenter(this);
        presenter.init();
    }

    private ActivityCircleFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityCircleFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // The first resume is skipped. Each later one, for example after coming back from another
        // screen, reloads the list through the presenter.
        if (resumeCount > 1) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        presenter.detachView();
    }

    @Override
    public void resetUI() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created with no data, so rows appear only once setRefreshData or setLoadMoreData supply
        // them.
        circlesListAdapter = new CirclesListAdapter(null);
        circlesListAdapter.setActivity(getTioActivity());
        circlesListAdapter.setOnLoadMoreListener(() -> {
            presenter.loadMoreData();
        }, binding.recyclerView);
        circlesListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isViewSingleClick(view)) {
                CircleDetailActivity.start(getTioActivity(), ((CirclesModel)adapter.getData().get(position)).getOriginal().id, getCirclesVo().mode);
            }
        });
        circlesListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CirclesModel model = (CirclesModel) adapter.getData().get(position);
            if (view.getId() == R.id.tv_right_unfollow) {//取消关注
                // The unfollow button calls the same presenter method with false; the follow
                // branches below pass true.
                presenter.applyForJoinCircle(model.original.id, false);
            } else if (view.getId() == R.id.tv_right_follow) { //申请加入；
                if (AppConfigUtils.getInstance() != null && AppConfigUtils.getInstance().getAppconfigBean() != null) {
                    AppConfigResp.AppconfigBean bean = AppConfigUtils.getInstance().getAppconfigBean();
                    // Following depends on wx_circle_guanzhu_need_vip. A value of "1" requires
                    // getCurrVIP() == 1, and any other non-empty value lets the user follow. If
                    // the flag or the config is missing or empty, the tap does nothing.
                    if (!TextUtils.isEmpty(bean.wx_circle_guanzhu_need_vip)) {  //是否需要VIP
                        if (bean.wx_circle_guanzhu_need_vip.equals("1")) { //  1需要VIP
                            if (HttpPreferences.getCurrVIP() == 1) { //1会员；0非会员
                                presenter.applyForJoinCircle(model.original.id, true);
                            } else {
                                TioToast.showShort("关注需要VIP");
                                // Non-members get a toast and are sent to the VIP member screen
                                // instead of joining.
                                new NewPayWallet().VIPMemberMainActivity_start(getTioActivity(), "");
                            }
                        } else {
                            presenter.applyForJoinCircle(model.original.id, true);
                        }
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(circlesListAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.refreshData();
        });
    }

    //  数据加载部分

    private CirclesListAdapter circlesListAdapter;

    public void refresh() {
        presenter.refreshData();
    }

    @Override
    public void setRefreshData(boolean success, List<CirclesModel> list) {
        if (success) {
            // Replaces the whole list. On failure the old rows stay and only the refresh spinner
            // is stopped.
            circlesListAdapter.setNewData(list);

            // A null or empty page installs an empty view carrying a no-circles message.
            if (CollectionUtils.isEmpty(list)) {
                final View empty_view =
                        getLayoutInflater().inflate(R.layout.activity_circle_list_empty,
                                (ViewGroup) binding.recyclerView.getParent(),
                                false);
                TextView emptyText = empty_view.findViewById(R.id.empty_show_text);
                emptyText.setText("还没有圈子");
                circlesListAdapter.setEmptyView(empty_view);
            }
        }
        // Runs whether or not the load succeeded, so the refresh spinner is always turned off.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setLoadMoreData(boolean success, boolean isEnd, List<CirclesModel> data) {
        if (success) {
            if (data != null) {
                circlesListAdapter.addData(data);
            }

            // When isEnd is true, further load-more calls stop. Otherwise the footer is reset for
            // the next page, and a failed load marks the footer as failed.
            if (isEnd) {
                circlesListAdapter.loadMoreEnd();
            } else {
                circlesListAdapter.loadMoreComplete();
            }
        } else {
            circlesListAdapter.loadMoreFail();
        }
    }
}
