/*
 * Sets up a shared image browser for notes whose long press offers to save the pressed image to
 * the photo album. Only one instance exists; it is created on first use through a holder class,
 * and its constructor installs the long-press handler. Paths are passed through getResUrl
 * unchanged, with no host added.
 */
package com.lornevo.app.feature.notes.composite.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.lornevo.app.androidutils.engine.MNImageBrowserUtils;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.mvp.download.DownloadPresenter;

import java.util.Locale;

public class NoteImageBrowser extends MNImageBrowserUtils {

    DownloadPresenter mDownloadPresenter = new DownloadPresenter();

    /**
     * Returns the same instance on every call. Loading InnerHolder creates it once, which the JVM
     * does lazily and thread-safely.
     */
    public static NoteImageBrowser getInstance(Context context) {
        return InnerHolder.browser;
    }

    private NoteImageBrowser() {
        setLongListener(new onLongListener() {
            @Override
            public void onLongClick(FragmentActivity activity, final ImageView view, int position, String path) {
                // The dialog asks whether to download, and its positive button saves to the album.
                new EasyOperDialog.Builder(String.format(Locale.getDefault(), "下载吗？"))
                        .setPositiveBtnTxt("保存相册")
                        .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                            @Override
                            public void onClickPositive(View view1, EasyOperDialog easyOperDialog) {
                                // The bitmap is drawn from the pressed ImageView itself, so what
                                // is saved is what is on screen, encoded as PNG. A null result
                                // from save2Album is reported as a failure.
                                if (ImageUtils.save2Album(QMUIDrawableHelper.createBitmapFromView(view), Bitmap.CompressFormat.PNG) != null) {
                                    ToastUtils.showShort("保存成功");
                                } else {
                                    ToastUtils.showShort("保存失败");
                                }
                                easyOperDialog.dismiss();
                            }

                            @Override
                            public void onClickNegative(View view1, EasyOperDialog easyOperDialog) {
                                easyOperDialog.dismiss();
                            }
                        }).build().show_unCancel(activity);
            }
        });

    }

    private static class InnerHolder {
        private static final NoteImageBrowser browser = new NoteImageBrowser();
    }

    @Override
    public String getResUrl(String path) {
        // Null or empty paths become an empty string, and any other path is returned unchanged.
        return TextUtils.isEmpty(path) ? "" : path;
    }

    @Override
    public void setLongListener(onLongListener longListener) {
        super.setLongListener(longListener);
    }
}
