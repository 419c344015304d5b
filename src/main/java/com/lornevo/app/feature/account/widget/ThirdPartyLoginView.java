package com.lornevo.app.feature.account.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.AppUtils;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.AccountThirdPartyLoginViewBinding;
import com.lornevo.app.wxapi.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 第三方登录（微信）：微信登录由微信客户端授权，未安装微信时提示安装；
 * QQ 登录没有可用的 SDK，不显示
 */
public class ThirdPartyLoginView extends FrameLayout {

    /**
     * 微信客户端的包名
     */
    private static final String WX_PACKAGE = "com.tencent.mm";

    /**
     * 已发出、尚未得到结果的微信授权请求的 state；没有时为 null
     */
    private static String sPendingWxState;

    private AccountThirdPartyLoginViewBinding binding;

    public ThirdPartyLoginView(Context context) {
        this(context, null);
    }

    public ThirdPartyLoginView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThirdPartyLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = AccountThirdPartyLoginViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setData(this);
        binding.ivQq.setVisibility(View.GONE);
        binding.ivWx.setOnClickListener(this::onClick_wx);
    }

    /**
     * 微信登录
     */
    public void onClick_wx(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        if (!AppUtils.isAppInstalled(WX_PACKAGE)) {
            TioToast.showShort("您还没有安装微信，请先安装微信客户端");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), Constants.APP_ID, true);
        api.registerApp(Constants.APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "tio_login_" + System.currentTimeMillis();
        if (api.sendReq(req)) {
            sPendingWxState = req.state;
        } else {
            TioToast.showShort("打开微信失败");
        }
    }

    /**
     * 登录页收到页面结果时转发到这里：微信授权还在等待结果时回到登录页，说明未完成授权。
     * （不叫 onActivityResult：View 自身有同签名的实例方法，静态方法不能与之同名）
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (sPendingWxState != null) {
            sPendingWxState = null;
            TioToast.showShort("微信登录未完成");
        }
    }
}
