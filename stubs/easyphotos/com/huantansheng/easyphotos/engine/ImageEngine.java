// Stand-in for EasyPhotos' engine.ImageEngine, written from this project's call sites (the
// library is not served): how the picker draws the photos it lists.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /** Draws a still photo. */
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    /** Draws a GIF (animated where the engine can). */
    void loadGif(Context context, Uri gifUri, ImageView imageView);
}
