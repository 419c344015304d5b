/*
 * Callback that reports progress as a current value out of a maximum.
 */
package com.lornevo.app.feature.appupdate.listener;

/**
 * progress bar listener
 */
public interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}
