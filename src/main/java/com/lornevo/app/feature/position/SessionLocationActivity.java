/*
 * Lets the user pick a place on an AMap 2D map and send it into a chat, addressed to either a user
 * or a group given by the launching intent. Each resume builds a location client; its first
 * successful fix draws an accuracy circle and marker, then runs a POI search with the fix's
 * address as keyword inside the fix's city. Search results fill a list, and its first entry is
 * selected automatically. Selecting an entry overwrites the stored AMapLocation. Sending takes a
 * map screenshot, saves it as a PNG, uploads it, then posts a JSON body built from that stored
 * location, so search, selection and send all need a fix first.
 */
package com.lornevo.app.feature.position;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.ui.dialog.LoadingDialog;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.position.adapter.SessionLocationSearchResultAdapter;
import com.lornevo.app.feature.position.model.SearchResultModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PengyouquanUploadPicReq;
import com.lornevo.app.httpclient.model.request.PositionForwardReq;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LocationSource and AMapLocationListener; activate and deactivate are driven here by
 * onResume and onPause, and fixes arrive through onLocationChanged.
 */
public class SessionLocationActivity extends TioActivity implements LocationSource, AMapLocationListener {
    public LoadingDialog loadingDialog;
    WtTitleBar titleBar;
    EditText searchEt;
    RecyclerView mResultRecycleView;
    /**
     * Holds the same entries the adapter shows, so a click position indexes straight into it; each
     * search response replaces it with a fresh list.
     */
    List<SearchResultModel> dataList = new ArrayList<>();
    SessionLocationSearchResultAdapter sessionLocationSearchResultAdapter;
    //地图
    MapView mMapView;
    AMap aMap = null;
    private AMapLocationClient mlocationClient;
    /**
     * Stays null until the first successful fix; after that it is the place that will be sent,
     * because handleClickAdapter writes the selected entry's coordinates, address and POI name
     * into it.
     */
    private AMapLocation aMapLocation;
    /**
     * Must be non-null for onLocationChanged to act on a fix; deactivate clears it so late fixes
     * are ignored.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClientOption mLocationOption;
    private Marker mLocMarker;
    private Circle mCircle;
    /**
     * Alpha 180 of 255 gives a mostly opaque blue outline, while the fill's alpha of 10 leaves the
     * circle almost transparent.
     */
    private final static int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private final static int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * Once true, later fixes and selections move the existing circle and marker instead of adding
     * new ones; it is never reset, so a fix after pause and resume only moves them and starts no
     * new search.
     */
    private boolean mFirstFix = false;

    /**
     * Puts only TO_UID in the intent; sendMsg falls back to this uid when no group id is present.
     */
    public static void start_touid(Context context, String uid) {
        Intent intent = new Intent(context, SessionLocationActivity.class);
        intent.putExtra("TO_UID", uid);
        context.startActivity(intent);
    }

    public static void start_togroupid(Context context, String groupid) {
        Intent intent = new Intent(context, SessionLocationActivity.class);
        intent.putExtra("TO_GROUPID", groupid);
        context.startActivity(intent);
    }

    /**
     * Returns null when the screen was opened through start_togroupid.
     */
    public String getToUid() {
        return getIntent().getStringExtra("TO_UID");
    }

