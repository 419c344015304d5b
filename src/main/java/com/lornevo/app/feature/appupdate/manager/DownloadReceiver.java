/*
 * Reacts to DownloadManager broadcasts. When a download completes, it looks up the file through
 * InternalUtils and installs it. When the download notification is clicked, it opens the system
 * downloads screen.
 */
package com.lornevo.app.feature.appupdate.manager;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lornevo.app.feature.appupdate.UpdateManager;
import com.lornevo.app.feature.appupdate.entity.InstallApkResult;
import com.lornevo.app.feature.appupdate.utils.InternalUtils;

import java.io.File;

/**
 * Download Receiver
 */
public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the static UpdateManager.isAutoInstall flag is off, every broadcast is ignored,
        // including notification clicks.
        if (!UpdateManager.isAutoInstall) return;
        if (context == null || intent == null) {
            return;
        }
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            InternalUtils utils = InternalUtils.getInstance();
            File apk = utils.getDownloadFile(context, downloadId);
            // If no file is found for the id, nothing is installed.
            if (apk != null) {
                utils.installApk(context,apk);
                InstallApkResult result = InstallApkResult.SUCCESS;
            }

        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            Intent vIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // A receiver's context is not an activity, so the downloads screen must start in a new
            // task.
            vIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(vIntent);
        }

    }

}
