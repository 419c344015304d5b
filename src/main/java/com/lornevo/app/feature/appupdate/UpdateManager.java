package com.lornevo.app.feature.appupdate;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.appupdate.entity.UpdateError;

import java.io.File;

/**
 * 应用更新：交给系统下载器下载新版本的安装包，下载完成后由 DownloadReceiver 校验（MD5）并打开安装。
 * 每个下载记下服务端给的 MD5（应用重启后下载器的通知仍能对上）
 */
public class UpdateManager {

    /**
     * 新版本下载完成后是否自动打开安装（DownloadReceiver 读取）
     */
    public static boolean isAutoInstall = true;

    private static final String SP_DOWNLOADS = "tio_app_update";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * 下载或校验出错时通知（更新弹窗据此恢复按钮）
     */
    public interface OnUpdateErrorListener {
        void onUpdateError(UpdateError error);
    }

    private static OnUpdateErrorListener errorListener;

    public static void setOnUpdateErrorListener(OnUpdateErrorListener listener) {
        errorListener = listener;
    }

    /**
     * 开始下载新版本
     *
     * @param md5 安装包的 MD5（服务端给出）；下载完成后不一致时不安装
     * @return 下载 id；没能开始时为 -1（已提示原因）
     */
    public static long download(Context context, String url, String md5, String version) {
        if (context == null) {
            report(UpdateError.NULL_CONTEXT);
            return -1;
        }
        if (TextUtils.isEmpty(url)) {
            report(UpdateError.NULL_DOWNLOAD_URL);
            return -1;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            report(UpdateError.DOWNLOAD_MANAGER_ERROR);
            return -1;
        }
        String name = "update_" + (TextUtils.isEmpty(version) ? "new" : version.replaceAll("[^0-9A-Za-z._-]", "_")) + ".apk";
        File old = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        if (old.exists()) {
            old.delete();
        }
        long id;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(AppUtils.getAppName() + " " + (version == null ? "" : version));
            request.setDescription("正在下载新版本");
            request.setMimeType(APK_MIME_TYPE);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
            id = manager.enqueue(request);
        } catch (RuntimeException e) {
            report(UpdateError.DOWNLOAD_MANAGER_ERROR);
            return -1;
        }
        SPUtils.getInstance(SP_DOWNLOADS).put(String.valueOf(id), md5 == null ? "" : md5.trim());
        TioToast.showShort("正在下载新版本");
        return id;
    }

    /**
     * 是否为本应用发起的更新下载
     */
    public static boolean isUpdateDownload(long downloadId) {
        return SPUtils.getInstance(SP_DOWNLOADS).contains(String.valueOf(downloadId));
    }

    /**
     * 该下载应有的 MD5；服务端未给出时为空
     */
    public static String getApkMd5(long downloadId) {
        return SPUtils.getInstance(SP_DOWNLOADS).getString(String.valueOf(downloadId), "");
    }

    /**
     * 下载已处理完（安装或出错）：不再记着它
     */
    public static void forget(long downloadId) {
        SPUtils.getInstance(SP_DOWNLOADS).remove(String.valueOf(downloadId));
    }

    /**
     * 提示出错原因，并通知更新弹窗
     */
    public static void report(UpdateError error) {
        switch (error) {
            case NULL_DOWNLOAD_URL:
                TioToast.showShort("下载地址为空");
                break;
            case NULL_APK:
                TioToast.showShort("没有找到下载的安装包");
                break;
            case MD5_CHECK_ERROR:
                TioToast.showShort("安装包校验失败，请重新下载");
                break;
            case DOWNLOAD_MANAGER_ERROR:
                TioToast.showShort("下载失败，请重试");
                break;
            case INSTALL_APK_FAIL:
                TioToast.showShort("安装失败");
                break;
            default:
                break;
        }
        if (errorListener != null) {
            errorListener.onUpdateError(error);
        }
    }
}
