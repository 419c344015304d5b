/*
 * Drives the invite page and also provides the static storage-permission gate used by the QR
 * pages. init resets the UI and starts two independent requests. The version response gives the
 * Android and iOS URLs, and an empty one falls back to the configured share_team_url. Each
 * non-empty text is encoded on a background thread and handed to the matching view callback. The
 * detached flag, set in detachView, drops results that arrive after the page has gone.
 */
package com.lornevo.app.feature.qrcode.feature.qrcode_shareteam.mvp;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.qrcode.QRCodeAlbumUtils;
import com.lornevo.app.feature.qrcode.feature.qrcode_shareteam.ShareQRCodeActivity;
import com.lornevo.app.httpclient.model.response.AppConfigResp;
import com.lornevo.app.httpclient.model.response.GetAppVersionResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;
import com.lornevo.app.widget.dialog.tio.PermissionDescDialog;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * 邀请好友：取两个平台的下载地址（版本接口的 url，没有时用配置 share_team_url）各生成一个二维码；
 * 保存图片把二维码卡片画成 PNG 存进相册
 */
public class Presenter extends Contract.Presenter {

    /**
     * 二维码边长（dp）
     */
    private static final int QRCODE_SIZE_DP = 160;

    /**
     * detachView 之后为 true：后台生成的二维码不再交给已关闭的页面
     */
    private boolean detached;

    /**
     * The Model is created here, so callers pass only the activity.
     */
    public Presenter(ShareQRCodeActivity view) {
        super(new Model(), view);
    }

    /**
     * 先要有存储（相册）权限，有了才执行 onGranted；没有时先说明用途，再向系统申请。
     * Android 13 起用 READ_MEDIA_IMAGES，之前用读写外部存储
     */
    public static void checkPermission(Runnable onGranted) {
        // On API 33 and later one media permission is asked for; below that, both external storage
        // permissions are asked for.
        final String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When the permissions are already granted, onGranted runs at once on the caller's thread,
        // and no dialog is shown.
        if (PermissionUtils.isGranted(permissions)) {
            onGranted.run();
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        // Without a top activity the explanation dialog cannot be shown, so onGranted never runs
        // and nothing is shown to the user.
        if (activity == null) return;
        new PermissionDescDialog(new PermissionDescDialog.OnBtnListener() {
            @Override
            public void onClickPositive() {
                PermissionUtils.permission(permissions)
                        .rationale((utilsActivity, shouldRequest) -> shouldRequest.again(true))
                        .callback((isAllGranted, granted, deniedForever, denied) -> {
                            // Every requested permission must be granted; a partial grant counts
                            // as a denial.
                            if (isAllGranted) {
                                onGranted.run();
                            } else {
                                // 永久拒绝后系统不再弹窗，只能去设置里打开
                                if (!deniedForever.isEmpty()) {
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                                TioToast.showShort("权限不足，无法使用");
                            }
                        }).request();
            }
        }, Utils.getApp().getString(R.string.qrcode_storage_permission)).show_unCancel(activity);
    }

    @Override
    public void init() {
        getView().resetUI();

        // The two requests are independent, so their callbacks may arrive in either order.
        getModel().getUserCurr(new BaseModel.DataProxy<UserCurrResp>() {
            @Override
            public void onSuccess(UserCurrResp userCurrResp) {
                super.onSuccess(userCurrResp);
                // A null response is passed on unchanged.
                getView().onUserCurrResp(userCurrResp);
            }
        });

        getModel().getAppVersion(new BaseModel.DataProxy<GetAppVersionResp>() {
            @Override
            public void onSuccess(GetAppVersionResp resp) {
                super.onSuccess(resp);
                // A missing response or a missing platform entry gives a null URL, which
                // showQRCodes replaces with the share URL.
                String androidUrl = resp != null && resp.android != null ? resp.android.url : null;
                String iosUrl = resp != null && resp.ios != null ? resp.ios.url : null;
                showQRCodes(androidUrl, iosUrl);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // 版本接口失败时仍用分享地址生成
                showQRCodes(null, null);
            }
        });
    }

    /**
     * 平台地址为空时用分享地址；两个都没有时提示，不生成
     */
    private void showQRCodes(String androidUrl, String iosUrl) {
        AppConfigResp.AppconfigBean config = AppConfigUtils.getInstance().getAppconfigBean();
        // Without an app config, there is no share URL to fall back to.
        String shareUrl = config != null ? config.share_team_url : null;
        // Example: with an empty Android URL and share URL S, the Android code encodes S, while a
        // non-empty iOS URL is used as it is.
        String androidText = TextUtils.isEmpty(androidUrl) ? shareUrl : androidUrl;
        String iosText = TextUtils.isEmpty(iosUrl) ? shareUrl : iosUrl;
        // The toast appears only when both texts are empty. A single empty text is skipped
        // silently in encode.
        if (TextUtils.isEmpty(androidText) && TextUtils.isEmpty(iosText)) {
            TioToast.showShort(Utils.getApp().getString(R.string.qrcode_no_download_url));
            return;
        }
        encode(androidText, false);
        encode(iosText, true);
    }

    /**
     * 在后台线程生成，回到主线程交给页面；页面已关闭（detachView 后）时不再回调
     */
    private void encode(String text, boolean ios) {
        if (TextUtils.isEmpty(text)) return;
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                // 160 dp edge, converted to pixels for the device.
                return QRCodeEncoder.syncEncodeQRCode(text, BGAQRCodeUtil.dp2px(Utils.getApp(), QRCODE_SIZE_DP));
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // Checked on the main thread at delivery time, so getView is not used after
                // detachView.
                if (detached) return;
                if (bitmap == null) {
                    TioToast.showShort(Utils.getApp().getString(R.string.qrcode_encode_failed));
                    return;
                }
                // The ios flag picks which view callback receives the bitmap.
                if (ios) {
                    getView().onMyIOSQRCodeGet(bitmap);
                } else {
                    getView().onMyQRCodeGet(bitmap);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (!detached) TioToast.showShort(Utils.getApp().getString(R.string.qrcode_encode_failed));
            }
        });
    }

    @Override
    public String saveQRCode2Album(android.view.View view) {
        // Returns the saved file path, or null on failure, as declared in the contract.
        return QRCodeAlbumUtils.saveView(view);
    }

    @Override
    public void detachView() {
        // Set before super.detachView, so any encode result that arrives later is dropped.
        detached = true;
        super.detachView();
    }
}
