// Stand-in for EasyPhotos' entry class, written from this project's call sites (the library is
// not served). A real album screen would be a device's; here AlbumBuilder.start(requestCode)
// opens EasyPhotosActivity, which lets the system's picker (or camera) choose and answers the
// caller's onActivityResult with the picked photos under Key.PHOTOS.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    private static ImageEngine imageEngine;

    private EasyPhotos() {
    }

    /**
     * The album, answering to the activity.
     *
     * @param isShowCamera also offer the camera
     * @param useWidth     read the width and height of each photo
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        imageEngine = engine;
        return new AlbumBuilder(activity, null, false, isShowCamera, useWidth);
    }

    /** The album, answering to the fragment's onActivityResult. */
    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        imageEngine = engine;
        return new AlbumBuilder(null, fragment, false, isShowCamera, useWidth);
    }

    /** The camera alone: one photo taken. */
    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, null, true, true, useWidth);
    }

    /** The camera alone, answering to the fragment. */
    public static AlbumBuilder createCamera(Fragment fragment, boolean useWidth) {
        return new AlbumBuilder(null, fragment, true, true, useWidth);
    }

    /** The engine the last album was created with, null before. */
    public static ImageEngine getImageEngine() {
        return imageEngine;
    }
}
