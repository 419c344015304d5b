/*
 * Lets the user pick circles from a paged, pull-to-refresh list and returns the picks to the
 * caller. Start passes a type extra that getmType reads on every use: type 1 allows one pick, and
 * any other type allows up to four, remembered per user in preferences. The presenter delivers
 * pages through setRefreshData and setLoadMoreData. Row taps add models to circleListSeleced,
 * which the horizontal strip shows. The title bar's right button posts the picks as an
 * EventMyCircle and finishes.
 */
package com.lornevo.app.feature.circlecenter.mycircle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.ActivityCircleMyBinding;
import com.lornevo.app.feature.circlecenter.mycircle.adapter.CirclesListAdapter;
import com.lornevo.app.feature.circlecenter.mycircle.adapter.CirclesModel;
import com.lornevo.app.feature.circlecenter.mycircle.adapter.SelectedCircleAdapter;
import com.lornevo.app.feature.circlecenter.mycircle.beans.EventMyCircle;
import com.lornevo.app.feature.circlecenter.mycircle.mvp.Contract;
import com.lornevo.app.feature.circlecenter.mycircle.mvp.Presenter;
import com.lornevo.app.feature.circles.fragment.CirclesVo;
import com.lornevo.app.httpclient.model.response.GetCircleListForChooseResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CirclesMyActivity extends TioActivity implements Contract.View {
    private ActivityCircleMyBinding binding;
    private Contract.Presenter presenter;
    private CirclesListAdapter circlesListAdapter;
    SelectedCircleAdapter mSelectedCircleAdapter;
    /**
     * Current picks in tap order, shared by the row click handler, the restore in setRefreshData
     * and the confirm button.
     */
    private List<CirclesModel> circleListSeleced = new ArrayList<>();
    private int mType;

    /**
     * Type 1 selects a single circle; any other value allows up to four.
     */
    public static void Start(Context context, int type) {
        Intent starter = new Intent(context, CirclesMyActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * Reads the extra on each call and defaults to 0, so a screen opened without Start runs in
     * multi-pick mode.
     */
    public int getmType() {
        Intent intent = getIntent();
        return intent.getIntExtra("type", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_my);
        presenter = new Presenter(this);
        presenter.init();
    }

    @Override
    public void onResume(int pageMode) {
        super.onResume(pageMode);
    }

    @Override
    public void setRefreshData(boolean isSuccess, List<CirclesModel> modelList) {
        if (isSuccess) {
            circlesListAdapter.setNewData(modelList);
            // An empty page shows the empty layout, inflated against the list's parent without
            // attaching it.
            if (CollectionUtils.isEmpty(modelList)) {
                View view = getLayoutInflater().inflate(R.layout.activity_circle_list_empty, (ViewGroup) binding.recyclerView.getParent(), false);
                circlesListAdapter.setEmptyView(view);
            }
            String CIRCLE_CENTER_SELECT_CIRCLE_IDS = PreferencesUtil.getString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_CIRCLE_IDS", "");
            // Outside type 1, picks are rebuilt from the ids saved by the confirm button; an empty
            // saved string, stored after zero picks, skips this step and keeps the current picks.
            if (!StringUtils.isEmpty(CIRCLE_CENTER_SELECT_CIRCLE_IDS) && getmType() != 1) {
                // Saved "12,34" splits into "12" and "34", and a row is picked when its
                // original.id equals one of them; only rows in this refreshed page are checked,
                // not rows loaded later.
                List<String> mSelectId_list = Arrays.asList(CIRCLE_CENTER_SELECT_CIRCLE_IDS.split(","));
                circleListSeleced.clear();
                for (int i = 0; i < modelList.size(); i++) {
                    CirclesModel model = modelList.get(i);
                    if (mSelectId_list.contains(model.original.id)) {
                        circleListSeleced.add(model);
                    }
                }
                mSelectedCircleAdapter.setNewData(circleListSeleced);//展示选择的圈子的数据
                mSelectedCircleAdapter.notifyDataSetChanged();
                if(circleListSeleced.size()>0){
                    binding.selectedRecyclerview.setVisibility(View.VISIBLE);
                }else {
                    binding.selectedRecyclerview.setVisibility(View.GONE);
                }
            }
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setLoadMoreData(boolean isSuccess, boolean isLastPage, List<CirclesModel> modelList) {
        if (isSuccess) {
            if (null != modelList) {
                circlesListAdapter.addData(modelList);
            }
            if (isLastPage) {
                circlesListAdapter.loadMoreEnd();
            } else {
                circlesListAdapter.loadMoreComplete();
            }
        } else {
            circlesListAdapter.loadMoreFail();
        }
    }

    @Override
    public CirclesVo getCirclesVo() {
        return null;
    }

    @Override
    public void resetUI() {
        binding.titleBar.setTitle("选择圈子");
        binding.titleBar.getTvRight().setText("确定");
        binding.titleBar.getTvRight().setTextColor(Color.parseColor("#4788EF"));
        binding.titleBar.getTvRight().setBackgroundColor(Color.TRANSPARENT);
        binding.titleBar.getTvRight().setVisibility(View.VISIBLE);
        binding.titleBar.getTvRight().setOnClickListener(view -> {
            EventMyCircle mEventMyCircle = new EventMyCircle();
            List<GetCircleListForChooseResp.MesageBean> mBeans = new ArrayList<>();
            circleListSeleced.forEach(item -> {
                mBeans.add(item.original);
            });
            // Only multi-pick persists: picks with ids a and b store "a,b", names are joined the
            // same way, and both keys are prefixed by the current user id.
            if (getmType() != 1) {
                String circleId = "";
                String circleName = "";
                for (int i = 0; i < mBeans.size(); i++) {
                    circleId = circleId + mBeans.get(i).id;
                    circleName = circleName + mBeans.get(i).name;
                    if (i < mBeans.size() - 1) {
                        circleId = circleId + ",";
                        circleName = circleName + ",";
                    }
                }
                //圈子id
                PreferencesUtil.saveString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_CIRCLE_IDS", circleId);
                //圈子name
                PreferencesUtil.saveString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_CIRCLE_NAMES", circleName);
            }
            // The event is posted in both modes and carries the original beans in pick order.
            mEventMyCircle.mesageBeans = mBeans;
            EventBus.getDefault().post(mEventMyCircle);
            this.finish();
        });

        mSelectedCircleAdapter = new SelectedCircleAdapter();
        mSelectedCircleAdapter.addData(circleListSeleced);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.selectedRecyclerview.setLayoutManager(manager);
        binding.selectedRecyclerview.setAdapter(mSelectedCircleAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; reaching the end of the list asks the presenter for the next page.
        circlesListAdapter = new CirclesListAdapter(null);
        circlesListAdapter.setActivity(this);
        circlesListAdapter.setOnLoadMoreListener(() -> presenter.loadMoreData(), binding.recyclerView);
        circlesListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps are ignored unless ClickUtils.isViewSingleClick accepts this view.
            if (ClickUtils.isViewSingleClick(view)) {
                CirclesModel model = (CirclesModel) (adapter.getData().get(position));
                if (getmType() == 1) {
                    // Type 1 adds only while nothing is picked, so any later tap does nothing and
                    // shows no message.
                    if (circleListSeleced.size() < 1 && !circleListSeleced.contains(model)) {
                        circleListSeleced.add(model);
                        mSelectedCircleAdapter.setNewData(circleListSeleced);//展示选择的圈子的数据
                        mSelectedCircleAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Other types keep at most four distinct picks; a repeat tap below four is
                    // ignored, and any tap at four shows the limit toast, even on a row already
                    // picked.
                    if (circleListSeleced.size() < 4) {
                        if (!circleListSeleced.contains(model)) {
                            circleListSeleced.add(model);
                            mSelectedCircleAdapter.setNewData(circleListSeleced);//展示选择的圈子的数据
                            mSelectedCircleAdapter.notifyDataSetChanged();
                        }
                    } else {
                        TioToast.showShort("最多四个");
                    }
                }
                // The strip is hidden whenever no circle is picked.
                if(circleListSeleced.size()>0){
                    binding.selectedRecyclerview.setVisibility(View.VISIBLE);
                }else {
                    binding.selectedRecyclerview.setVisibility(View.GONE);
                }
            }
        });
        binding.recyclerView.setAdapter(circlesListAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.refreshData());
    }
}
