/*
 * Payment-code page: shows the same avatar, nickname and QR card as the personal code, but the
 * text comes from QRCodeDecoderActivity.payQRCodeText of the user id. The locally stored user is
 * used when present, and the server is asked only when there is none, so showUser runs once per
 * onCreate. Encoding runs on a background thread, and the job is cancelled in onDestroy. Saving
 * passes the shared storage permission gate and renders bgCenter to the album.
 */
package com.lornevo.app.feature.qrcode.feature.qrcode_my_money;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.listener.TioSuccessCallback;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.ActivityQrcodeMyMoneyBinding;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.feature.qrcode.QRCodeAlbumUtils;
import com.lornevo.app.feature.qrcode.feature.qrcode_decoder.QRCodeDecoderActivity;
import com.lornevo.app.feature.qrcode.feature.qrcode_shareteam.mvp.Presenter;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * 收款码：头像、昵称和收款二维码（内容见 QRCodeDecoderActivity.payQRCodeText，别人扫一扫后向我转账），
 * 可把卡片存进相册
 */
public class MyMoneyQRCodeActivity extends BindingActivity<ActivityQrcodeMyMoneyBinding> {

    /**
     * The last started encode job, kept so that onDestroy can cancel it. It is not cleared when
     * the job completes.
     */
    private ThreadUtils.SimpleTask<Bitmap> encodeTask;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyMoneyQRCodeActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_qrcode_my_money;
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
        binding.tvDownload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Presenter.checkPermission(() -> {
                    // A missing drawable means the code is not shown yet, so the save is skipped
                    // and the failure toast is shown.
                    String saved = binding.ivMyQRCode.getDrawable() == null ? null : QRCodeAlbumUtils.saveView(binding.bgCenter);
                    TioToast.showShort(getString(saved != null ? R.string.qrcode_saved : R.string.qrcode_save_failed));
                });
            }
        });
        UserCurrResp cached = CurrUserTableCrud.curr();
        if (cached != null) {
            showUser(cached);
            // With a stored user, no server request is made, and the page shows the stored data
            // only.
            return;
        }
        // Only success is handled here, so a failed request leaves the page without a code and
        // without a message.
        new UserCurrReq().setCancelTag(this).get(new TioSuccessCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp userCurrResp) {
                if (userCurrResp != null) showUser(userCurrResp);
            }
        });
    }

    private void showUser(UserCurrResp user) {
        binding.ivAvatar.load_tioAvatar(user.avatar);
        binding.tvNick.setText(user.nick);
        String text = QRCodeDecoderActivity.payQRCodeText(String.valueOf(user.id));
        // Assigned once per page, because showUser is reached from either the cache branch or the
        // server callback.
        encodeTask = new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                // Same 220 dp edge as the personal QR page.
                return QRCodeEncoder.syncEncodeQRCode(text, BGAQRCodeUtil.dp2px(getApplicationContext(), 220));
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // A null bitmap is reported with the encode-failed toast instead of clearing the
                // image.
                if (bitmap != null) binding.ivMyQRCode.setImageBitmap(bitmap);
                else TioToast.showShort(getString(R.string.qrcode_encode_failed));
            }
        };
        ThreadUtils.executeByCached(encodeTask);
    }

    @Override
    protected void onDestroy() {
        if (encodeTask != null) ThreadUtils.cancel(encodeTask);
        super.onDestroy();
    }
}
