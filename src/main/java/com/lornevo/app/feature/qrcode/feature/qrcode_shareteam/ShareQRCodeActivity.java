/*
 * Shows a team-sharing screen with QR code images and three actions: save the central card to the
 * photo album, copy the user's invite code, and copy the configured share link. Opening the screen
 * goes through a permission check in the presenter first. onCreate creates and initialises the
 * presenter and separately fetches the current user. The presenter reports back through the view
 * callbacks, which fill the two QR image views, and onDestroy detaches it.
 */
package com.lornevo.app.feature.qrcode.feature.qrcode_shareteam;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.listener.TioErrorCallback;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.databinding.ActivityQrcodeShareteamBinding;
import com.lornevo.app.feature.qrcode.feature.qrcode_shareteam.mvp.Contract;
import com.lornevo.app.feature.qrcode.feature.qrcode_shareteam.mvp.Presenter;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class ShareQRCodeActivity extends BindingActivity<ActivityQrcodeShareteamBinding> implements Contract.View {
    /**
     * Created in onCreate and detached in onDestroy, so it is only usable between those two calls.
     */
    private Presenter presenter;

    public static void start(Context context) {
        // The activity is started only from inside the callback given to checkPermission, so if
        // that callback never runs, the screen does not open.
        Presenter.checkPermission(() -> context.startActivity(new Intent(context, ShareQRCodeActivity.class)));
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
    protected Integer background_color() {
        // The background is a fixed colour parsed from a hex string rather than taken from
        // resources.
        return Color.parseColor("#498FF6");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_qrcode_shareteam;
    }

    /**
     * Filled asynchronously by the user request in onCreate and read by the invite-code copy
     * button.
     */
    UserCurrResp mUserCurrResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before init runs, because init can call back into this view.
        this.presenter = new Presenter(this);
        presenter.init();

        // The request is tagged with this activity. Errors are shown as a toast; on failure
        // mUserCurrResp stays null and the invite-code copy below never does anything.
        new UserCurrReq().setCancelTag(this).get(new TioErrorCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp userCurrResp) {
                super.onTioSuccess(userCurrResp);
                ShareQRCodeActivity.this.mUserCurrResp = userCurrResp;
            }

            @Override
            public void onTioError(String err, BaseResp baseResp) {
                TioToast.showShort(err);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops later presenter results from reaching the binding of a destroyed
        // activity.
        presenter.detachView();
    }

    @Override
    public void resetUI() {
        //保存二维码
        binding.titleBar.getTvRight().setVisibility(View.VISIBLE);
        binding.titleBar.getTvRight().setText("保存图片");
        binding.titleBar.getTvRight().setBackgroundColor(Color.TRANSPARENT);
        binding.titleBar.getTvRight().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Renders the bgCenter view into the album, and a non-null returned string is
                // treated as success.
                String ret = presenter.saveQRCode2Album(binding.bgCenter);
                if (ret != null) {
                    TioToast.showShort("已成功保存至相册");
                } else {
                    TioToast.showShort("下载失败");
                }
            }
        });

        binding.titleBar.getIvRight().setVisibility(View.GONE);

        binding.tvDownload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps made before the user response arrives, or after it fails, are ignored
                // without any toast.
                if (mUserCurrResp != null) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("label", mUserCurrResp.invitecode));
                    ToastUtils.showShort("复制成功");
                }

            }
        });
        binding.tvCopy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The link comes from the app config singleton rather than the user request, so
                // this button works straight away.
                cmb.setPrimaryClip(ClipData.newPlainText("label", AppConfigUtils.getInstance().getAppconfigBean().share_team_url));
                ToastUtils.showShort("复制成功");
            }
        });

    }

    @Override
    public void onUserCurrResp(UserCurrResp userCurrResp) {

    }

    @Override
    public void onMyQRCodeGet(Bitmap bitmap) {
        binding.ivMyQRCode.setImageBitmap(bitmap);
    }

    @Override
    public void onMyIOSQRCodeGet(Bitmap bitmap) {
        // The second QR image sits in a separate view from the one filled by onMyQRCodeGet.
        binding.ivMyIosQRCode.setImageBitmap(bitmap);
    }


}
