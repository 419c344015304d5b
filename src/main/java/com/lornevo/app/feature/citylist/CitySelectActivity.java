/*
 * Lets the user pick cities from a two-pane province/city list, with a horizontal strip showing
 * the chosen cities. onCreate builds the views and then requests the province list. When the list
 * arrives, saved choices are preselected. The "type" extra picks the mode. Type 1 allows one city
 * and posts an EventCitySelect on confirm. Any other type allows up to four cities; on confirm
 * they are saved per user, sent to the server, then posted and the screen closes.
 */
package com.lornevo.app.feature.citylist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.citylist.adapter.CircleCitySelectAdapter;
import com.lornevo.app.feature.citylist.adapter.CircleProvinceSelectAdapter;
import com.lornevo.app.feature.citylist.adapter.SelectedAdapter;
import com.lornevo.app.feature.citylist.bean.EventCitySelect;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.CircleCityReq;
import com.lornevo.app.httpclient.model.request.UpdateCircleAssistCityGuanzhuReq;
import com.lornevo.app.httpclient.model.response.CircleCityResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 圈子(城)
 */
public class CitySelectActivity extends TioActivity {
    WtTitleBar wtTitleBar;
    RecyclerView leftRecycleView;
    RecyclerView rightRecycleView;
    RecyclerView selectedRecycleView;
    SelectedAdapter selectedAdapter;
    CircleProvinceSelectAdapter circleProvinceSelectAdapter;
    CircleCitySelectAdapter circleCitySelectAdapter;
    List<CircleCityResp.CityModel> rightList;// 右侧城市列表
    List<CircleCityResp.ProvinceModel> leftList;// 左侧省份列表
    int selectLeftIndex;
    int selectRightIndex;
    /**
     * Shared by the confirm button, initData and the right-list click handler; holds the chosen
     * cities in the order they were picked.
     */
    private List<CircleCityResp.CityModel> cityListSeleced = new ArrayList<>();// 已选的城市

