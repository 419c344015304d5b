/*
 * Shows the location from a chat message on an AMap 2D map and offers driving navigation to it in
 * an installed map app. start packs the message position into a JSON string extra, and
 * getInnerMsgPosition parses that extra each time it is called. onCreate binds the views, centres
 * the map, draws an accuracy circle and a marker, and wires the navigation row to NavRouteDialog,
 * whose choice calls one NavRouteUtils launcher. The MapView needs each activity lifecycle
 * callback passed on to it, which the overrides at the end do.
 */
package com.lornevo.app.feature.position;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.ui.dialog.LoadingDialog;
import com.lornevo.app.R;
import com.lornevo.app.TioApplication;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.position.dialog.NavRouteDialog;
import com.lornevo.app.feature.position.utils.NavRouteUtils;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgPosition;

public class SessionPositionDetailActivity extends TioActivity {
    public LoadingDialog loadingDialog;
    WtTitleBar titleBar;
    TextView mNameTv;
    TextView mAddressTv;
    ConstraintLayout navCl;
    MapView mMapView;
    AMap aMap = null;
    private AMapLocation aMapLocation;
    /**
     * Circle outline colour: blue at alpha 180 of 255.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Circle fill colour: alpha 10 of 255, so the map stays visible beneath it.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private boolean mFirstFix = false;
    private Circle mCircle;
    /**
     * Set once by addMarker; while it is non-null, further addMarker calls do nothing.
     */
    private Marker mLocMarker;

    /**
     * The caller passes the position already serialized to JSON; it travels under the key
     * innerMsgPosition, which getInnerMsgPosition reads back.
     */
    public static void start(Context context, String innerMsgPosition) {
        Intent starter = new Intent(context, SessionPositionDetailActivity.class);
        starter.putExtra("innerMsgPosition", innerMsgPosition);
        context.startActivity(starter);
    }

    /**
     * Deserializes the extra again on every call instead of caching it; any exception from parsing
     * is swallowed, and the method then returns null.
     */
    public InnerMsgPosition getInnerMsgPosition() {
        InnerMsgPosition msgPosition = null;
        try {
            msgPosition = new TioJsonEngine()
                    .string2Object(getIntent().getStringExtra("innerMsgPosition"), InnerMsgPosition.class);
        } catch (Exception e) {
        }
        return msgPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_positiondetail);
        titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle("位置详情");
        mNameTv = findViewById(R.id.position_detail_info_name);
        mAddressTv = findViewById(R.id.position_detail_info_address);
        navCl = findViewById(R.id.position_detail_info_nav_cl);
        navCl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                NavRouteDialog navRouteDialog = new NavRouteDialog(SessionPositionDetailActivity.this);
                navRouteDialog.setNavRouteListClickInterface(new NavRouteDialog.NavRouteListClickInterface() {
                    @Override
                    public void gaodeClick() {
                        // Each option first checks the target app's package through isInstalled
                        // and shows a toast if the app is missing. Only the destination is passed;
                        // Gaode's start fields and did are null, so toGaoDeRoute leaves them out
                        // of the URI.
                        if (NavRouteUtils.isInstalled(TioApplication.tioApplication, NavRouteUtils.GAODE_MAP)) {
                            NavRouteUtils.toGaoDeRoute(SessionPositionDetailActivity.this,
                                    getResources().getString(R.string.app_name), null, null,
                                    null, null, null, getInnerMsgPosition().latitude + "",
                                    getInnerMsgPosition().longitude + "", null, "0", "0");
                        } else {
                            ToastUtils.showShort("您未安装高德地图");
                        }
                    }

                    @Override
                    public void tengxunClick() {
                        // Tencent takes the destination as one "lat,lon" string, e.g.
                        // "31.2,121.5", plus the place name as to.
                        if (NavRouteUtils.isInstalled(TioApplication.tioApplication, NavRouteUtils.TENXUN_MAP)) {
                            NavRouteUtils.toTenCent(SessionPositionDetailActivity.this,
                                    "drive", null, null, getInnerMsgPosition().name,
                                    getInnerMsgPosition().latitude + "," + getInnerMsgPosition().longitude);
                        } else {
                            ToastUtils.showShort("您未安装腾讯地图");
                        }
                    }

                    @Override
                    public void baiduClick() {
                        if (NavRouteUtils.isInstalled(TioApplication.tioApplication, NavRouteUtils.BAIDU_MAP)) {
                            // Baidu's destination packs "lat,lon|name"; region is empty and the
                            // other optional fields are null, so only mode, destination and
                            // coord_type=gcj02 reach the URI.
                            NavRouteUtils.toBaiDuDirection(SessionPositionDetailActivity.this, null,
                                    getInnerMsgPosition().latitude + "," + getInnerMsgPosition().longitude + "|" + getInnerMsgPosition().name,
                                    "driving", "", null, null, null, null, null, "gcj02");
                        } else {
                            ToastUtils.showShort("您未安装百度地图");
                        }
                    }


                });
                navRouteDialog.show();
            }
        });
        mMapView = findViewById(R.id.location_map);
        // Runs before getMap and the other map calls, and receives the saved state so the map view
        // can restore itself.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        LatLng latLng = new LatLng(getInnerMsgPosition().latitude, getInnerMsgPosition().longitude);
        // Jumps without animation to the shared point at zoom level 18.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        mNameTv.setText(getInnerMsgPosition().name);
        // Draws a circle with a radius of 200 metres (AMap circle radii are in metres) around the
        // point, then adds the marker.
        addCircle(latLng, 200);
        addMarker(latLng);
        mAddressTv.setText(getInnerMsgPosition().address);
    }

    /**
     * 画精度圈
     *
     * @param loc
     * @param radius 精度范围
     */
    private void addCircle(LatLng loc, double radius) {
        // Stores the returned Circle in mCircle; each call adds a new circle and leaves earlier
        // ones on the map.
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1f);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(loc);
        options.radius(radius);
        mCircle = aMap.addCircle(options);
    }


    /**
     * 加Marker
     *
     * @param loc 位置
     */
    private void addMarker(LatLng loc) {
        // This guard keeps the map to one marker: a second call returns before it decodes the
        // icon.
        if (mLocMarker != null) {
            return;
        }
        Bitmap bMap = BitmapFactory.decodeResource(SessionPositionDetailActivity.this.getResources(),
                R.drawable.navi_map_gps_locked);
        BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);

        MarkerOptions options = new MarkerOptions();
        options.icon(des);
        // An anchor of 0.5, 0.5 centres the icon on loc.
        options.anchor(0.5f, 0.5f);
        options.position(loc);
        mLocMarker = aMap.addMarker(options);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing the call to the MapView releases the map together with the activity.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both overloads write the map state into outState, the bundle that onCreate later hands
        // to mMapView.onCreate.
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mMapView.onSaveInstanceState(outState);
    }
}