    public String getToGroupId() {
        return getIntent().getStringExtra("TO_GROUPID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sessionlocation);
        loadingDialog = LoadingDialog.get(this);
        titleBar = findViewById(R.id.titleBar);
        searchEt = findViewById(R.id.search_et);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 定位成功后才能按城市搜索
                if (!StringUtils.isEmpty(searchEt.getText().toString()) && aMapLocation != null) {
                    try {
                        startSearch(searchEt.getText().toString());
                    } catch (AMapException e) {
                        // Rethrowing as an unchecked exception ends the app instead of ignoring a
                        // failed search setup.
                        throw new RuntimeException(e);
                    }
                }
            }
        });
        mResultRecycleView = findViewById(R.id.search_result_recycleview);
        titleBar.setTitle("当前位置");
        titleBar.getTvRight().setVisibility(View.VISIBLE);
        titleBar.getTvRight().setText("发送");
        titleBar.getTvRight().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without a fix there is nothing to send, so only a toast is shown.
                if (aMapLocation != null) {
                    loadingDialog.show();
                    // The screenshot arrives asynchronously; the dialog shown just before is
                    // dismissed on every failure branch below, or later by the callbacks in
                    // sendMsg.
                    aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                        @Override
                        public void onMapScreenShot(Bitmap bitmap) {
                            // The 14-digit pattern resolves to the second, so two sends in the
                            // same second produce the same file name.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                            // 未获取到屏幕截图
                            if (null == bitmap) {
                                loadingDialog.dismiss();
                                return;
                            }
                            // 拼接成截图路径
                            String path = SessionLocationActivity.this.getExternalFilesDir("wgw").getAbsolutePath()
                                    + "/test_" + dateFormat.format(new Date()) + ".png";
                            try {
                                FileOutputStream fos = new FileOutputStream(path);
                                // compress returns false when encoding fails; PNG is lossless, so
                                // the quality value 100 has no effect.
                                boolean saveResult = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                // A failed flush or close also counts as a failed save, so a
                                // partly written file is never uploaded; the dialog may be
                                // dismissed more than once on these paths.
                                try {
                                    fos.flush();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    saveResult = false;
                                    loadingDialog.dismiss();
                                }
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    saveResult = false;
                                    loadingDialog.dismiss();
                                }
                                // Only a fully written file moves on to upload; the dialog then
                                // stays visible until sendMsg's callbacks finish.
                                if (saveResult) {
                                    sendMsg(path);
                                } else {
                                    loadingDialog.dismiss();
                                }
                            } catch (FileNotFoundException e) {
                                loadingDialog.dismiss();
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort("定位失败");
                }
            }
        });
        mMapView = findViewById(R.id.location_map);
        // MapView needs the activity lifecycle forwarded to it, starting with onCreate and the
        // saved state, before getMap returns a usable map.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        // Asks the location style to refresh every 2000 ms.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle); //设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        myLocationStyle.showMyLocation(true);// 显示定位蓝点
        myLocationStyle.strokeColor(Color.BLUE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mResultRecycleView.setLayoutManager(linearLayoutManager);
        sessionLocationSearchResultAdapter = new SessionLocationSearchResultAdapter();
        mResultRecycleView.setAdapter(sessionLocationSearchResultAdapter);
        sessionLocationSearchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                handleClickAdapter(position);
            }
        });
    }

    /**
     * Marks exactly one entry selected, copies it into aMapLocation and centres the map on it;
     * e.g. tapping position 2 clears entries 0 and 1, marks 2, and zooms to level 18 at its
     * latitude and longitude. Relies on aMapLocation being non-null, which holds because searches
     * only run after a fix.
     */
    private void handleClickAdapter(int position) {
        for (SearchResultModel searchResultModel : dataList) {
            searchResultModel.isSelect = false;
        }
        SearchResultModel searchResultModel = dataList.get(position);
        searchResultModel.isSelect = true;
        sessionLocationSearchResultAdapter.notifyDataSetChanged();
        LatLng latLng = new LatLng(searchResultModel.latitude, searchResultModel.longtitude);
        aMapLocation.setLongitude(searchResultModel.longtitude);
        aMapLocation.setLatitude(searchResultModel.latitude);
        aMapLocation.setAddress(searchResultModel.address);
        aMapLocation.setPoiName(searchResultModel.poiname);
        // Usually false here, since onLocationChanged sets the flag before its first search; this
        // branch creates the overlays if they are still missing.
        if (!mFirstFix) {
            mFirstFix = true;
            addCircle(latLng, aMapLocation.getAccuracy());
            addMarker(latLng);
        } else {
            mCircle.setCenter(latLng);
            // The radius stays the original fix's accuracy, because a chosen POI carries no
            // accuracy of its own.
            mCircle.setRadius(aMapLocation.getAccuracy());
            mLocMarker.setPosition(latLng);
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
    }

    /**
     * Holds the newest query; result callbacks compare against it to drop responses that arrive
     * after a newer search has started.
     */
    PoiSearch.Query query;
    PoiSearch poiSearch;

    private void startSearch(String keyword) throws AMapException {
        // An empty type string leaves categories open, and the city code limits results to the
        // fix's city; page 1 with size 20 returns at most 20 POIs.
        final PoiSearch.Query currentQuery = new PoiSearch.Query(keyword, "", aMapLocation.getCityCode());
        query = currentQuery;
        query.setPageSize(20);
        query.setPageNum(1);
        poiSearch = new PoiSearch(this, query);
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // E.g. typing "ca" then "caf": a late response for "ca" sees that query now refers
                // to the "caf" query and is discarded, so the list never shows older results over
                // newer ones.
                if (query != currentQuery) {
                    return;
                }
                dataList = new ArrayList<>();
                // With an empty search box, as in the first search started from a fix, the current
                // location is listed first with distance 0, so the automatic selection keeps the
                // fix itself.
                if (StringUtils.isEmpty(searchEt.getText().toString())) {
                    SearchResultModel searchResultModel = new SearchResultModel();
                    searchResultModel.poiname = aMapLocation.getPoiName();
                    searchResultModel.address = aMapLocation.getAddress();
                    searchResultModel.latitude = aMapLocation.getLatitude();
                    searchResultModel.longtitude = aMapLocation.getLongitude();
                    searchResultModel.distance = 0;
                    dataList.add(searchResultModel);
                }
                // 搜索失败时没有结果
                if (poiResult != null) {
                    for (PoiItem poiItem : poiResult.getPois()) {
                        SearchResultModel searchResultModel = new SearchResultModel();
                        searchResultModel.poiname = poiItem.getTitle();
                        searchResultModel.address = poiItem.getSnippet();
                        searchResultModel.latitude = poiItem.getLatLonPoint().getLatitude();
                        searchResultModel.longtitude = poiItem.getLatLonPoint().getLongitude();
                        searchResultModel.distance = poiItem.getDistance();
                        dataList.add(searchResultModel);
                    }
                }
                sessionLocationSearchResultAdapter.setNewData(dataList);
                sessionLocationSearchResultAdapter.notifyDataSetChanged();
                // Selecting the first entry keeps aMapLocation, marker and camera in step with the
                // top of the new list.
                if (dataList.size() > 0) {
                    handleClickAdapter(0);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });


    }

    /**
     * Uploads the screenshot first, because the message needs its returned URL, then posts the
     * location message; both error paths dismiss the dialog and leave the screen open.
     */
    private void sendMsg(String path) {
        new PengyouquanUploadPicReq(path).upload(new TioCallback<PengyouquanUploadPicResp>() {
            @Override
            public void onTioSuccess(PengyouquanUploadPicResp resp) {
                double lat = aMapLocation.getLatitude();
                double lon = aMapLocation.getLongitude();
                String address = aMapLocation.getAddress();
                // Every value is stored as a string, so a latitude of 31.2 becomes "31.2" in the
                // JSON Gson builds from this map.
                Map<String, String> hashMap = new HashMap();
                hashMap.put("latitude", lat + "");
                hashMap.put("longitude", lon + "");
                hashMap.put("name", aMapLocation.getPoiName());
                hashMap.put("address", address);
                hashMap.put("mapSnapshot", resp.getUrl());
                Gson gson = new Gson();
                String locationContent = gson.toJson(hashMap);
                String groupid = getToGroupId();
                String uid = getToUid();
                PositionForwardReq positionForwardReq;
                // A non-empty group id takes priority; otherwise the message goes to the uid, with
                // the unused target passed as an empty string.
                if (!StringUtils.isEmpty(groupid))
                    positionForwardReq = new PositionForwardReq(locationContent, groupid, "");
                else
                    positionForwardReq = new PositionForwardReq(locationContent, "", uid);
                positionForwardReq.post(new TioCallback<String>() {
                    @Override
                    public void onTioSuccess(String tid) {
                        // The screen closes only after the server accepts the message.
                        loadingDialog.dismiss();
                        SessionLocationActivity.this.finish();
                    }

                    @Override
                    public void onTioError(String msg, BaseResp resp) {
                        loadingDialog.dismiss();
                        ToastUtils.showShort(msg);
                    }
                });
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                loadingDialog.dismiss();
                ToastUtils.showShort("发送失败");
            }
        });
    }

    /**
     * Radius is in metres and comes from the fix accuracy; the circle is stored so later fixes can
     * move and resize it.
     */
    private void addCircle(LatLng latlng, double radius) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1f);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(latlng);
        options.radius(radius);
        mCircle = aMap.addCircle(options);
    }

    private void addMarker(LatLng latlng) {
        // Only one location marker ever exists; later positions move it through setPosition.
        if (mLocMarker != null) {
            return;
        }
        Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), R.drawable.navi_map_gps_locked);
        BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);
        MarkerOptions options = new MarkerOptions();
        options.icon(des);
        // Anchoring at the icon's centre puts the icon's middle on the coordinate rather than its
        // bottom edge.
        options.anchor(0.5f, 0.5f);
        options.position(latlng);
        mLocMarker = aMap.addMarker(options);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are ignored while mListener is null, which is the case after deactivate.
        if (mListener != null && aMapLocation != null) {
            // Error code 0 means a usable fix; any other code goes to the failure branch.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                this.aMapLocation = aMapLocation;
                if (!mFirstFix) {
                    mFirstFix = true;
                    addCircle(latLng, aMapLocation.getAccuracy());//添加定位精度圆
                    addMarker(latLng);//添加定位图标
                    try {
                        // The first fix searches with its own address as the keyword; the search
                        // box is still empty, so the fix is listed first and then auto-selected.
                        startSearch(aMapLocation.getAddress());
                    } catch (AMapException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    mCircle.setCenter(latLng);
                    mCircle.setRadius(aMapLocation.getAccuracy());
                    mLocMarker.setPosition(latLng);
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));

                // Stops updates after each successful fix, so the marker stays where the user put
                // it until the next resume starts a new client.
                mlocationClient.stopLocation();
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                try {
                    // The user is only sent to system settings when location is switched off
                    // entirely; other failure codes show nothing.
                    if (!isLocationEnabled(this)) {
                        ToastUtils.showShort("请开启定位服务");
                        openLocationSetting(this);
                    }
                } catch (Settings.SettingNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }

    }

    @Override
    public void deactivate() {
        // Clearing the listener and nulling the client means the next activate builds and starts a
        // fresh client.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 活动销毁时处理
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
        // Releases the location client if deactivate has not already done so.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * 活动恢复时处理
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
        // A no-op listener is enough here, because onLocationChanged only needs mListener to be
        // non-null.
        if (mListener == null) {
            mListener = new OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {

                }
            };
        }
        // onPause nulls the client, so activate builds one here and mlocationClient is non-null
        // for the next call.
        activate(mListener);
        mlocationClient.startLocation();
    }

    /**
     * 活动暂停前处理
     */
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
        deactivate();
    }

    /**
     * 保存地图的状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Both overloads forward to the MapView; the variant with a PersistableBundle is only called
     * for activities with a persistable mode.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Reads LOCATION_MODE from secure settings, which throws SettingNotFoundException when the key
     * is missing; any mode other than off counts as enabled.
     */
    public boolean isLocationEnabled(Context context) throws Settings.SettingNotFoundException {
        int locationMode = Settings.Secure.getInt(
                context.getContentResolver(),
                Settings.Secure.LOCATION_MODE
        );
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * Opens the system location settings screen; called from onLocationChanged only when the
     * location mode is off.
     */
    public void openLocationSetting(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }
}
