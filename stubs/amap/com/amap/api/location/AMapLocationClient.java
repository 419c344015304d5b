/*
 * Stand-in of the AMap location SDK's client (com.amap.api.location), written from this project's
 * call sites. The served SDK needs an Arm-only native library; this one asks Android's
 * LocationManager for a fix (the last known one, else the next update) and fills the address
 * fields through Geocoder when one is present. Each startLocation() gives one fix.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Gives a single fix per startLocation(): the newest last-known location from the providers the
 * mode allows, or else the first update, after which updates stop. The AMap client instead keeps
 * locating at an interval until stopLocation() by default. The coordinates here are Android's own,
 * not AMap's GCJ-02 coordinates.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private LocationListener waiting;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new IllegalArgumentException("context is null");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    /** Asks for one fix; the answer comes to the listener on the main thread. */
    public void startLocation() {
        handler.post(this::locate);
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
        LocationManager lm = locationManager();
        if (lm != null && waiting != null) {
            lm.removeUpdates(waiting);
        }
        waiting = null;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providers(LocationManager lm) {
        List<String> list = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) list.add(LocationManager.GPS_PROVIDER);
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) list.add(LocationManager.NETWORK_PROVIDER);
        List<String> enabled = new ArrayList<>();
        for (String p : list) {
            if (lm.getAllProviders().contains(p) && lm.isProviderEnabled(p)) enabled.add(p);
        }
        return enabled;
    }

    private void locate() {
        if (listener == null || waiting != null) return;
        LocationManager lm = locationManager();
        if (lm == null) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位服务不可用");
            return;
        }
        List<String> providers = providers(lm);
        if (providers.isEmpty()) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位服务未开启");
            return;
        }
        try {
            Location best = null;
            for (String p : providers) {
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
            if (best != null) {
                deliver(best);
                return;
            }
            waiting = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    lm.removeUpdates(this);
                    waiting = null;
                    deliver(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            for (String p : providers) {
                lm.requestLocationUpdates(p, 0L, 0f, waiting, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            waiting = null;
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
    }

    private void deliver(Location location) {
        AMapLocation fix = new AMapLocation(location);
        fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        fix.setErrorInfo("success");
        fillAddress(fix);
        if (listener != null) listener.onLocationChanged(fix);
    }

    private void fillAddress(AMapLocation fix) {
        // Without a platform Geocoder the address fields stay empty. The AMap client fills them
        // from its own service by default.
        if (!Geocoder.isPresent()) return;
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (list == null || list.isEmpty()) return;
            Address a = list.get(0);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                if (a.getAddressLine(i) != null) sb.append(a.getAddressLine(i));
            }
            fix.setAddress(sb.toString());
            fix.setPoiName(a.getFeatureName());
            fix.setCity(a.getLocality());
            // The city's name stands in for the city code, which the AMap client gives as a code.
            fix.setCityCode(a.getLocality());
        } catch (Exception e) {
            // no geocoder answer: the fix keeps its coordinates only
            fix.setAddress("");
        }
    }

    private void fail(int code, String info) {
        AMapLocation fix = new AMapLocation(LocationManager.GPS_PROVIDER);
        fix.setErrorCode(code);
        fix.setErrorInfo(info);
        if (listener != null) listener.onLocationChanged(fix);
    }
}
