/*
 * Backs the about page. checkAppUpdate shows a progress dialog the user cannot cancel and sends
 * the running version name to the server. On a positive answer it hands over to a fresh
 * AppUpdateTool; otherwise it shows a toast. getOutApkTime formats the package's build time for
 * display. The presenter holds at most one AppUpdateTool and releases it, along with the dialog,
 * when the view detaches.
 */
package com.lornevo.app.feature.aboutapp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GetAppVersionReq;
import com.lornevo.app.httpclient.model.response.GetAppVersionResp;
import com.lornevo.app.util.AppUpdateTool;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class _Presenter extends _Contract.Presenter {

    /**
     * Replaced on each positive check. The old tool is released first, so two tools never exist
     * side by side.
     */
    private AppUpdateTool appUpdateTool;

    public _Presenter(_Contract.View view) {
        super(new _Model(), view, false);
    }

    @Override
    public void detachView() {
        super.detachView();
        releaseUpdateTool();
        SingletonProgressDialog.dismiss();
    }

    /**
     * 检查新版本：已是最新时提示；有新版本时由 AppUpdateTool 弹出更新弹窗（强制更新时只能更新或退出）
     */
    @Override
    public void checkAppUpdate() {
        // The activity is captured now and used again in the callback to build the update tool.
        FragmentActivity activity = getView().getActivity();
        SingletonProgressDialog.show_unCancel(activity, null);
        GetAppVersionReq req = new GetAppVersionReq(AppUtils.getAppVersionName());
        req.setCancelTag(this);
        req.get(new TioCallback<GetAppVersionResp>() {
            @Override
            public void onTioSuccess(GetAppVersionResp resp) {
                SingletonProgressDialog.dismiss();
                // A null response or a missing android entry is handled as no update.
                GetAppVersionResp.AndroidApp app = resp == null ? null : resp.android;
                // Only updateflag 1 means an update. 0 or any other value falls through to the
                // up-to-date toast.
                if (app != null && app.updateflag == 1) {
                    releaseUpdateTool();
                    appUpdateTool = new AppUpdateTool(activity);
                    appUpdateTool.checkUpdateOnLauncher();
                } else {
                    TioToast.showShort("当前已是最新版本");
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<GetAppVersionResp> resp) {
                // The dialog is dismissed on both paths, because the user cannot cancel it.
                SingletonProgressDialog.dismiss();
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * 安装包的生成时间（取不到时为安装或更新的时间），格式 yyyy-MM-dd HH:mm；都取不到时为空
     */
    @Override
    public String getOutApkTime(Context context) {
        long time = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.applicationInfo != null && !TextUtils.isEmpty(info.applicationInfo.sourceDir)) {
                // File.lastModified returns 0 when the APK file can't be read, which sends the
                // code to the fallback below.
                time = new File(info.applicationInfo.sourceDir).lastModified();
            }
            if (time <= 0) {
                time = info.lastUpdateTime;
            }
        } catch (Exception e) {
            // A lookup failure gives an empty string, and the activity then leaves the time line
            // out.
            return "";
        }
        if (time <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    private void releaseUpdateTool() {
        if (appUpdateTool != null) {
            appUpdateTool.release();
            appUpdateTool = null;
        }
    }
}
