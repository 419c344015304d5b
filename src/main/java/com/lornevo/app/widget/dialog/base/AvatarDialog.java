/*
 * Shows a bottom sheet where the user either takes a photo or picks an image to use as an avatar.
 * Before launching, it checks runtime permissions and, if they are missing, first shows an
 * explanation dialog. It then launches the EasyPhotos camera or album under one request code. The
 * host activity must call setActivity before any tap and pass its results into onActivityResult.
 * That method uploads the first returned image as a group avatar when a group id was given,
 * otherwise as the user's own avatar, and reports the outcome to the shared callback.
 */
package com.lornevo.app.widget.dialog.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.engine.EasyPhotosEngine;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.utils.UrlUtil;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.UpdateAvatarReq;
import com.lornevo.app.httpclient.model.request.UpdateGroupAvatarReq;
import com.lornevo.app.widget.dialog.tio.PermissionDescDialog;

import java.util.List;

public class AvatarDialog extends BaseDialog implements View.OnClickListener {

    private View tv_cancel;
    private View tv_takePhoto;
    private View tv_pickPhoto;
    private Activity activity;
    /**
     * Shared by the camera and album launches, so onActivityResult handles both sources in a
     * single branch.
     */
    private static final int REQ_CODE_IMAGE_GIF = 1333;
    /**
     * Stays empty unless the group constructor sets it; onActivityResult uses this to choose
     * between the group upload and the personal upload.
     */
    private String GroupId = "";
    /**
     * Receives the server result of whichever upload runs; the dialog hands it to the request and
     * does not read it itself.
     */
    private final TioCallback<String> mCallback;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//Sdcard写数据
            Manifest.permission.READ_EXTERNAL_STORAGE,//Sdcard读数据
            Manifest.permission.CAMERA,//相机
            Manifest.permission.READ_MEDIA_IMAGES//安卓13以上单独获取图片权限

    };

    /**
     * Personal-avatar variant: GroupId keeps its empty default, so a chosen image goes through
     * uploadAvatar.
     */
    public AvatarDialog(@NonNull Context context, @NonNull TioCallback<String> mCallback) {
        super(context);
        this.mCallback = mCallback;

        setAnimation(R.style.tio_bottom_dialog_anim);
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The layout must be set as content before initViews runs, because initViews finds its
        // buttons in the dialog's content.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.tio_bottom_dialog_avatar, null);
        setContentView(dialogView);
        initViews();
    }

    /**
     * Group variant: the id is stored so that onActivityResult sends the image through
     * uplodGroupAvatar with this id.
     */
    public AvatarDialog(@NonNull Context context,@NonNull String groupId,@NonNull TioCallback<String> mCallback) {
        super(context);
        this.mCallback = mCallback;

        setAnimation(R.style.tio_bottom_dialog_anim);
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        GroupId=groupId;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.tio_bottom_dialog_avatar, null);
        setContentView(dialogView);
        initViews();
    }

    private void initViews() {
        tv_takePhoto = findViewById(R.id.tv_takePhoto);
        tv_pickPhoto = findViewById(R.id.tv_pickPhoto);
        tv_cancel = findViewById(R.id.tv_cancel);

        tv_takePhoto.setOnClickListener(this);
        tv_pickPhoto.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * Besides closing, this aborts any request tagged with this dialog through setCancelTag. An
     * upload started later by onActivityResult is therefore cancelled if the dialog is dismissed
     * again while it runs.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        TioHttpClient.cancel(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            dismiss();
        } else if (v == tv_takePhoto) {//选择拍摄
            // Without a host activity set through setActivity, the tap does nothing and the sheet
            // stays open.
            if (activity == null) {
                return;
            }
            // On API 33 and above the image permission READ_MEDIA_IMAGES is requested alongside
            // the camera; older versions ask for the storage group instead.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("CAMERA", Manifest.permission.READ_MEDIA_IMAGES)) {
                    openCamera();
                } else {
                    // The system permission prompt only appears after the user accepts this
                    // explanation dialog. The rationale step re-requests at once with again(true).
                    PermissionDescDialog dialog = new PermissionDescDialog(new PermissionDescDialog.OnBtnListener() {
                        @Override
                        public void onClickPositive() {
                            PermissionUtils
                                    .permission("CAMERA", Manifest.permission.READ_MEDIA_IMAGES)
                                    .rationale((activity, request) -> request.again(true))
                                    .callback((allGranted, granted, deniedForever, denied) -> {
                                        // The camera opens only when every requested permission is
                                        // granted; otherwise the sheet simply stays open.
                                        if (allGranted) openCamera();
                                    })
                                    .request();
                        }
                    }, "访问您的相机和相册，用于修改头像时，进行拍摄");
                    dialog.show_unCancel(activity);
                }
            } else {
                if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                    openCamera();
                } else {
                    PermissionDescDialog dialog = new PermissionDescDialog(new PermissionDescDialog.OnBtnListener() {
                        @Override
                        public void onClickPositive() {
                            PermissionUtils
                                    .permission("CAMERA", "STORAGE")
                                    .rationale((activity, request) -> request.again(true))
                                    .callback((allGranted, granted, deniedForever, denied) -> {
                                        if (allGranted) openCamera();
                                    })
                                    .request();
                        }
                    }, "访问您的相机和相册，用于修改头像时，进行拍摄");
                    dialog.show_unCancel(activity);
                }
            }

        } else if (v == tv_pickPhoto) {//选择从相册获取
            // Same host-activity requirement as for the camera path.
            if (activity == null) {
                return;
            }
            // Same version split as the camera path, with a different explanation text for picking
            // from the album.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("CAMERA", Manifest.permission.READ_MEDIA_IMAGES)) {
                    openAlbum();
                } else {
                    PermissionDescDialog dialog = new PermissionDescDialog(new PermissionDescDialog.OnBtnListener() {
                        @Override
                        public void onClickPositive() {
                            PermissionUtils
                                    .permission("CAMERA", Manifest.permission.READ_MEDIA_IMAGES)
                                    .rationale((activity, request) -> request.again(true))
                                    .callback((allGranted, granted, deniedForever, denied) -> openAlbum())
                                    .request();
                        }
                    }, "访问您的相机和相册，用于修改头像时选择相册图片或进行拍照");
                    dialog.show_unCancel(activity);

                }

            } else {
                if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                    openAlbum();
                } else {
                    PermissionDescDialog dialog = new PermissionDescDialog(new PermissionDescDialog.OnBtnListener() {
                        @Override
                        public void onClickPositive() {
                            PermissionUtils
                                    .permission("CAMERA", "STORAGE")
                                    .rationale((activity, request) -> request.again(true))
                                    .callback((allGranted, granted, deniedForever, denied) -> openAlbum())
                                    .request();
                        }
                    }, "访问您的相机和相册，用于修改头像时选择相册图片或进行拍照");
                    dialog.show_unCancel(activity);
                }
            }
        }

    }


    /**
     * The FileProvider authority lets the camera write the captured photo. The result arrives in
     * the host activity under REQ_CODE_IMAGE_GIF, and the sheet closes right after launching.
     */
    private void openCamera() {
        EasyPhotos.createCamera(activity, false)
                .setFileProviderAuthority("com.lornevo.app.fileprovider")
                .start(REQ_CODE_IMAGE_GIF);
        dismiss();
    }

    private void openAlbum() {
        // Album configuration: exactly one item, GIFs allowed, videos excluded, puzzle and clean
        // menus hidden, and the camera entry placed at position 0 of the grid.
        EasyPhotos.createAlbum(activity, true, false, EasyPhotosEngine.getInstance())
                .setFileProviderAuthority("com.lornevo.app.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setCameraLocation(0)
                .setCount(1)
                .setVideo(false)
                .setGif(true)
                .start(REQ_CODE_IMAGE_GIF);
        dismiss();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The host activity must forward its results here. resultCode is not checked, so a cancelled
     * pick is recognised only by null data or an empty photo list.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        if (requestCode == REQ_CODE_IMAGE_GIF) {
            if (resultData == null) {
                return;
            }

            // These extra keys are the ones EasyPhotos uses to return the selected photos and the
            // original-size flag.
            List<Photo> resultPhotos = resultData.getParcelableArrayListExtra("keyOfEasyPhotosResult");

            boolean original = resultData.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            TioLogger.i(String.valueOf(resultPhotos));


            if (resultPhotos == null || resultPhotos.size() == 0) {
                return;
            }

            // Only the first photo is used; the album is limited to one item anyway.
            Photo photo = resultPhotos.get(0);
            // The choice is made from the path suffix. A path ending in an image or GIF extension
            // is uploaded, while any other path, such as a video file, only shows the format
            // toast.
            if (UrlUtil.isImageSuffix(photo.path) || UrlUtil.isGifSuffix(photo.path)) {
                if (!TextUtils.isEmpty(GroupId)){
                    uplodGroupAvatar(GroupId,photo.path);
                }else {
                    uploadAvatar(photo.path);
                }

            } else {
                ToastUtils.showShort("请上传png/jpeg格式的图片");
            }
        }
    }

    /**
     * Tagging the request with this dialog ties its lifetime to dismiss, which cancels it by the
     * same tag.
     */
    private void uploadAvatar(@NonNull String filePath) {
        UpdateAvatarReq req = new UpdateAvatarReq(filePath);
        req.setCancelTag(this);
        req.upload(mCallback);
    }
    /**
     * 上传群聊头像
     * @param groupId 群聊id
     * @param filePath 头像地址
     * */
    private void uplodGroupAvatar(@NonNull String groupId,@NonNull String filePath){
        UpdateGroupAvatarReq req=new UpdateGroupAvatarReq(groupId,filePath);
        req.setCancelTag(this);
        req.upload(mCallback);
    }
}
