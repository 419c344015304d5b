/*
 * Sets up a single shared image browser. A long-press on an image opens a dialog that cannot be
 * cancelled. One button saves the image as it is drawn on screen to the album. The other downloads
 * the original url and opens the QR decoding screen on the downloaded file. Resource urls are
 * mapped through HttpCache, and one download presenter serves every long-press.
 */
package com.lornevo.app.util;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.lornevo.app.androidutils.engine.MNImageBrowserUtils;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.feature.qrcode.feature.qrcode_decoder.QRCodeDecoderActivity;
import com.lornevo.app.httpclient.callback.TioFileCallback;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.mvp.download.DownloadPresenter;

import java.io.File;
import java.util.Locale;

public class TioImageBrowser extends MNImageBrowserUtils {
    /**
     * The instance is built the first time InnerHolder is touched, and JVM class initialization
     * makes that happen only once.
     */
    public static TioImageBrowser getInstance() {
        return TioImageBrowser.InnerHolder.browser;
    }

    private TioImageBrowser() {
        setLongListener(new onLongListener() {
            @Override
            public void onLongClick(final FragmentActivity activity, final ImageView imageView, int position, final String url) {
                new EasyOperDialog.Builder(String.format(Locale.getDefault(), "下载吗？"))
                        .setPositiveBtnTxt("保存相册")
                        .setNegativeBtnTxt("识别二维码")
                        .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                            @Override
                            public void onClickPositive(View view, EasyOperDialog dialog) {
                                // This saves the bitmap drawn from the ImageView as currently
                                // shown, not the downloaded source. A null result from save2Album
                                // counts as failure.
                                if (ImageUtils.save2Album(QMUIDrawableHelper.createBitmapFromView(imageView), Bitmap.CompressFormat.PNG) != null) {
                                    ToastUtils.showShort("保存成功");
                                } else {
                                    ToastUtils.showShort("保存失败");
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onClickNegative(View view, EasyOperDialog dialog) {
                                // The presenter keeps a single callback, so it must be set before
                                // downloadWithTip. Each later decode request replaces it with a
                                // callback bound to the new activity.
                                mDownloadPresenter.setmTioFileCallback(new TioFileCallback() {
                                    @Override
                                    public void onSuccess(Response<File> response) {
                                        String path = response.body().getAbsolutePath();
                                        Log.i("wgw_onSuccess", path);
                                        QRCodeDecoderActivity.start(activity, path);
                                    }
                                });
                                mDownloadPresenter.downloadWithTip(url, activity);
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show_unCancel(activity);
            }
        });
    }

    /**
     * Field initializers run before the constructor body, but the listener only reads this field
     * when a long-press fires.
     */
    DownloadPresenter mDownloadPresenter = new DownloadPresenter();

    @Override
    public String getResUrl(String s) {
        return HttpCache.getResUrl(s);
    }

    @Override
    public void setLongListener(onLongListener longListener) {
        super.setLongListener(longListener);
    }

    private static class InnerHolder {
        private final static TioImageBrowser browser = new TioImageBrowser();
    }
}
