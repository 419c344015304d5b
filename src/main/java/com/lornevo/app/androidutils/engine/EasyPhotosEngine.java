package com.lornevo.app.androidutils.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Draws the album's photos for EasyPhotos: the ImageView decodes the uri itself (a GIF shows its
 * first frame).
 */
public class EasyPhotosEngine implements ImageEngine {
    private static final EasyPhotosEngine INSTANCE = new EasyPhotosEngine();

    public static EasyPhotosEngine getInstance() {
        return INSTANCE;
    }

    private EasyPhotosEngine() {
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        imageView.setImageURI(uri);
    }

    @Override
    public void loadGif(Context context, Uri gifUri, ImageView imageView) {
        imageView.setImageURI(gifUri);
    }
}
