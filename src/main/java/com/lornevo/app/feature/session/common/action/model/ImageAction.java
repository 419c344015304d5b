/*
 * Lets the user pick up to nine photos, GIFs or videos from the device album and uploads each one
 * to the current chat. onClick checks the media permissions that apply to the running Android
 * version. If they are missing, it shows an explanation dialog whose confirm button opens the
 * album. The album is started with request code 2. onActivityResult reads the picked items and
 * sends each to the upload presenter's image or video upload, chosen by file suffix, using the
 * fragment's chat link id.
 */
package com.lornevo.app.feature.session.common.action.model;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.engine.EasyPhotosEngine;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.utils.UrlUtil;
import com.lornevo.app.feature.session.common.action.model.base.BaseUploadAction;
import com.lornevo.app.widget.dialog.tio.PermissionDescDialog;

import java.util.ArrayList;

public class ImageAction extends BaseUploadAction {

    public ImageAction() {
        super(R.drawable.ic_photo_album_session, R.string.photo_album);
    }

    @Override
    public void onClick() {
        // Android 13 and later use the separate image and video read permissions; older versions
        // check read and write external storage instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES
                    , Manifest.permission.READ_MEDIA_VIDEO)) {
                PermissionDescDialog permissionDescDialog = new PermissionDescDialog(new PermissionDescDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive() {
                        //打开相册
                        openAlbum();
                    }
                }, "访问您的相册，用于发送图片或者视频");
                // The dialog is shown so it cannot be cancelled, and only its confirm callback
                // opens the album.
                permissionDescDialog.show_unCancel(fragment.getContext());
            } else {
                //打开相册
                openAlbum();
            }
        } else {
            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionDescDialog permissionDescDialog = new PermissionDescDialog(new PermissionDescDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive() {
                        //打开相册
                        openAlbum();
                    }
                }, "访问您的存储权限，用于发送图片或者视频");
                permissionDescDialog.show_unCancel(fragment.getContext());
            } else {
                //打开相册
                openAlbum();
            }
        }
    }

    private void openAlbum() {
        // The puzzle and cleanup menus are hidden. GIFs and videos up to 300 seconds are allowed
        // alongside images.
        EasyPhotos.createAlbum(fragment, false, false, EasyPhotosEngine.getInstance())
                .setFileProviderAuthority("com.lornevo.app.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setCount(9)   //要选的图片数量
                .setVideo(true)
                .setVideoMaxSecond(5 * 60)
                .setGif(true)
                .start(2);//requestCode
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // This must match the request code passed to start in openAlbum; results for other
        // requests are left to the base class.
        if (requestCode == 2) {
            if (data == null) return;
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            TioLogger.i(String.valueOf(resultPhotos));

            if(resultPhotos==null||resultPhotos.size()==0)
                return;


            if(fragment==null)
                return;

            // Every upload needs the chat link id, so without a fragment or an id the whole
            // selection is dropped.
            String chatlinkid = fragment.getChatLinkId();

            if(chatlinkid==null)
                return;

            for(Photo photo : resultPhotos) {
                // Items are uploaded one at a time in the order they were picked. A .gif path goes
                // to uploadImg, and any path without an image or GIF suffix is treated as a video.
                if(UrlUtil.isImageSuffix(photo.path) || UrlUtil.isGifSuffix(photo.path))
                getUploadPresenter().uploadImg(chatlinkid, photo.path);
                else
                getUploadPresenter().uploadVideo(chatlinkid, photo.path);
            }

        }

    }
}
