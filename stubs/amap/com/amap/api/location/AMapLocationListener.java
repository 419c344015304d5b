/*
 * Stand-in of the AMap location SDK's listener (com.amap.api.location), written from this project's
 * call sites: the served location jar loads an Arm-only native library and can't run here, so the
 * fix comes from Android's LocationManager (see AMapLocationClient).
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
