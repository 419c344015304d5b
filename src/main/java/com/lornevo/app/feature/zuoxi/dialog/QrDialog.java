/*
 * Shows a QR code for a given link and lets the user save it to the photo album. The constructor
 * sets up the dialog and starts encoding on a background thread. The finished bitmap is displayed
 * and kept in resultBitMap, which saveToAlbum reads. Saving first checks storage permissions that
 * differ by Android version. If they are missing, it shows an explanation dialog before requesting
 * them, so the save runs either at once or from the permission callback.
 */
package com.lornevo.app.feature.zuoxi.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.widget.dialog.base.BaseDialog;
import com.lornevo.app.widget.dialog.tio.PermissionDescDialog;

/**
 * 坐席二维码dialog
 */
public class QrDialog extends BaseDialog {
    /**
     * Kept so the permission explanation dialog can be shown with the context this dialog was
     * created with.
     */
    Context context;

    private TextView closeTv;
    private TextView copyTv;
    private ImageView qrIV;
    private String url;
    /**
     * Stays null until encoding succeeds, so a save tapped before then, or after a failed encode,
     * reports failure.
     */
    Bitmap resultBitMap;

    public QrDialog(Context ct, String s) {
        super(ct);
        url = s;
        context = ct;
        setAnimation(R.style.tio_bottom_dialog_anim);
        setFullScreenWidth();
        setGravity(Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(ct).inflate(R.layout.dialog_zuoxi_qr, null);
        setContentView(view);
        initViews();
    }

    void initViews() {
        qrIV = findViewById(R.id.zuoxi_qr_iv);
        closeTv = findViewById(R.id.dialog_zuoxi_qr_close);
        closeTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        copyTv = findViewById(R.id.dialog_zuoxi_qr_copy);
        copyTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                saveQr();
            }
        });
        {
            // This block runs inside the constructor, so encoding starts before show is called.
            String myQRCodeUrl = url;
            ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Bitmap>()
            {
                @Override
                public Bitmap doInBackground() throws Throwable {
                    // The centre logo is decoded inside the background task, together with the
                    // encode.
                    Bitmap logo = BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.qr_logo);
                    // The code is 227 dp wide, converted to device pixels, and is drawn black on a
                    // transparent background with the logo in the middle.
                    return QRCodeEncoder.syncEncodeQRCode(myQRCodeUrl, BGAQRCodeUtil.dp2px(Utils.getApp(), 227), Color.BLACK, Color.TRANSPARENT, logo);
                }

                @Override
                public void onSuccess(Bitmap result) {
                    // ThreadUtils delivers onSuccess on the main thread, so the ImageView can be
                    // set here. A null bitmap is treated the same as a failure.
                    if (result == null) {
                        TioToast.showShort("二维码生成失败");
                        return;
                    } else {
                        qrIV.setImageBitmap(result);
                        resultBitMap= result;
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Errors thrown during encoding end up here and show the same failure toast as
                    // a null result.
                    super.onFail(t);
                    TioToast.showShort("二维码生成失败");
                }
            });
        }
    }

    private void saveQr(){
        // From API 33 the media-images permission is checked. Below that, both external storage
        // read and write must be granted.
        if (Build.VERSION.SDK_INT>=33){
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)){
                saveToAlbum();
            }else {
                // The explanation dialog is shown first, and the system request starts only when
                // its positive button is pressed.
                final PermissionDescDialog mDialog = new PermissionDescDialog(new PermissionDescDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive() {
                        PermissionUtils.permission(Manifest.permission.READ_MEDIA_IMAGES)
                                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                                .callback((isAllGranted, granted, deniedForever, denied) -> {
                                    if (isAllGranted) {
                                        saveToAlbum();
                                    } else {
                                        // rationale always asks again. A permanent refusal also
                                        // opens the app's settings page, and the toast is shown in
                                        // both denial cases.
                                        if (!deniedForever.isEmpty()) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                        TioToast.showShort("权限不足，无法使用");
                                    }
                                }).request();
                    }
                },"访问您的存储权限，用于保存二维码信息");
                mDialog.show_unCancel(context);
            }
        }else{
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)){
                saveToAlbum();
            }else {
                final PermissionDescDialog mDialog = new PermissionDescDialog(new PermissionDescDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive() {
                        // "STORAGE" is the library's name for the storage permission group, so
                        // read and write are requested together.
                        PermissionUtils.permission("STORAGE")
                                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                                .callback((isAllGranted, granted, deniedForever, denied) -> {
                                    if (isAllGranted) {
                                        saveToAlbum();
                                    } else {
                                        if (!deniedForever.isEmpty()) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                        TioToast.showShort("权限不足，无法使用");
                                    }
                                }).request();
                    }
                },"访问您的存储权限，用于保存二维码信息");
                mDialog.show_unCancel(context);
            }
        }
    }

    private void saveToAlbum() {
        // save2Album returns null when writing fails, so a missing bitmap and a failed PNG write
        // both end in the failure toast.
        if (resultBitMap != null && ImageUtils.save2Album(resultBitMap, Bitmap.CompressFormat.PNG) != null) {
            ToastUtils.showShort("保存成功");
        } else {
            TioToast.showShort("保存失败");
        }
    }

    /**
     * Only forwards to the superclass show.
     */
    @Deprecated
    @Override
    public void show() {
        super.show();
    }

}
