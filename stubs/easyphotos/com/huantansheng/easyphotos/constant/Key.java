// Stand-in for EasyPhotos' result keys, written from this project's call sites (the library is
// not served).
package com.huantansheng.easyphotos.constant;

public final class Key {
    /** The picked photos, an ArrayList<Photo> extra of the result. */
    public static final String PHOTOS = "keyOfEasyPhotosResult";
    /** Whether "original" was ticked, a boolean extra of the result. */
    public static final String SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    private Key() {
    }
}
