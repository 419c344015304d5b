/*
 * Downloads resources with a progress dialog and relays the outcome to one caller-supplied
 * callback. Both entry points resolve the address through HttpCache.getResUrl, show the
 * uncancellable dialog, then give the model a TipCallback. That callback dismisses the dialog,
 * runs its own step (logging, or toast and open) and only then forwards to mTioFileCallback. The
 * field is read as each event arrives, so a callback set after a download starts still gets its
 * result.
 */
package com.lornevo.app.mvp.download;

import android.app.Activity;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.common.common.OpenFileUtil;
import com.lornevo.app.httpclient.callback.TioFileCallback;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgFile;

import java.io.File;
import java.io.IOException;

/**
 * 下载：downloadWithTip 存到缓存目录（如保存到相册前），downloadWithTipCheck 存到外部文件目录
 * wgw/ 并打开。结果交给 setmTioFileCallback 设置的回调，它在结果到达时才读取
 */
public class DownloadPresenter extends DownloadContract.Presenter {

    /**
     * 文件消息下载到的目录（getExternalFilesDir 下）
     */
    public static final String FILE_DIR = "wgw";

    /**
     * Null means progress, success and finish are dropped and errors are toasted instead.
     */
    private TioFileCallback mTioFileCallback;

    public DownloadPresenter() {
        super(new DownloadModel());
    }

    @Override
    public void setmTioFileCallback(TioFileCallback callback) {
        this.mTioFileCallback = callback;
    }

    @Override
    public void downloadWithTip(String url, Activity activity) {
        // Relative resource paths become full addresses; an empty result stops before any dialog
        // shows.
        String fullUrl = HttpCache.getResUrl(url);
        if (TextUtils.isEmpty(fullUrl)) {
            TioToast.showShort("下载地址无效");
            return;
        }
        SingletonProgressDialog.show_unCancel(activity, "下载中...");
        // Null directory and name leave the destination to TioFileCallback's defaults.
        getModel().download(fullUrl, new TipCallback(fullUrl, null, null) {
            @Override
            protected void onDownloaded(File file) {
                TioLogger.i("download: " + file.getAbsolutePath());
            }
        });
    }

    @Override
    public void downloadWithTipCheck(InnerMsgFile file, Activity activity) {
        if (file == null || activity == null) return;
        if (TextUtils.isEmpty(file.url) || TextUtils.isEmpty(file.filename)) {
            TioToast.showShort("文件信息不完整，无法下载");
            return;
        }
        File dir = activity.getExternalFilesDir(FILE_DIR);
        if (dir == null) {
            TioToast.showShort("无法访问存储空间");
            return;
        }
        File dest = new File(dir, file.filename);
        // 文件名来自消息，解析后必须仍在 dir 里（如 "../x" 会被拒绝）
        if (!isInsideDir(dir, dest)) {
            TioToast.showShort("文件名不合法");
            return;
        }
        // A file already at dest is opened without downloading it again.
        if (dest.exists()) {
            OpenFileUtil.openFile(activity, dest.getAbsolutePath());
            return;
        }
        SingletonProgressDialog.show_unCancel(activity, "下载中...");
        String fullUrl = HttpCache.getResUrl(file.url);
        // The explicit directory and file name make the download land at dest, the path checked
        // above.
        getModel().download(fullUrl, new TipCallback(fullUrl, dir.getAbsolutePath(), file.filename) {
            @Override
            protected void onDownloaded(File downloaded) {
                TioToast.showShort("已下载到 " + downloaded.getAbsolutePath());
                OpenFileUtil.openFile(activity, downloaded.getAbsolutePath());
            }
        });
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The trailing separator stops a sibling such as wgw2 from passing as inside wgw; a
            // path that can't be resolved counts as outside.
            return file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 关闭进度弹窗后再交给调用方的回调，调用方可在回调里接着下载下一个（再次弹出进度）
     */
    private abstract class TipCallback extends TioFileCallback {

        private final String url;

        TipCallback(String url, String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
            this.url = url;
        }

        protected abstract void onDownloaded(File file);

        @Override
        public void onProgress(long current, long total) {
            if (mTioFileCallback != null) mTioFileCallback.onProgress(current, total);
        }

        @Override
        public void onSuccess(Response<File> response) {
            SingletonProgressDialog.dismiss();
            // The presenter's own step runs before the caller's callback, so in
            // downloadWithTipCheck the file is already opened when the caller hears of success.
            onDownloaded(response.body());
            if (mTioFileCallback != null) mTioFileCallback.onSuccess(response);
        }

        @Override
        public void onError(Response<File> response) {
            SingletonProgressDialog.dismiss();
            // 下载到一半的文件不留下，否则下次会被当成已下载的文件打开
            File partial = getDestFile(url);
            if (partial.exists() && !partial.delete()) {
                TioLogger.i("download: can't delete " + partial);
            }
            // A caller callback takes over error reporting; without one the exception message is
            // toasted, or a generic text when it has none.
            if (mTioFileCallback != null) {
                mTioFileCallback.onError(response);
            } else {
                Throwable e = response.getException();
                TioToast.showShort(e == null || TextUtils.isEmpty(e.getMessage()) ? "下载失败" : e.getMessage());
            }
        }

        @Override
        public void onFinish() {
            // Only forwarded; the dialog is dismissed in onSuccess and onError.
            if (mTioFileCallback != null) mTioFileCallback.onFinish();
        }
    }
}