    /**
     * mRequestCode is only stored as the "type" extra; startActivity returns no result, so callers
     * receive the choice through the EventCitySelect posted on EventBus.
     */
    public static void Start(Context context, int mRequestCode) {
        Intent intent = new Intent();
        intent.putExtra("type", mRequestCode);
        intent.setClass(context, CitySelectActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns 0 when the extra is absent; every value other than 1 means the multi-city mode.
     */
    public int getmType() {
        return    getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_city);
        wtTitleBar = findViewById(R.id.wt_circle_city_titleBar);
        wtTitleBar.getIvRight().setVisibility(View.GONE);
        wtTitleBar.getTvRight().setText("确定");
        wtTitleBar.getTvRight().setVisibility(View.VISIBLE);
        wtTitleBar.getTvRight().setTextColor(Color.parseColor("#4788EF"));
        wtTitleBar.getTvRight().setBackgroundColor(0);
        wtTitleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cityListSeleced.isEmpty()) {
                    TioToast.showShort("请选择城市");
                    return;
                }
                // In single-city mode nothing is saved locally or sent to the server.
                if (getmType() == 1) {
                    final EventCitySelect event = new EventCitySelect();
                    event.selected = CitySelectActivity.this.cityListSeleced;
                    EventBus.getDefault().post(event);
                    CitySelectActivity.this.finish();
                } else {
                    // Joins codes and names with commas and no trailing comma. For example, codes
                    // 110 and 120 give "110,120".
                    String cids = "";
                    String cName = "";
                    for (int i = 0; i < cityListSeleced.size(); i++) {
                        CircleCityResp.CityModel cityModel = cityListSeleced.get(i);
                        cids += cityModel.code;
                        cName += cityModel.name;
                        if (i < cityListSeleced.size() - 1) {
                            cids += ",";
                            cName += ",";
                        }
                    }
                    // Keys are prefixed with the current uid so each account keeps its own choice;
                    // initData reads the ids key back to preselect cities.
                    PreferencesUtil.saveString(HttpPreferences.getCurrUid( ) +  "_CIRCLE_CENTER_SELECT_C_IDS", cids);
                    PreferencesUtil.saveString(HttpPreferences.getCurrUid( ) +  "_CIRCLE_CENTER_SELECT_C_NAME", cName);
                    // Success and error run the same code, so the event is posted and the screen
                    // closes even when the server update fails; the local preferences are already
                    // written by then.
                    new UpdateCircleAssistCityGuanzhuReq(cids).post(new TioCallback<Void>() {
                        @Override
                        public void onTioSuccess(Void resultResp) {
                            final EventCitySelect event = new EventCitySelect();
                            event.selected = CitySelectActivity.this.cityListSeleced;
                            EventBus.getDefault().post(event);
                            CitySelectActivity.this.finish();
                        }

                        @Override
                        public void onTioError(String errMsg, BaseResp errResp) {
                            final EventCitySelect event = new EventCitySelect();
                            event.selected = CitySelectActivity.this.cityListSeleced;
                            EventBus.getDefault().post(event);
                            CitySelectActivity.this.finish();
                        }
                    });
                }

            }
        });
        // initView must run first because the loadData callback writes into the adapters it
        // creates.
        initView();
        loadData();
    }

    /**
     * Needs leftList, so it is called only from the loadData success callback; it does nothing in
     * single-city mode or when no ids are saved.
     */
    private void initData() {
        String cids = PreferencesUtil.getString(HttpPreferences.getCurrUid() +  "_CIRCLE_CENTER_SELECT_C_IDS", "");
        if (!StringUtils.isEmpty(cids) && getmType() != 1) {
            // 根据返回数据 选择城市
            List<String> aids = Arrays.asList(cids.split(","));
            for (int i = 0; i < leftList.size(); i++) {
                List<CircleCityResp.CityModel> childArea = leftList.get(i).childArea;
                for (int j = 0; j < childArea.size(); j++) {
                    CircleCityResp.CityModel cityModel = childArea.get(j);
                    if (aids.contains(cityModel.code)) {
                        cityListSeleced.add(cityModel);
                    }
                }
            }
            selectedAdapter.setNewData(cityListSeleced);
            selectedAdapter.notifyDataSetChanged();
            if(cityListSeleced.size()>0)
            selectedRecycleView.setVisibility(View.VISIBLE);
            else
            selectedRecycleView.setVisibility(View.GONE);
        }
    }

    /**
     * The response object itself serves as the province list. On error only a toast appears,
     * leftList stays null and the left pane stays empty, so no clicks can reach it.
     */
    private void loadData() {
        new CircleCityReq().get(new TioCallback<CircleCityResp>() {
            @Override
            public void onTioSuccess(CircleCityResp circleCityResp) {
                leftList = circleCityResp;
                circleProvinceSelectAdapter.setNewData(circleCityResp);
                circleProvinceSelectAdapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onTioError(String errMsg, BaseResp errResp) {
                TioToast.showShort(errMsg);
            }
        });
    }

    private void initView() {
        leftRecycleView = findViewById(R.id.city_left_recycle);
        circleProvinceSelectAdapter = new CircleProvinceSelectAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        leftRecycleView.setLayoutManager(layoutManager);
        leftRecycleView.setAdapter(circleProvinceSelectAdapter);
        circleProvinceSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Replaces the right pane with the tapped province's cities; cities already chosen
                // stay selected across provinces.
                selectLeftIndex = position;
                rightList = leftList.get(selectLeftIndex).childArea;
                circleCitySelectAdapter.setNewData(rightList);
            }
        });

        rightRecycleView = findViewById(R.id.city_right_recycle);
        circleCitySelectAdapter = new CircleCitySelectAdapter();
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(this);
        rightRecycleView.setLayoutManager(rightLayoutManager);
        rightRecycleView.setAdapter(circleCitySelectAdapter);
        circleCitySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectRightIndex = position;
                // Indexes into the province list most recently shown on the right, which is what
                // the tapped row belongs to.
                CircleCityResp.CityModel cityModel = rightList.get(selectRightIndex);
                if (getmType() == 1) {
                    // In single-city mode only the first tap adds; later taps are silently ignored
                    // until the list is emptied.
                    if( cityListSeleced.size()<1 && !cityListSeleced.contains(cityModel)) {
                        cityListSeleced.add(cityModel);
                        selectedAdapter.setNewData(cityListSeleced);
                        selectedAdapter.notifyDataSetChanged();
                    }
                } else if (cityListSeleced.size() < 4) {
                    if (!cityListSeleced.contains(cityModel)) {
                        cityListSeleced.add(cityModel);
                        selectedAdapter.setNewData(cityListSeleced);
                        selectedAdapter.notifyDataSetChanged();
                    }
                } else {
                    TioToast.showShort("最多四个");
                }
                // The strip is shown only while at least one city is chosen.
                if(cityListSeleced.size()>0)
                selectedRecycleView.setVisibility(View.VISIBLE);
                else
                selectedRecycleView.setVisibility(View.GONE);
            }
        });

        selectedRecycleView = findViewById(R.id.selected_recyclerview);
        // Horizontal so chosen cities line up in a single row above the lists.
        LinearLayoutManager selectedLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        selectedRecycleView.setLayoutManager(selectedLayoutManager);
        selectedAdapter = new SelectedAdapter();
        // cityListSeleced is still empty here because preselection happens only after the network
        // response.
        selectedAdapter.addData(cityListSeleced);
        selectedRecycleView.setAdapter(selectedAdapter);
    }
}
