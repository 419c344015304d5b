/*
 * Callbacks for update steps that need user action: exiting, cancelling, manual or browser
 * download, installing, and reporting errors or toast messages.
 */
package com.lornevo.app.feature.appupdate.listener;

import com.lornevo.app.feature.appupdate.entity.UpdateError;

/**
 * Multiplex update listener(All actions that require human intervention)
 */
public interface UpdateListener {

    void exitApp();

    void onUpdateError(UpdateError updateError);

    void onClickCancelBtn();

    void cancelDownload();

    void manualUpdate();

    void onUpdateToast(String msg);

    void downloadApk();

    void downloadApkFromBrowser();

    void installApk();
}
