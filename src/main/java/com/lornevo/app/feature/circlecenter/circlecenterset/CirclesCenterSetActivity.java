/*
 * Shows and resets the stored circle and city filters for the circle center. onCreate labels the
 * two rows from saved preference values. onResume runs after it and on every return, and
 * overwrites both labels from the per-user keys, so picks made in CitySelectActivity or
 * CirclesMyActivity show up when this screen comes back. The title bar's right button clears every
 * key and sends an empty value to the server. EventBus registration is added in onStart and
 * removed only in onDestroy, so the two handlers keep receiving events while the screen is stopped
 * behind a picker.
 */
package com.lornevo.app.feature.circlecenter.circlecenterset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.event.PengyouquanPublishEvent;
import com.lornevo.app.feature.circlecenter.mycircle.CirclesMyActivity;
import com.lornevo.app.feature.circlecenter.mycircle.beans.EventMyCircle;
import com.lornevo.app.feature.citylist.CitySelectActivity;
import com.lornevo.app.feature.citylist.bean.EventCitySelect;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.UpdateCircleAssistCityGuanzhuReq;
import com.lornevo.app.httpclient.model.response.GetCircleListForChooseResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.util.PreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CirclesCenterSetActivity extends TioActivity {
    TextView confirmTv;
    ConstraintLayout circle_center_adress_set;
    TextView circle_center_adress_set_tv;
    ConstraintLayout circle_center_circles_set;
    TextView circle_center_circles_set_tv;
    WtTitleBar titleBar;
    EventCitySelect mEventMyCircle;
    EventMyCircle eventMyCircle;
    List<GetCircleListForChooseResp.MesageBean> mesageBeans;


    public static void start(Context c) {
        Intent intent = new Intent(c, CirclesCenterSetActivity.class);
        c.startActivity(intent);
    }
    /**
     * Reads the "type" extra; start() adds no extras, so this returns null for screens opened
     * through it.
     */
    public String getReportType(){
        return getIntent().getStringExtra("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circlecenter_set);

        // The window pans instead of resizing when the soft keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
        initView();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    void initView() {
        titleBar = findViewById(R.id.titleBar);
        circle_center_adress_set = findViewById(R.id.circle_center_adress_set);
        circle_center_adress_set_tv = findViewById(R.id.circle_center_adress_set_tv);
        circle_center_circles_set = findViewById(R.id.circle_center_circles_set);
        circle_center_circles_set_tv = findViewById(R.id.circle_center_circles_set_tv);
        confirmTv = findViewById(R.id.confirm_tv);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the city name key carries the current user id as a prefix; the circle name and
        // province name keys are shared across users.
        String circlesSelecId = PreferencesUtil.getString("CIRCLE_CENTER_SELECT_CIRCLE_NAME", "");
        String citiesSelecProvinceId = PreferencesUtil.getString("CIRCLE_CENTER_SELECT_P_NAME", "");
        String citiesSelecCityId = PreferencesUtil.getString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_C_NAME", "");

        // Reset: clear all stored circle and city selections
        titleBar.getTvRight().setOnClickListener(view -> {
            circle_center_circles_set_tv.setText("请选择");
            circle_center_adress_set_tv.setText("请选择");

            PreferencesUtil.saveString("CIRCLE_CENTER_SELECT_CIRCLE_ID", "");
            PreferencesUtil.saveString("CIRCLE_CENTER_SELECT_CIRCLE_NAME", "");

            PreferencesUtil.saveString("CIRCLE_CENTER_SELECT_P_ID", "");
            PreferencesUtil.saveString("CIRCLE_CENTER_SELECT_P_NAME", "");

            PreferencesUtil.saveString("CIRCLE_CENTER_SELECT_C_ID", "");
            PreferencesUtil.saveString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_C_NAME", "");

            // These per-user list keys are the ones onResume reads, so clearing them keeps the
            // labels at the placeholder after the screen resumes.
            PreferencesUtil.saveString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_CIRCLE_IDS", "");
            PreferencesUtil.saveString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_CIRCLE_NAMES", "");
            PreferencesUtil.saveString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_C_IDS", "");
            PreferencesUtil.saveString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_C_NAMES", "");

            // The local reset stands whether or not this request succeeds; a failure is shown
            // to the user.
            new UpdateCircleAssistCityGuanzhuReq("").post(new TioCallback<Void>() {
                @Override
                public void onTioSuccess(Void request) {

                }

                @Override
                public void onTioError(String msg, BaseResp resp) {
                    Toast.makeText(CirclesCenterSetActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        });

        // An empty stored value shows the placeholder label instead of a blank row; onResume
        // repeats this check with the per-user keys.
        if (!circlesSelecId.equals("")) {
            circle_center_circles_set_tv.setText(circlesSelecId);
        } else {
            circle_center_circles_set_tv.setText("请选择");
        }
        if (!citiesSelecCityId.equals("")) {
            circle_center_adress_set_tv.setText(citiesSelecCityId);
        } else {
            circle_center_adress_set_tv.setText("请选择");
        }

        // Each row opens its picker screen, and onResume refreshes the labels when this screen
        // returns to the front.
        circle_center_adress_set.setOnClickListener(view -> CitySelectActivity.Start(this, 0));
        circle_center_circles_set.setOnClickListener(view -> CirclesMyActivity.Start(this, 0));

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume so a city picked on another screen appears without restarting
        // this one.
        String citiesSelecCityId = PreferencesUtil.getString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_C_NAME", "");
        if (!citiesSelecCityId.equals("")) {
            circle_center_adress_set_tv.setText(citiesSelecCityId);
        } else {
            circle_center_adress_set_tv.setText("请选择");
        }

        // The circle label comes from the per-user names list here, not from the single-name key
        // used in onCreate.
        String circlesSelecnames = PreferencesUtil.getString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_CIRCLE_NAMES", "");
        if (!circlesSelecnames.equals("")) {
            circle_center_circles_set_tv.setText(circlesSelecnames);
        } else {
            circle_center_circles_set_tv.setText("请选择");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleSelect(EventMyCircle mCircle) {
        // The event and its list are kept even when the list is null; the method stops before
        // joining only in that case.
        eventMyCircle = mCircle;
        mesageBeans = mCircle.mesageBeans;
        if (mesageBeans == null) {
            return;
        }

        // Each id and each name is followed by a comma, so beans with ids 3 and 7 give "3,7,".
        StringBuilder selectCircleIds = new StringBuilder();
        StringBuilder selectCircleNames = new StringBuilder();
        mesageBeans.forEach(bean -> {
            selectCircleIds.append(bean.id + ",");
            selectCircleNames.append(bean.name + ",");
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleSelect(EventCitySelect eventCitySelect) {
        // Stores the latest city event, then joins each selected area's code and name with a
        // trailing comma, as in the circle handler.
        mEventMyCircle = eventCitySelect;
        StringBuilder allCircleIds = new StringBuilder();
        StringBuilder allCircleNames = new StringBuilder();

        eventCitySelect.selected.forEach(area -> {
            allCircleIds.append(area.code + ",");
            allCircleNames.append(area.name + ",");
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every stop, including when a picker screen covers this one, not only when the
        // user leaves.
        EventBus.getDefault().post(new PengyouquanPublishEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart so the destroyed activity stops receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
