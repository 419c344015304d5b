/*
 * Reads a QR code with the camera or from an image, then acts on the text. The EXTRA_PATH extra
 * picks the mode. With a path, onCreate decodes that file and no camera view is made. Without one,
 * a ZXingView is added, started in onStart and stopped in onStop. Camera results and image decodes
 * both end in onDecoded, which opens a user, a transfer, a group or the browser, or else shows the
 * text for copying. afterResult then closes the page in file mode or resumes spotting in camera
 * mode. Image decodes run one at a time on a background thread through decodeTask.
 */
package com.lornevo.app.feature.qrcode.feature.qrcode_decoder;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.constant.Key;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.engine.EasyPhotosEngine;
import com.lornevo.app.androidutils.feature.browser.TioBrowserActivity;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.commonwallet.TioWallet;
import com.lornevo.app.databinding.ActivityQrcodeDecoderBinding;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.widget.dialog.tio.PermissionDescDialog;

import java.io.InputStream;
import java.util.ArrayList;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * 扫一扫：用相机扫描，或识别图片（相册里选的、聊天图片长按“识别二维码”下载的）中的二维码。
 * 识别出的内容：用户二维码打开用户详情，群二维码进入该群，网址用内置浏览器打开，其它文字显示出来可复制
 */
public class QRCodeDecoderActivity extends BindingActivity<ActivityQrcodeDecoderBinding> implements QRCodeView.Delegate {

    /**
     * Intent extra holding an image path; a non-empty value selects file mode.
     */
    private static final String EXTRA_PATH = "path";
    /**
     * Matches the album's reply in onActivityResult.
     */
    private static final int REQUEST_ALBUM = 1;

    /**
     * 本应用二维码的内容：tio://user?uid=用户id，tio://group?groupid=群id
     */
    private static final String SCHEME = "tio";
    /**
     * These hosts and parameter names both build the code texts below and are matched in
     * onDecoded, so both sides change together.
     */
    private static final String HOST_USER = "user";
    private static final String HOST_GROUP = "group";
    private static final String HOST_PAY = "pay";
    private static final String PARAM_UID = "uid";
    private static final String PARAM_GROUP_ID = "groupid";

    /**
     * 相机扫描；没有相机时为 null（只识别图片）
     */
    private ZXingView zXingView;
    /**
     * The image decode in flight, if any. It is replaced and cancelled by a newer decode, cleared
     * when it reports back, and cancelled in onDestroy.
     */
    private ThreadUtils.SimpleTask<String> decodeTask;

    /**
     * 打开扫一扫；先要有相机权限
     */
    public static void start(Activity activity) {
        if (activity == null) return;
        // With camera permission already granted the page opens at once, with no dialog.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            activity.startActivity(new Intent(activity, QRCodeDecoderActivity.class));
            return;
        }
        // 先说明用途，点“去授权”后才向系统申请
        new PermissionDescDialog(new PermissionDescDialog.OnBtnListener() {
            @Override
            public void onClickPositive() {
                // The explanation dialog comes first. After its positive button, the system
                // request runs, and when a rationale is due it asks again straight away.
                PermissionUtils.permission(Manifest.permission.CAMERA)
                        .rationale((utilsActivity, shouldRequest) -> shouldRequest.again(true))
                        .callback((isAllGranted, granted, deniedForever, denied) -> {
                            if (isAllGranted) {
                                activity.startActivity(new Intent(activity, QRCodeDecoderActivity.class));
                            } else {
                                // When the permission is denied for good, the system will not ask
                                // again, so the app's settings page is opened instead.
                                if (!deniedForever.isEmpty()) {
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                                TioToast.showShort("权限不足，无法使用");
                            }
                        }).request();
            }
        }, activity.getString(R.string.qrcode_decoder_camera_permission)).show_unCancel(activity);
    }

    /**
     * 识别图片文件中的二维码，不打开相机；识别不出时提示并关闭
     *
     * @param path 图片文件的路径
     */
    public static void start(Activity activity, String path) {
        if (activity == null) return;
        Intent intent = new Intent(activity, QRCodeDecoderActivity.class);
        // A null or empty path opens the page in camera mode, because onCreate checks it with
        // TextUtils.isEmpty.
        intent.putExtra(EXTRA_PATH, path);
        activity.startActivity(intent);
    }

    /**
     * 用户二维码的内容，扫一扫识别后打开该用户的详情
     */
    public static String userQRCodeText(String uid) {
        return SCHEME + "://" + HOST_USER + "?" + PARAM_UID + "=" + Uri.encode(uid);
    }

    /**
     * 收款码的内容，扫一扫识别后向该用户转账
     */
    public static String payQRCodeText(String uid) {
        // Same form as the user code but with the pay host, which onDecoded routes to a transfer.
        return SCHEME + "://" + HOST_PAY + "?" + PARAM_UID + "=" + Uri.encode(uid);
    }

