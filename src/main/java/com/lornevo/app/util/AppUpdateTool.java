/*
 * Runs the startup version check and decides whether the launch flow continues.
 * checkUpdateOnLauncher asks the server with the current version name. If no update is flagged or
 * the request fails, it calls the next-step listener at once; otherwise it shows UpdateDialog,
 * whose buttons continue, exit the app or start a download through UpdateManager. release cancels
 * the request, drops the error listener, closes the dialog and clears references, so no later
 * callback reaches the listener or the activity.
 */
package com.lornevo.app.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.dialog.oper.TioOperDialog;
import com.lornevo.app.feature.appupdate.UpdateManager;
import com.lornevo.app.feature.appupdate.entity.UpdateError;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GetAppVersionReq;
import com.lornevo.app.httpclient.model.response.GetAppVersionResp;

/**
 * 启动时检查新版本：有新版本时弹出更新弹窗（下载、校验、安装见 UpdateManager），强制更新时只能更新或退出；
 * 没有新版本、检查失败或选择“以后再说”时进入下一步
 */
public class AppUpdateTool {

    public interface OnNextStepListener {
        void onNextStep();
    }

    private Activity activity;
    private OnNextStepListener onNextStepListener;
    private UpdateDialog updateDialog;

    public AppUpdateTool(Activity activity) {
        this.activity = activity;
    }

    public void setOnNextStepListener(OnNextStepListener onNextStepListener) {
        this.onNextStepListener = onNextStepListener;
    }

    public void checkUpdateOnLauncher() {
        GetAppVersionReq req = new GetAppVersionReq(AppUtils.getAppVersionName());
        // Tagged with this tool so release can cancel it through TioHttpClient.cancel.
        req.setCancelTag(this);
        req.get(new TioCallback<GetAppVersionResp>() {
            @Override
            public void onTioSuccess(GetAppVersionResp resp) {
                GetAppVersionResp.AndroidApp app = resp == null ? null : resp.android;
                // Only updateflag 1 counts as a new version; a missing body or android section
                // continues as if there were no update.
                if (app != null && app.updateflag == 1) {
                    showUpdateDialog(app);
                } else {
                    nextStep();
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<GetAppVersionResp> resp) {
                // 版本检查失败不影响使用
                nextStep();
            }
        });
    }

    public void release() {
        TioHttpClient.cancel(this);
        // Cleared so a late download error does not reach a dismissed dialog.
        UpdateManager.setOnUpdateErrorListener(null);
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        onNextStepListener = null;
        activity = null;
    }

    private void showUpdateDialog(GetAppVersionResp.AndroidApp app) {
        // Skipped after release or while the page is closing; the flow then neither shows a dialog
        // nor continues.
        if (activity == null || activity.isFinishing()) return;
        updateDialog = new UpdateDialog(app);
        updateDialog.show_unCancel(activity);
    }

    private void nextStep() {
        if (onNextStepListener != null) {
            onNextStepListener.onNextStep();
        }
    }

    /**
     * 更新弹窗：版本号与更新内容；“立即更新”交给系统下载器下载（完成后校验 MD5 再安装）。
     * 强制更新时取消按钮为“退出”，且弹窗不会关闭：下载中按钮不可点，下载或校验失败后可重试
     */
    private class UpdateDialog extends TioOperDialog implements UpdateManager.OnUpdateErrorListener {
        private final GetAppVersionResp.AndroidApp app;
        private TextView positiveBtn;

        UpdateDialog(GetAppVersionResp.AndroidApp app) {
            this.app = app;
        }

        /**
         * forceflag 1 means a forced update; any other value allows updating later.
         */
        private boolean isForce() {
            return app.forceflag == 1;
        }

        @Override
        protected void initTitleView(TextView tvTitle) {
            String title = activity.getString(R.string.test_update_title) + " " + app.version;
            tvTitle.setText(TextUtils.isEmpty(app.content) ? title : title + "\n" + app.content);
        }

        @Override
        protected void initNegativeBtn(TextView tvNegativeBtn) {
            tvNegativeBtn.setText(isForce() ? R.string.update_exit : R.string.update_later);
            tvNegativeBtn.setOnClickListener(v -> {
                dismiss();
                if (isForce()) {
                    AppUtils.exitApp();
                } else {
                    nextStep();
                }
            });
        }

        @Override
        protected void initPositiveBtn(TextView tvPositiveBtn) {
            positiveBtn = tvPositiveBtn;
            tvPositiveBtn.setText(R.string.update_text);
            tvPositiveBtn.setOnClickListener(v -> {
                if (activity == null) return;
                // Only a forced update listens for errors, since an optional one closes its dialog
                // at once.
                UpdateManager.setOnUpdateErrorListener(isForce() ? this : null);
                long id = UpdateManager.download(activity.getApplicationContext(), app.url, app.md5, app.version);
                // An optional update downloads in the background while startup continues.
                if (!isForce()) {
                    dismiss();
                    nextStep();
                } else if (id != -1) {
                    tvPositiveBtn.setEnabled(false);
                    tvPositiveBtn.setText("下载中…");
                }
            });
        }

        @Override
        public void onUpdateError(UpdateError error) {
            // There is nothing to reset before the positive button has been set up.
            if (positiveBtn == null) return;
            positiveBtn.setEnabled(true);
            positiveBtn.setText(R.string.update_retry);
        }
    }
}
