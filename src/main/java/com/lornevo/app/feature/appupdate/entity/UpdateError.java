/*
 * Failure kinds passed to UpdateListener.onUpdateError when an update step fails.
 */
package com.lornevo.app.feature.appupdate.entity;

/**
 * Update Error
 */
public enum UpdateError {
    NULL_DOWNLOAD_URL,NULL_APK,MD5_CHECK_ERROR,DOWNLOAD_MANAGER_ERROR,INSTALL_APK_FAIL,NULL_CONTEXT
}