    /**
     * 群二维码的内容，扫一扫识别后进入该群
     */
    public static String groupQRCodeText(String groupId) {
        return SCHEME + "://" + HOST_GROUP + "?" + PARAM_GROUP_ID + "=" + Uri.encode(groupId);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_qrcode_decoder;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer statusBar_color() {
        return Color.BLACK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The right title button opens the album in both modes.
        binding.titleBar.getTvRight().setVisibility(View.VISIBLE);
        binding.titleBar.getTvRight().setText(R.string.qrcode_decoder_album);
        binding.titleBar.getTvRight().setBackgroundColor(Color.TRANSPARENT);
        binding.titleBar.getTvRight().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openAlbum();
            }
        });

        String path = getPath();
        // File mode returns before the camera view is made, so zXingView stays null and onStart,
        // onStop and afterResult skip the camera.
        if (!TextUtils.isEmpty(path)) {
            binding.tvTip.setText(R.string.qrcode_decoder_decoding);
            decodeFile(path);
            return;
        }

        // Inflated without attaching, then inserted at index 0 so it sits under the tip text in
        // the same container.
        zXingView = (ZXingView) LayoutInflater.from(this).inflate(R.layout.qrcode_decoder_scanner, binding.flScan, false);
        // 放在提示文字下层
        binding.flScan.addView(zXingView, 0);
        zXingView.setDelegate(this);
        // The scanner view is still created; only the tip changes, and album picks keep working.
        if (Camera.getNumberOfCameras() == 0) {
            binding.tvTip.setText(R.string.qrcode_decoder_no_camera);
        }
    }

    /**
     * 从图片识别时的图片路径，相机扫描时为 null
     */
    private String getPath() {
        return getIntent().getStringExtra(EXTRA_PATH);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (zXingView != null) {
            // Opens the camera and starts spotting each time the page becomes visible.
            zXingView.startCamera();
            zXingView.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        if (zXingView != null) {
            // Releases the camera whenever the page leaves the screen.
            zXingView.stopCamera();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (decodeTask != null) {
            // Cancels a pending decode so its result is not delivered after the page is destroyed;
            // onDecoded also checks for this.
            ThreadUtils.cancel(decodeTask);
            decodeTask = null;
        }
        if (zXingView != null) {
            zXingView.onDestroy();
        }
        super.onDestroy();
    }

    // ====================================================================================
    // 相机
    // ====================================================================================

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Camera results take the same route as image results.
        onDecoded(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Shows the error both in the tip and as a toast; the album can still be used.
        binding.tvTip.setText(R.string.qrcode_decoder_camera_error);
        TioToast.showShort(getString(R.string.qrcode_decoder_camera_error));
    }

    // ====================================================================================
    // 图片
    // ====================================================================================

    /**
     * 选一张图片；选中的在 onActivityResult 里识别
     */
    private void openAlbum() {
        // One still image only, with no video or gif. The result returns under REQUEST_ALBUM.
        EasyPhotos.createAlbum(this, false, false, EasyPhotosEngine.getInstance())
                .setFileProviderAuthority("com.lornevo.app.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setCount(1)
                .setVideo(false)
                .setGif(false)
                .start(REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the publish page, this also requires RESULT_OK.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null) return;
        ArrayList<Photo> photos = data.getParcelableArrayListExtra(Key.PHOTOS);
        if (photos == null || photos.isEmpty()) return;
        // Only the first photo is used.
        Photo photo = photos.get(0);
        if (zXingView != null) {
            // 识别图片时相机暂停识别，识别完（失败）再继续
            zXingView.stopSpot();
        }
        binding.tvTip.setText(R.string.qrcode_decoder_decoding);
        // Prefers the file path and falls back to the content uri; with neither, the pick is
        // treated as no code found.
        if (!TextUtils.isEmpty(photo.path)) {
            decodeFile(photo.path);
        } else if (photo.uri != null) {
            decodeUri(photo.uri);
        } else {
            onDecoded(null);
        }
    }

    private void decodeFile(String path) {
        // Runs inside the background task that decode sets up.
        decode(() -> QRCodeDecoder.syncDecodeQRCode(path));
    }

    private void decodeUri(Uri uri) {
        // readBitmap uses the application context to open the content resolver.
        Context context = getApplicationContext();
        decode(() -> {
            Bitmap bitmap = readBitmap(context, uri);
            return bitmap == null ? null : QRCodeDecoder.syncDecodeQRCode(bitmap);
        });
    }

    /**
     * Lets a decode throw checked exceptions; anything thrown ends in onFail.
     */
    private interface Decoding {
        String run() throws Exception;
    }

    /**
     * 在后台线程识别，结果回到主线程
     */
    private void decode(Decoding decoding) {
        // A new decode cancels the old one so only the latest result is shown.
        if (decodeTask != null) ThreadUtils.cancel(decodeTask);
        decodeTask = new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return decoding.run();
            }

            @Override
            public void onSuccess(String result) {
                // Cleared before onDecoded so a decode started from there begins fresh.
                decodeTask = null;
                onDecoded(result);
            }

            @Override
            public void onFail(Throwable t) {
                // Any failure is handled as no code found.
                super.onFail(t);
                decodeTask = null;
                onDecoded(null);
            }
        };
        // Runs on ThreadUtils' cached pool; onSuccess and onFail come back on the main thread.
        ThreadUtils.executeByCached(decodeTask);
    }

    /**
     * 读出图片，长边缩到 1000 像素左右以内，识别足够且不占太多内存
     */
    private static Bitmap readBitmap(Context context, Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, without allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        // For a 4000 by 3000 image: 4000/2 = 2000 gives sample 2, and 4000/4 = 1000 gives sample
        // 4. Then 4000/8 = 500 stops the loop, so sample 4 yields about 1000 by 750. A long side
        // of 1999 stays at sample 1, since 1999/2 = 999.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= 1000) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // The stream is opened again because the first pass has already read through it.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        }
    }

    // ====================================================================================
    // 识别结果
    // ====================================================================================

    private void onDecoded(String result) {
        // A result that arrives after the page is closing or gone is dropped.
        if (isFinishing() || isDestroyed()) return;
        // Null, empty and whitespace-only text all count as no code found.
        if (TextUtils.isEmpty(result) || TextUtils.isEmpty(result.trim())) {
            TioToast.showShort(getString(R.string.qrcode_decoder_not_found));
            afterResult();
            return;
        }
        String text = result.trim();
        Uri uri = Uri.parse(text);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        // Opaque uris such as "tio:abc" are skipped, since getQueryParameter throws on them.
        if (SCHEME.equals(scheme) && uri.isHierarchical()) {
            if (HOST_USER.equals(uri.getHost())) {
                String uid = uri.getQueryParameter(PARAM_UID);
                // An empty id falls through to the http check and then to showText.
                if (!TextUtils.isEmpty(uid)) {
                    UserDetailActivity.start(this, uid);
                    finish();
                    return;
                }
            } else if (HOST_PAY.equals(uri.getHost())) {
                String uid = uri.getQueryParameter(PARAM_UID);
                if (!TextUtils.isEmpty(uid)) {
                    // Opens a transfer to the scanned uid, then closes the scanner.
                    TioWallet.getWallet().PayMoneyActivity_start(this, uid, null);
                    finish();
                    return;
                }
            } else if (HOST_GROUP.equals(uri.getHost())) {
                String groupId = uri.getQueryParameter(PARAM_GROUP_ID);
                if (!TextUtils.isEmpty(groupId)) {
                    GroupSessionActivity.active(this, groupId);
                    finish();
                    return;
                }
            }
        }
        // Any other scheme, and a tio link with an unknown host or empty id, ends in showText.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            TioBrowserActivity.start(this, text);
            finish();
            return;
        }
        showText(text);
    }

    /**
     * 不是链接的内容：显示出来，可复制
     */
    private void showText(String text) {
        // The text also stays in the tip after the dialog closes.
        binding.tvTip.setText(text);
        new EasyOperDialog.Builder(getString(R.string.qrcode_decoder_result_title) + "\n" + text)
                .setPositiveBtnTxt("复制")
                .setNegativeBtnTxt("关闭")
                .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, EasyOperDialog dialog) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the text as plain text under the label "label".
                        cmb.setPrimaryClip(ClipData.newPlainText("label", text));
                        TioToast.showShort("复制成功");
                        dialog.dismiss();
                        afterResult();
                    }

                    @Override
                    public void onClickNegative(View view, EasyOperDialog dialog) {
                        dialog.dismiss();
                        afterResult();
                    }
                })
                .build()
                .show_unCancel(this);
    }

    /**
     * 看完结果（或没识别出）后：识别图片文件打开的页面关闭，相机页继续扫描
     */
    private void afterResult() {
        // File mode closes the page. Camera mode resets the tip and resumes the spotting that
        // onActivityResult stopped, and with no camera present the tip keeps the no-camera
        // message.
        if (!TextUtils.isEmpty(getPath())) {
            finish();
        } else if (zXingView != null) {
            binding.tvTip.setText(Camera.getNumberOfCameras() == 0
                    ? R.string.qrcode_decoder_no_camera : R.string.qrcode_tip_scan);
            zXingView.startSpot();
        }
    }
}
