/*
 * Saves a QR card as a PNG in the shared gallery. saveView draws a laid-out view into a bitmap and
 * passes it to saveBitmap. saveBitmap names the file from the current time and picks a route by
 * API level: a MediaStore insert on Android 10 and later, or a direct file write under DCIM before
 * that. Each route returns null on failure and removes any half-written entry or file. All members
 * are static, and the private constructor prevents instances.
 */
package com.lornevo.app.feature.qrcode;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 把二维码卡片存进相册（PNG）：Android 10 起写进媒体库的 Pictures/二维码 目录，之前写进 DCIM/二维码 目录再通知媒体库
 */
public class QRCodeAlbumUtils {

    private static final String DIR = "二维码";
    private static final String MIME_PNG = "image/png";

    private QRCodeAlbumUtils() {
    }

    /**
     * 把已显示出来的 view 画成图片存进相册
     *
     * @return 存下的图片：Android 10 起为媒体库的 content uri，之前为文件路径；失败时为 null
     */
    public static String saveView(View view) {
        // A view with zero width or height has not been laid out yet, so there is nothing to draw.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = ImageUtils.view2Bitmap(view);
        return bitmap == null ? null : saveBitmap(bitmap);
    }

    /**
     * @return 同 {@link #saveView(View)}
     */
    public static String saveBitmap(Bitmap bitmap) {
        // The millisecond timestamp keeps names distinct between saves.
        String name = "qrcode_" + System.currentTimeMillis() + ".png";
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? saveToMediaStore(bitmap, name) : saveToDcim(bitmap, name);
    }

    private static String saveToMediaStore(Bitmap bitmap, String name) {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, MIME_PNG);
        // RELATIVE_PATH exists only from Android 10, which is the only level this method runs on.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + DIR);
        // 写完前对其它应用不可见
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        Uri uri;
        try {
            // An insert that throws is treated like a null uri: nothing is saved.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            return null;
        }
        if (uri == null) return null;
        boolean written;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Fails when no stream is returned or compress reports failure. PNG is lossless, so
            // the quality value has no effect.
            written = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException | RuntimeException e) {
            written = false;
        }
        if (!written) {
            // Removes the pending row so no empty gallery entry remains.
            resolver.delete(uri, null, null);
            return null;
        }
        values.clear();
        // Clearing IS_PENDING makes the finished image visible to other apps.
        values.put(MediaStore.Images.Media.IS_PENDING, 0);
        resolver.update(uri, values, null, null);
        return uri.toString();
    }

    private static String saveToDcim(Bitmap bitmap, String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), DIR);
        // Fails only when the folder neither exists nor can be created.
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File file = new File(dir, name);
        boolean written;
        try (OutputStream out = new FileOutputStream(file)) {
            written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            written = false;
        }
        if (!written) {
            // Removes the partial file so a broken image is not left in the gallery.
            file.delete();
            return null;
        }
        // Asks the media scanner to index the file so gallery apps list it. The callback is null,
        // so the path returns without waiting for the scan.
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{file.getAbsolutePath()}, new String[]{MIME_PNG}, null);
        return file.getAbsolutePath();
    }
}
