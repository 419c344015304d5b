/*
 * Starts route planning in a third-party map app by building that app's URI and starting an intent
 * with it as data. isInstalled checks a package name against the installed applications, so
 * callers can test one of the three package constants first. Each launcher appends an optional
 * parameter only when it is non-empty, and keeps the fixed parameters in a set order after the
 * scheme path.
 */
package com.lornevo.app.feature.position.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class NavRouteUtils {
    /**
     * Package names that isInstalled compares against; the activity checks one per dialog option.
     */
    public static String GAODE_MAP = "com.autonavi.minimap";
    public static String BAIDU_MAP = "com.baidu.BaiduMap";
    public static String TENXUN_MAP = "com.tencent.map";



    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packagename
     * @return
     */
    public static boolean isInstalled(Context context, String packagename) {
        // A null or empty name counts as not installed, without querying the package manager.
        if (TextUtils.isEmpty(packagename)) {
            return false;
        }
        // Flag 0 asks for basic ApplicationInfo only; the loop returns true on the first exact
        // package match and false once the list is used up.
        List<ApplicationInfo> applicationInfos = context.getPackageManager()
                .getInstalledApplications(0);
        for (ApplicationInfo info : applicationInfos) {
            if (packagename.equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 高德地图路线规划
     * @param context
     * @param sourceApplication
     * @param sid
     * @param sla
     * @param slon
     * @param sname
     * @param did
     * @param dlat
     * @param dlon
     * @param dName
     * @param dev
     * @param t
     */
    public static void toGaoDeRoute(Context context, String sourceApplication, String sid, String sla, String slon, String sname, String did, String dlat, String dlon, String dName, String dev, String t) {
        StringBuffer stringBuffer = new StringBuffer("androidamap://route/plan?sourceApplication=").append(sourceApplication);

        if (!TextUtils.isEmpty(sid)) {
            stringBuffer.append("&sid=").append(sid);
        }

        if (!TextUtils.isEmpty(sla)) {
            stringBuffer.append("&sla=").append(sla);
        }

        if (!TextUtils.isEmpty(slon)) {
            stringBuffer.append("&slon=").append(slon);
        }

        if (!TextUtils.isEmpty(sname)) {
            stringBuffer.append("&sname=").append(sname);
        }

        if (!TextUtils.isEmpty(did)) {
            stringBuffer.append("&did=").append(did);
        }
        // These five are always appended; StringBuffer writes a null argument as the four letters
        // null.
        stringBuffer.append("&dlat=").append(dlat);
        stringBuffer.append("&dlon=").append(dlon);
        stringBuffer.append("&dName=").append(dName);
        stringBuffer.append("&dev=").append(dev);
        stringBuffer.append("&t=").append(t);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The intent carries the VIEW action, the DEFAULT category and the built URI.
        intent.setData(Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }

    /**
     * 百度地图路线规划
     * @param context
     * @param origin
     * @param destination
     * @param mode
     * @param region
     * @param originRegion
     * @param destinationRegion
     * @param sy
     * @param index
     * @param target
     * @param coordType
     */
    public static void toBaiDuDirection(Context context,String origin,String destination,String mode,String region,
                                        String originRegion,String destinationRegion,String sy,String index,String target,
                                        String coordType){
        // mode is placed first in every case; origin and destination are tracked so the method can
        // refuse a request that has neither.
        StringBuffer buffer =  new StringBuffer("baidumap://map/direction?mode=").append(mode);
        boolean originBL =  false;
        boolean destinationBL = false;
        if(!TextUtils.isEmpty(origin)){
            buffer.append("&origin="+origin);
            originBL =  true;
        }

        if(!TextUtils.isEmpty(destination)){
            buffer.append("&destination="+destination);
            destinationBL = true;
        }

        // If both are empty, it shows a toast and returns without starting anything.
        if(!originBL&&!destinationBL){
            ToastUtils.showShort(" 请输入起点或目的地");
            return;
        }


        // The remaining parameters are appended in this fixed order, each only when non-empty, so
        // the activity's empty region is left out.
        if(!TextUtils.isEmpty(region)){
            buffer.append("&region="+region);
        }
        if(!TextUtils.isEmpty(originRegion)){
            buffer.append("&origin_region="+originRegion);
        }
        if(!TextUtils.isEmpty(destinationRegion)){
            buffer.append("&destination_region="+destinationRegion);
        }
        if(!TextUtils.isEmpty(sy)){
            buffer.append("&sy="+sy);
        }
        if(!TextUtils.isEmpty(index)){
            buffer.append("&index="+index);
        }
        if(!TextUtils.isEmpty(target)){
            buffer.append("&target="+target);
        }
        if(!TextUtils.isEmpty(coordType)){
            buffer.append("&coord_type="+coordType);
        }
        Intent intent = new Intent();
        // Only the URI is set on this intent, unlike the other two launchers, which also set
        // ACTION_VIEW and the DEFAULT category.
        intent.setData(Uri.parse(buffer.toString()));
        context.startActivity(intent);
    }

    /**
     * 腾讯地图路线规划
     * @param context
     * @param type
     * @param from
     * @param fromCoord
     * @param to
     * @param toCoord
     */

    public static void toTenCent(Context context,String type,String from,String fromCoord,String to,String toCoord){
        StringBuffer buffer =new StringBuffer("qqmap://map/routeplan?type=");
        buffer.append(TextUtils.isEmpty(type)?"drive":type);

        if (!TextUtils.isEmpty(from)) {
            buffer.append("&from=" + from);
        }

        if (!TextUtils.isEmpty(fromCoord)) {
            buffer.append("&fromcoord=" + fromCoord);
        }

        if (!TextUtils.isEmpty(to)) {
            buffer.append("&to=" + to);
        }

        if (!TextUtils.isEmpty(toCoord)) {
            buffer.append("&tocoord=" + toCoord);
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(buffer.toString()));
        context.startActivity(intent);
    }
}
