/*
 * Requests a fixed list of permissions for an activity and reports the outcome through
 * OnPermissionListener. requestPermissions asks only for the ones not yet granted. The activity
 * must forward onRequestPermissionsResult and onActivityResult, which are matched against this
 * helper's own request codes. If the system will no longer show its dialog for a denied
 * permission, the user is sent to this app's settings page. Returning from there re-checks the
 * permissions and reports either granted or the list still denied.
 */
package com.lornevo.app.feature.webrtc.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 在页面中申请一组权限。页面把 onRequestPermissionsResult、onActivityResult 转给它。
 * 有权限被拒绝且勾了“不再询问”时，打开本应用的设置页，返回后再查一次
 */
public class ActivityPermissionHelper {

    private static final int REQUEST_CODE_PERMISSIONS = 0x5A1;
    private static final int REQUEST_CODE_SETTINGS = 0x5A2;

    private final Activity activity;
    private final List<String> permissions;
    private final OnPermissionListener listener;

    public ActivityPermissionHelper(Activity activity, List<String> permissions, OnPermissionListener listener) {
        this.activity = activity;
        // The caller's list is copied, so later changes to it do not alter which permissions are
        // checked.
        this.permissions = new ArrayList<>(permissions);
        this.listener = listener;
    }

    /**
     * 都已授予时直接 onGranted，否则弹出系统的申请框
     */
    public void requestPermissions() {
        List<String> denied = getDenied();
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes belong to the activity or another helper and are
        // ignored.
        if (requestCode != REQUEST_CODE_PERMISSIONS) return;
        List<String> denied = new ArrayList<>();
        boolean neverAskAgain = false;
        // Stopping at the shorter of the two arrays avoids an out-of-range read if their lengths
        // differ.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // After a denial, a false rationale flag is taken as "don't ask again". One such
                // permission is enough to send the whole batch to the settings page.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    neverAskAgain = true;
                }
            }
        }
        // With empty arrays the loop found nothing. Without this re-check, denied would stay empty
        // and onGranted would fire even though nothing was granted.
        if (permissions.length == 0) {
            // 申请被打断（如页面重建）：按当前状态算
            denied = getDenied();
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else if (neverAskAgain) {
            // 系统不再弹申请框：只能到设置页里打开
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, REQUEST_CODE_SETTINGS);
        } else {
            listener.onDenied(denied);
        }
    }

    /**
     * 从设置页返回：再查一次
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are not used; only the live permission state after returning decides
        // the outcome.
        if (requestCode != REQUEST_CODE_SETTINGS) return;
        List<String> denied = getDenied();
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied);
        }
    }

    private List<String> getDenied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public interface OnPermissionListener {
        void onGranted();

        /**
         * @param permissions 未授予的权限
         */
        void onDenied(List<String> permissions);
    }
}
