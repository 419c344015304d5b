// Stand-in for EasyPhotos' album builder, written from this project's call sites (the library is
// not served): collects the picker's settings and starts EasyPhotosActivity for a result.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class AlbumBuilder {
    private final Activity activity;
    private final Fragment fragment;
    private final boolean onlyCamera;
    private final boolean showCamera;
    private final boolean useWidth;
    private String fileProviderAuthority;
    private int count = 1;
    private boolean video;
    private boolean gif;
    private boolean puzzleMenu = true;
    private boolean cleanMenu = true;
    private int cameraLocation = 1;
    private boolean complex;
    private boolean complexSingleType;
    private int complexVideoCount;
    private int complexPictureCount;
    private int videoMaxSecond;
    private ArrayList<Photo> selectedPhotos = new ArrayList<>();

    AlbumBuilder(Activity activity, Fragment fragment, boolean onlyCamera, boolean showCamera, boolean useWidth) {
        this.activity = activity;
        this.fragment = fragment;
        this.onlyCamera = onlyCamera;
        this.showCamera = showCamera;
        this.useWidth = useWidth;
    }

    /** The authority of the app's FileProvider, through which the camera writes its photo. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    /** At most this many items in all. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** Videos may be picked too. */
    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    /** GIFs may be picked. */
    public AlbumBuilder setGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    /** Offer the puzzle menu (the system picker has none). */
    public AlbumBuilder setPuzzleMenu(boolean puzzleMenu) {
        this.puzzleMenu = puzzleMenu;
        return this;
    }

    /** Offer the clear-selection menu (the system picker has none). */
    public AlbumBuilder setCleanMenu(boolean cleanMenu) {
        this.cleanMenu = cleanMenu;
        return this;
    }

    /** 0: camera first, 1: camera last among the choices. */
    public AlbumBuilder setCameraLocation(int cameraLocation) {
        this.cameraLocation = cameraLocation;
        return this;
    }

    /**
     * Pictures and videos counted apart, at most pictureCount and videoCount; with singleType
     * only one kind at a time. Videos are then allowed.
     */
    public AlbumBuilder complexSelector(boolean singleType, int videoCount, int pictureCount) {
        this.complex = true;
        this.complexSingleType = singleType;
        this.complexVideoCount = videoCount;
        this.complexPictureCount = pictureCount;
        this.count = videoCount + pictureCount;
        this.video = true;
        return this;
    }

    /** Longer videos are refused. */
    public AlbumBuilder setVideoMaxSecond(int second) {
        this.videoMaxSecond = second;
        return this;
    }

    /** The photos already chosen, which stay chosen and come back with the new picks. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
        this.selectedPhotos = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
        return this;
    }

    /** Opens the picker; the caller's onActivityResult gets requestCode with the photos. */
    public void start(int requestCode) {
        Context context = activity != null ? activity : fragment.getContext();
        if (context == null) return;
        Intent intent = new Intent(context, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_ONLY_CAMERA, onlyCamera)
                .putExtra(EasyPhotosActivity.EXTRA_SHOW_CAMERA, showCamera)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA_FIRST, cameraLocation == 0)
                .putExtra(EasyPhotosActivity.EXTRA_USE_WIDTH, useWidth)
                .putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, fileProviderAuthority)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count)
                .putExtra(EasyPhotosActivity.EXTRA_VIDEO, video)
                .putExtra(EasyPhotosActivity.EXTRA_GIF, gif)
                .putExtra(EasyPhotosActivity.EXTRA_COMPLEX, complex)
                .putExtra(EasyPhotosActivity.EXTRA_COMPLEX_SINGLE_TYPE, complexSingleType)
                .putExtra(EasyPhotosActivity.EXTRA_COMPLEX_VIDEO_COUNT, complexVideoCount)
                .putExtra(EasyPhotosActivity.EXTRA_COMPLEX_PICTURE_COUNT, complexPictureCount)
                .putExtra(EasyPhotosActivity.EXTRA_VIDEO_MAX_SECOND, videoMaxSecond)
                .putParcelableArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED, selectedPhotos);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
