// Stand-in for EasyPhotos' album screen, written from this project's call sites (the library is
// not served). It shows nothing itself: it hands the choice to the system's picker
// (ACTION_GET_CONTENT, with the camera offered beside it) or camera (ACTION_IMAGE_CAPTURE),
// turns what comes back into Photos (content is copied into the cache, so each has a readable
// path), applies the builder's limits and answers with Key.PHOTOS.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.constant.Key;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * In this stub the activity shows no album of its own: it hands the choice to the system's content
 * picker or camera and copies each pick into the app's cache. The EasyPhotos library's
 * EasyPhotosActivity, by contrast, lists the device's photos and videos in its own grid, read from
 * MediaStore.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_ONLY_CAMERA = "easyphotos_only_camera";
    public static final String EXTRA_SHOW_CAMERA = "easyphotos_show_camera";
    public static final String EXTRA_CAMERA_FIRST = "easyphotos_camera_first";
    public static final String EXTRA_USE_WIDTH = "easyphotos_use_width";
    public static final String EXTRA_AUTHORITY = "easyphotos_authority";
    public static final String EXTRA_COUNT = "easyphotos_count";
    public static final String EXTRA_VIDEO = "easyphotos_video";
    public static final String EXTRA_GIF = "easyphotos_gif";
    public static final String EXTRA_COMPLEX = "easyphotos_complex";
    public static final String EXTRA_COMPLEX_SINGLE_TYPE = "easyphotos_complex_single_type";
    public static final String EXTRA_COMPLEX_VIDEO_COUNT = "easyphotos_complex_video_count";
    public static final String EXTRA_COMPLEX_PICTURE_COUNT = "easyphotos_complex_picture_count";
    public static final String EXTRA_VIDEO_MAX_SECOND = "easyphotos_video_max_second";
    public static final String EXTRA_SELECTED = "easyphotos_selected";

    private static final int REQ_PICK = 101;
    private static final int REQ_CAMERA = 102;
    private static final String STATE_CAMERA_FILE = "easyphotos_camera_file";

    /** Where the camera writes its photo; null until the camera is offered. */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            if (path != null) cameraFile = new File(path);
            return;
        }
        Intent in = getIntent();
        boolean onlyCamera = in.getBooleanExtra(EXTRA_ONLY_CAMERA, false);
        Intent camera = in.getBooleanExtra(EXTRA_SHOW_CAMERA, false) ? cameraIntent() : null;
        try {
            if (onlyCamera) {
                if (camera == null) throw new ActivityNotFoundException("no camera");
                startActivityForResult(camera, REQ_CAMERA);
            } else {
                startActivityForResult(pickIntent(camera), REQ_PICK);
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, onlyCamera ? "无法打开相机" : "无法打开相册", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
    }

    private Intent pickIntent(Intent camera) {
        boolean video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(video ? "*/*" : "image/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, video ? new String[]{"image/*", "video/*"} : new String[]{"image/*"});
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
        if (camera == null) return pick;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA_FIRST, false)) {
            Intent chooser = Intent.createChooser(camera, "选择图片");
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pick});
            return chooser;
        }
        Intent chooser = Intent.createChooser(pick, "选择图片");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        return chooser;
    }

    /** The camera, writing into a new cache file; null when no such file can be made. */
    private Intent cameraIntent() {
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "easyphotos");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri output;
        String authority = getIntent().getStringExtra(EXTRA_AUTHORITY);
        try {
            output = FileProvider.getUriForFile(this, authority, cameraFile);
        } catch (RuntimeException e) {
            // no such provider declared, or the file lies outside its paths
            output = Uri.fromFile(cameraFile);
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return camera;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Photo> picked = new ArrayList<>();
        List<Uri> uris = resultUris(data);
        for (Uri uri : uris) {
            Photo photo = toPhoto(uri);
            if (photo != null) picked.add(photo);
        }
        if (uris.isEmpty() && cameraFile != null && cameraFile.length() > 0) {
            picked.add(fileToPhoto(Uri.fromFile(cameraFile), cameraFile, "image/jpeg"));
        }
        ArrayList<Photo> result = applyLimits(picked);
        Intent answer = new Intent();
        answer.putParcelableArrayListExtra(Key.PHOTOS, result);
        // Here the result always says "original" was not ticked, since this stub offers no such
        // box; in the library, the value follows what the user chose on the album screen.
        answer.putExtra(Key.SELECTED_ORIGINAL, false);
        setResult(RESULT_OK, answer);
        finish();
    }

    private static List<Uri> resultUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        }
        if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
        return uris;
    }

    /**
     * The builder's rules on the chosen photos plus the new picks: no GIFs unless allowed, no
     * videos unless allowed or longer than the limit, at most the counts (by kind with the
     * complex selector), one kind only when asked. What is refused is told in a toast.
     */
    private ArrayList<Photo> applyLimits(List<Photo> picked) {
        Intent in = getIntent();
        boolean video = in.getBooleanExtra(EXTRA_VIDEO, false);
        boolean gif = in.getBooleanExtra(EXTRA_GIF, false);
        int count = in.getIntExtra(EXTRA_COUNT, 1);
        boolean complex = in.getBooleanExtra(EXTRA_COMPLEX, false);
        boolean singleType = in.getBooleanExtra(EXTRA_COMPLEX_SINGLE_TYPE, false);
        int videoCount = in.getIntExtra(EXTRA_COMPLEX_VIDEO_COUNT, 0);
        int pictureCount = in.getIntExtra(EXTRA_COMPLEX_PICTURE_COUNT, 0);
        long maxVideoMs = in.getIntExtra(EXTRA_VIDEO_MAX_SECOND, 0) * 1000L;

        ArrayList<Photo> all = new ArrayList<>();
        ArrayList<Photo> selected = in.getParcelableArrayListExtra(EXTRA_SELECTED);
        if (selected != null) {
            for (Photo p : selected) {
                if (p != null && p.path != null && new File(p.path).exists() && !all.contains(p)) all.add(p);
            }
        }
        String refused = null;
        for (Photo p : picked) {
            if (all.contains(p)) continue;
            if (p.isVideo()) {
                if (!video) {
                    refused = "不能选择视频";
                    continue;
                }
                if (maxVideoMs > 0 && p.duration > maxVideoMs) {
                    refused = String.format(Locale.getDefault(), "视频时长不能超过%d秒", maxVideoMs / 1000);
                    continue;
                }
            } else if (p.isGif() && !gif) {
                refused = "不能选择GIF图片";
                continue;
            }
            all.add(p);
        }

        ArrayList<Photo> result = new ArrayList<>();
        int videos = 0;
        int pictures = 0;
        Boolean firstIsVideo = null;
        for (Photo p : all) {
            boolean isVideo = p.isVideo();
            if (result.size() >= count) {
                refused = String.format(Locale.getDefault(), "最多只能选择%d个", count);
                break;
            }
            if (complex) {
                if (singleType) {
                    if (firstIsVideo == null) firstIsVideo = isVideo;
                    if (firstIsVideo != isVideo) {
                        refused = "图片和视频不能同时选择";
                        continue;
                    }
                }
                if (isVideo && videos >= videoCount) {
                    refused = String.format(Locale.getDefault(), "最多只能选择%d个视频", videoCount);
                    continue;
                }
                if (!isVideo && pictures >= pictureCount) {
                    refused = String.format(Locale.getDefault(), "最多只能选择%d张图片", pictureCount);
                    continue;
                }
            }
            if (isVideo) videos++;
            else pictures++;
            result.add(p);
        }
        if (refused != null) Toast.makeText(this, refused, Toast.LENGTH_SHORT).show();
        return result;
    }

    /** A readable copy of the content behind the uri; a file uri is read in place. */
    private Photo toPhoto(Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            return file.isFile() ? fileToPhoto(uri, file, mimeOf(uri, file.getName())) : null;
        }
        String name = displayName(uri);
        String type = mimeOf(uri, name);
        if (name.lastIndexOf('.') < 0) {
            // the path's suffix tells the kind to the app, so the copy carries one
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (ext != null) name = name + "." + ext;
        }
        File dir = new File(getCacheDir(), "easyphotos");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File copy = new File(dir, System.nanoTime() + "_" + name);
        try (InputStream is = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(copy)) {
            if (is == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) os.write(buf, 0, n);
        } catch (IOException | RuntimeException e) {
            copy.delete();
            return null;
        }
        return fileToPhoto(uri, copy, type);
    }

    private Photo fileToPhoto(Uri uri, File file, String type) {
        int width = 0;
        int height = 0;
        long duration = 0;
        if (type.startsWith("video")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (d != null) duration = Long.parseLong(d);
            } catch (RuntimeException ignored) {
                // unknown length: the video is let through
            } finally {
                try {
                    retriever.release();
                } catch (IOException | RuntimeException ignored) {
                }
            }
        } else if (getIntent().getBooleanExtra(EXTRA_USE_WIDTH, false)) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), o);
            width = Math.max(o.outWidth, 0);
            height = Math.max(o.outHeight, 0);
        }
        return new Photo(file.getName(), uri, file.getAbsolutePath(), System.currentTimeMillis(),
                width, height, file.length(), duration, type);
    }

    private String displayName(Uri uri) {
        String name = null;
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        } catch (RuntimeException ignored) {
        }
        if (TextUtils.isEmpty(name)) name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name)) name = "file";
        return name.replace('/', '_');
    }

    private String mimeOf(Uri uri, String name) {
        String type = null;
        try {
            type = getContentResolver().getType(uri);
        } catch (RuntimeException ignored) {
        }
        if (type == null) {
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            }
        }
        return type != null ? type : "image/jpeg";
    }
}
