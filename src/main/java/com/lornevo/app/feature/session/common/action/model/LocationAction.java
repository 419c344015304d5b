/*
 * Opens the location-sharing screen for the current chat, after making sure location and the
 * related permissions have been granted. onClick picks the permission set for the running Android
 * version. It requests any missing permissions through PermissionUtils, with a rationale handler
 * that asks again at once. It calls go only when every requested permission is granted. go then
 * opens the one-to-one or the group location screen, depending on which target id is set. The
 * one-to-one case also requires setCanEnable(true), and a missing activity or missing ids ends
 * with a failure toast.
 */
package com.lornevo.app.feature.session.common.action.model;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.position.SessionLocationActivity;
import com.lornevo.app.feature.session.common.SessionActivity;
import com.lornevo.app.feature.session.common.action.model.base.BaseLocationAction;

import java.util.List;

public class LocationAction extends BaseLocationAction {

    public LocationAction() {
        super(R.drawable.ic_location_session, R.string.action_location);
    }

    /**
     * Defaults to false, so one-to-one location sharing is blocked until setCanEnable(true) is
     * called.
     */
    boolean isCanEnable;

    public void setCanEnable(boolean isCanEnable) {
        this.isCanEnable = isCanEnable;
    }

    @Override
    public void onClick() {
        // From Android 13, media access is requested as READ_MEDIA_IMAGES. Earlier versions
        // request read and write external storage instead, alongside the same location and
        // phone-state permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.READ_PHONE_STATE
                    , Manifest.permission.READ_MEDIA_IMAGES)) {

                // The requested list is the same as the list checked above, so isAllGranted covers
                // exactly what that check needed.
                PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.READ_MEDIA_IMAGES)
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                                // When the system says a rationale is due, the request is repeated
                                // at once without showing any rationale screen.
                                shouldRequest.again(true);
                            }
                        })
                        .callback(new PermissionUtils.SingleCallback() {
                            @Override
                            public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                // A partial grant does nothing: no screen opens and no toast is
                                // shown.
                                if (isAllGranted) {
                                    go();
                                }
                            }
                        }).request();
            } else {
                // Everything is already granted, so the location screen opens directly without a
                // prompt.
                go();
            }
        } else {
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.READ_PHONE_STATE
                    , Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // Works the same way as the Android 13 branch above; only the storage permissions
                // in the set differ.
                PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                                shouldRequest.again(true);
                            }
                        })
                        .callback(new PermissionUtils.SingleCallback() {
                            @Override
                            public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                if (isAllGranted) {
                                    go();
                                }
                            }
                        }).request();
            } else {
                go();
            }
        }
    }


    private void go() {
        // The uid is tried first, so a chat with both ids set is treated as one-to-one.
        String uid = getToUid();
        String groupid = getToGroupId();

        SessionActivity sessionActivity = getSessionActivity();

        if (sessionActivity != null) {
            if (!TextUtils.isEmpty(uid)) {
                if (isCanEnable)
                    SessionLocationActivity.start_touid(sessionActivity, uid);
                else
                    ToastUtils.showShort("您被拉黑或对方在你的黑名单里");
            } else if (!TextUtils.isEmpty(groupid)) {
                // Group chats do not go through the isCanEnable check.
                SessionLocationActivity.start_togroupid(sessionActivity, groupid);
            } else
                TioToast.showShort("获取失败");
        } else
            TioToast.showShort("获取失败");
    }
}
