/*
 * Two outcomes of an APK install attempt: success or failure.
 */
package com.lornevo.app.feature.appupdate.entity;

public enum InstallApkResult {
    SUCCESS,INSTALL_FAIL;
}
