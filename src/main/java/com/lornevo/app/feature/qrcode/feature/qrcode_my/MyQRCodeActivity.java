/*
 * Shows the signed-in user's avatar, nickname and a QR code whose text comes from
 * QRCodeDecoderActivity.userQRCodeText of the user id, and can save the card to the album.
 * onCreate first renders the locally stored user and then asks the server for the current user.
 * Both results go through showUser, which starts a new encode only when the QR text differs from
 * the one already encoded. Encoding runs on a cached background thread held in encodeTask, which
 * is cancelled when it is replaced and in onDestroy. Saving first passes the storage permission
 * gate in Presenter.checkPermission and also needs the QR image to be set.
 */
package com.lornevo.app.feature.qrcode.feature.qrcode_my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.listener.TioErrorCallback;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.ActivityQrcodeMyBinding;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.feature.qrcode.QRCodeAlbumUtils;
import com.lornevo.app.feature.qrcode.feature.qrcode_decoder.QRCodeDecoderActivity;
import com.lornevo.app.feature.qrcode.feature.qrcode_shareteam.mvp.Presenter;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * 我的二维码：头像、昵称和二维码（内容见 QRCodeDecoderActivity.userQRCodeText，别人扫一扫后打开我的详情），
 * 可把二维码卡片存进相册
 */
public class MyQRCodeActivity extends BindingActivity<ActivityQrcodeMyBinding> {

    /**
     * 二维码边长（dp），与布局里的图片一样大
     */
    private static final int QRCODE_SIZE_DP = 220;

    /**
     * 已生成二维码的内容，内容不变时不重复生成
     */
    private String qrCodeText;
    /**
     * The running encode job, or null when none is pending; encode and onDestroy use it to decide
     * what to cancel.
     */
    private ThreadUtils.SimpleTask<Bitmap> encodeTask;

    public static void start(Activity activity) {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, MyQRCodeActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_qrcode_my;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer statusBar_color() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar's right text is turned into a scan button that opens the QR decoder.
        binding.titleBar.getTvRight().setVisibility(View.VISIBLE);
        binding.titleBar.getTvRight().setText(R.string.qrcode_my_scan);
        binding.titleBar.getTvRight().setBackgroundColor(Color.TRANSPARENT);
        binding.titleBar.getTvRight().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                QRCodeDecoderActivity.start(MyQRCodeActivity.this);
            }
        });
        binding.tvDownload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The save runs only once storage permission is granted. If a permission dialog is
                // needed, it runs later from the permission callback.
                Presenter.checkPermission(() -> saveQRCode());
            }
        });

        // 先显示本地存的当前用户，再以服务器的为准
        UserCurrResp cached = CurrUserTableCrud.curr();
        if (cached != null) {
            showUser(cached);
        }
        // The cancel tag ties this request to the activity's lifetime.
        new UserCurrReq().setCancelTag(this).get(new TioErrorCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp userCurrResp) {
                super.onTioSuccess(userCurrResp);
                // The server copy replaces the cached one; when the id is unchanged, only the
                // avatar and nickname are refreshed.
                if (userCurrResp != null) showUser(userCurrResp);
            }

            @Override
            public void onTioError(String msg, BaseResp baseResp) {
                // 没有本地用户时无从生成，提示原因
                if (qrCodeText == null) TioToast.showShort(msg);
            }
        });
    }

    private void showUser(UserCurrResp user) {
        binding.ivAvatar.load_tioAvatar(user.avatar);
        binding.tvNick.setText(user.nick);
        // The numeric id becomes its decimal string, e.g. 42 becomes "42", before it is wrapped
        // into the QR text.
        String text = QRCodeDecoderActivity.userQRCodeText(String.valueOf(user.id));
        // When the cached user and the server user share an id, only one encode runs, because the
        // second call finds the same text.
        if (text.equals(qrCodeText)) return;
        qrCodeText = text;
        encode(text);
    }

    /**
     * 后台生成（黑码白底，存图后别人也能识别），回到主线程显示
     */
    private void encode(String text) {
        // Cancels an older job so that only the job for the latest text is left running.
        if (encodeTask != null) ThreadUtils.cancel(encodeTask);
        encodeTask = new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                // The 220 dp edge is converted to pixels for the device, e.g. about 660 px at
                // density 3.0.
                return QRCodeEncoder.syncEncodeQRCode(text, BGAQRCodeUtil.dp2px(getApplicationContext(), QRCODE_SIZE_DP));
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // Cleared first, so that a later encode or onDestroy does not cancel a job that
                // has already finished.
                encodeTask = null;
                if (bitmap == null) {
                    // A null bitmap takes the failure path, which resets qrCodeText and shows the
                    // toast.
                    onFail(null);
                    return;
                }
                binding.ivMyQRCode.setImageBitmap(bitmap);
            }

            @Override
            public void onFail(Throwable t) {
                encodeTask = null;
                // 下次拿到用户时再试
                qrCodeText = null;
                TioToast.showShort(getString(R.string.qrcode_encode_failed));
            }
        };
        ThreadUtils.executeByCached(encodeTask);
    }

    /**
     * 二维码生成后，把卡片（头像、昵称、二维码）画成 PNG 存进相册
     */
    private void saveQRCode() {
        // Saves only while the page is not finishing and a QR image is already shown. A null path
        // from saveView means failure and picks the failure toast.
        String saved = isFinishing() || binding.ivMyQRCode.getDrawable() == null
                ? null : QRCodeAlbumUtils.saveView(binding.bgCenter);
        TioToast.showShort(getString(saved != null ? R.string.qrcode_saved : R.string.qrcode_save_failed));
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that a pending job's callback is not left to set the
        // image after the page is gone.
        if (encodeTask != null) {
            ThreadUtils.cancel(encodeTask);
            encodeTask = null;
        }
        super.onDestroy();
    }
}
