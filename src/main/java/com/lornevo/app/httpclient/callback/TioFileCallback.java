/*
 * Receives the results of TioHttpClient.download on the main thread. getDestFile picks the target
 * before any data is written, onProgress reports bytes read, then onSuccess with the saved file or
 * onError comes, followed by onFinish. The two stored fields are only read by getDestFile, which
 * fills in whatever the constructor left empty.
 */
package com.lornevo.app.httpclient.callback;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.lornevo.app.httpclient.utils.MD5Utils;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * 文件下载回调（主线程）：成功时 body 是下载好的文件
 */
public abstract class TioFileCallback {

    private final String destFileDir;
    private final String destFileName;

    /**
     * 存到应用缓存目录 download/ 下，文件名取自 url
     */
    public TioFileCallback() {
        this(null, null);
    }

    public TioFileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(Response<File> response);

    public void onError(Response<File> response) {
        Throwable e = response.getException();
        Log.w("TioFileCallback", "download failed: " + (e == null ? null : e.getMessage()), e);
    }

    /**
     * 下载进度；total 未知时为 -1
     */
    public void onProgress(long current, long total) {
        // 子类按需覆盖
    }

    public void onFinish() {
        // 子类按需覆盖
    }

    /**
     * 下载 url 要写入的文件
     */
    public File getDestFile(String url) {
        // A null or empty directory falls back to download/ under the app cache directory.
        File dir = TextUtils.isEmpty(destFileDir)
                ? new File(Utils.getApp().getCacheDir(), "download")
                : new File(destFileDir);
        String name = destFileName;
        if (TextUtils.isEmpty(name)) {
            // The name falls back to the last URL path segment, so ".../files/a.pdf?x=1" gives
            // "a.pdf"; when the URL has no path segment the MD5 of the whole URL is used.
            name = Uri.parse(url).getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = MD5Utils.getMd5(url);
        }
        return new File(dir, name);
    }
}
