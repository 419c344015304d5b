package com.lornevo.app.common.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.lornevo.app.androidutils.widget.TioToast;

import java.io.File;
import java.util.Locale;

/**
 * Opens a downloaded file in an app that can show it.
 */
public class OpenFileUtil {
    public static final String FILE_PROVIDER_AUTHORITY = "com.lornevo.app.fileprovider";

    /**
     * Shares the file through the app's FileProvider with a view intent typed by its suffix
     * (any type when the suffix is unknown); tells the user when the file is gone or no app
     * takes it.
     */
    public static void openFile(Activity activity, String path) {
        if (activity == null || path == null) return;
        File file = new File(path);
        if (!file.exists()) {
            TioToast.showShort("文件不存在");
            return;
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, file);
        } catch (IllegalArgumentException e) {
            // the file lies outside the provider's paths
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                TioToast.showShort("没有可以打开该文件的应用");
                return;
            }
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            TioToast.showShort("没有可以打开该文件的应用");
        }
    }

    private static String getMimeType(String name) {
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (type != null) return type;
        }
        return "*/*";
    }
}
