package com.lornevo.app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.lornevo.app.androidutils.tools.TioLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Copies downloaded files into the phone's album (the shared Pictures and Movies folders).
 */
public class VideoSaveUtil {
    private static final String ALBUM = "lornevo";

    /**
     * True when the image was copied into the album.
     */
    public static boolean saveImgFileToAlbum(Activity activity, String path) {
        return save(activity, path, false);
    }

    /**
     * True when the video was copied into the album.
     */
    public static boolean saveVideoToAlbum(Activity activity, String path) {
        return save(activity, path, true);
    }

    private static boolean save(Activity activity, String path, boolean video) {
        if (activity == null || path == null) return false;
        File src = new File(path);
        if (!src.isFile()) return false;
        String mime = mimeOf(src.getName(), video);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = activity.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        (video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES) + "/" + ALBUM);
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Uri uri = resolver.insert(collection, values);
                if (uri == null) return false;
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null) throw new IOException("no output stream for " + uri);
                    copy(src, out);
                } catch (IOException | RuntimeException e) {
                    resolver.delete(uri, null, null);
                    throw e;
                }
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
            } else {
                File dir = new File(Environment.getExternalStoragePublicDirectory(
                        video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES), ALBUM);
                if (!dir.isDirectory() && !dir.mkdirs()) return false;
                File dest = new File(dir, src.getName());
                try (OutputStream out = new FileOutputStream(dest)) {
                    copy(src, out);
                }
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dest)));
            }
            return true;
        } catch (IOException | RuntimeException e) {
            TioLogger.d("save to album failed: " + e);
            return false;
        }
    }

    private static void copy(File src, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
    }

    private static String mimeOf(String name, boolean video) {
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (type != null) return type;
        }
        return video ? "video/mp4" : "image/jpeg";
    }
}
