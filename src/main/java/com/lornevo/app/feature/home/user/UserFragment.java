/*
 * Shows the signed-in user's profile tab. onCreateView inflates the data-bound layout. initUI
 * wires each row to the screen it opens and shows or hides rows by string flags in the app config,
 * where "1" means show. A UserPresenter created in onActivityCreated hands profile data back
 * through updateUI; onRefresh asks it to reload, and onDestroyView detaches it. Each onResume also
 * requests the points balance and the sign-in status and writes them into their text views.
 */
package com.lornevo.app.feature.home.user;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.feature.browser.TioBrowserActivity;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.commonwallet.TioWallet;
import com.lornevo.app.commonwallet.newpay.NewPayWallet;
import com.lornevo.app.databinding.TioUserFragmentBinding;
import com.lornevo.app.feature.aboutapp.AboutAppActivity;
import com.lornevo.app.feature.account.TioAccount;
import com.lornevo.app.feature.account.feature.account.AccountActivity;
import com.lornevo.app.feature.circlecenter.CirclesCenterActivity;
import com.lornevo.app.feature.circles.CirclesActivity;
import com.lornevo.app.feature.curr.detail.CurrDetailActivity;
import com.lornevo.app.feature.favorite.FavoritActivity;
import com.lornevo.app.feature.home.user.mvp.UserContract;
import com.lornevo.app.feature.home.user.mvp.UserPresenter;
import com.lornevo.app.feature.newpay.feature.vip.VIPShuomineActivity;
import com.lornevo.app.feature.pengyouquan.PengyouquanReportActivity;
import com.lornevo.app.feature.qrcode.feature.qrcode_my.MyQRCodeActivity;
import com.lornevo.app.feature.qrcode.feature.qrcode_shareteam.ShareQRCodeActivity;
import com.lornevo.app.feature.realauth.RealAuthActivity;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;
import com.lornevo.app.feature.settings.SettingsActivity;
import com.lornevo.app.feature.sign.SignActivity;
import com.lornevo.app.feature.zuoxi.ZuoxiManagerActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GetJifenReq;
import com.lornevo.app.httpclient.model.request.SignStatusReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

public class UserFragment extends TioFragment implements UserContract.View {
    /**
     * Set in onCreateView; statusBar_holder, initUI and updateUI all read it, so they must run
     * after inflation.
     */
    private TioUserFragmentBinding binding;
    private WtTitleBar homeTitleBar;

    /**
     * Null until onActivityCreated; onRefresh checks for that, while onDestroyView calls it
     * directly.
     */
    private UserPresenter presenter = null;

    @Override
    protected Integer statusBar_color() {
        return Color.WHITE;
    }

    @Override
    protected View statusBar_holder() {
        // Returned to the TioFragment base together with statusBar_color.
        return binding.flStatusBar;
    }

    @Override
    public void initUI() {
        homeTitleBar = binding.homeTitleBar;
        homeTitleBar.setTitle("我的");
        homeTitleBar.getTitleTv().setTextColor(0xff000000);
        // The title bar on this tab keeps no back icon.
        homeTitleBar.getIvBack().setVisibility(View.GONE);

        // Name and ID start empty and are filled when the presenter calls updateUI.
        binding.tvName.setText("");
        binding.tvEmail.setText("");

        binding.rlSettings.setOnClickListener(v -> {
            SettingsActivity.start(getActivity());
        });

        binding.hivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CurrDetailActivity.start(getActivity());
            }
        });

        binding.rlUser.setOnClickListener(v -> {
            MyQRCodeActivity.start(getActivity());
        });

        //wx_user_wallet_show钱包显示
        if (AppConfigUtils.getInstance().getAppconfigBean() != null && AppConfigUtils.getInstance().getAppconfigBean().wx_user_wallet_show.equals("1")) {
            // The wallet row is visible only when the config bean exists and wx_user_wallet_show
            // is "1"; only then does it get a click handler.
            binding.rlWallet.setVisibility(View.VISIBLE);

            binding.rlWallet.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    TioWallet.getWallet().WalletActivity_start(getActivity());
                }
            });
        } else {
            binding.rlWallet.setVisibility(View.GONE);
        }


        binding.ivQrcode.setVisibility(View.VISIBLE);

        binding.ivQrcode.setOnClickListener(v -> {
            // The QR screen opens only when ClickUtils.isViewSingleClick returns true for this
            // view.
            if (ClickUtils.isViewSingleClick(v)) {
                MyQRCodeActivity.start(getActivity());
            }
        });

        //个人账户
        binding.rlAccount.setOnClickListener(v -> {
            AccountActivity.start(getActivity());
        });
        // The VIP rows default to visible and are hidden only when the bean is present and
        // wx_my_vip_show is not "1", so a missing bean leaves them shown.
        binding.rlVip.setVisibility(View.VISIBLE);
        binding.rlVipShuoming.setVisibility(View.VISIBLE);
        if (AppConfigUtils.getInstance().getAppconfigBean() != null && !AppConfigUtils.getInstance().getAppconfigBean().wx_my_vip_show.equals("1")) {
            binding.rlVip.setVisibility(View.GONE);
            binding.rlVipShuoming.setVisibility(View.GONE);
        }

        binding.rlVip.setOnClickListener(v -> {
            NewPayWallet newPayWallet = new NewPayWallet();

            newPayWallet.VIPMemberMainActivity_start(getTioActivity(), "");
        });

        binding.rlVipShuoming.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                VIPShuomineActivity.start(getTioActivity());
            }
        });

        //我的，在线客服隐藏处理
        if (AppConfigUtils.getInstance().getAppconfigBean() != null && AppConfigUtils.getInstance().getAppconfigBean().wx_mine_kefu_show != null && "1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_mine_kefu_show)) {
        } else {
            // Here the check goes the other way: the chat row is kept only when wx_mine_kefu_show
            // is exactly "1", and a missing bean or flag hides it.
            binding.rlKefuChat.setVisibility(View.GONE);
        }
        binding.rlKefuChat.setOnClickListener(v -> {
            // kefuid falls back to an empty string when no config bean is loaded, and that value
            // is still passed to P2PSessionActivity.active.
            String kefuid = "";
            if (AppConfigUtils.getInstance() != null && AppConfigUtils.getInstance().getAppconfigBean() != null) {
                kefuid = AppConfigUtils.getInstance().getAppconfigBean().im_register_kefuid;
            }
            P2PSessionActivity.active(getTioActivity(), kefuid);
        });

        binding.rlFavorit.setOnClickListener(v -> {
            FavoritActivity.Start(getActivity());
        });

        if (AppConfigUtils.getInstance().getAppconfigBean() == null || !"1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_mine_beianhao_isshow)) {
            // Hidden unless the bean exists and wx_mine_beianhao_isshow is "1", so a missing bean
            // hides this row.
            binding.rlBeian.setVisibility(View.GONE);
        }

        if (AppConfigUtils.getInstance().getAppconfigBean() != null && !StringUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_mine_beianhao_content)) {
            // The label is replaced only when the content is non-empty; otherwise the layout's own
            // text stays.
            binding.beianContent.setText("备案号："+AppConfigUtils.getInstance().getAppconfigBean().wx_mine_beianhao_content);
        }

        // Opens a fixed web page in the in-app browser.
        binding.rlBeian.setOnClickListener(v -> TioBrowserActivity.start(getActivity(), "https://beian.miit.gov.cn"));


        if (AppConfigUtils.getInstance().getAppconfigBean() != null && !AppConfigUtils.getInstance().getAppconfigBean().wx_my_share_show.equals("1")) {
            // As with the VIP rows, a missing config bean leaves the share row visible.
            binding.rlShareGroup.setVisibility(View.GONE);
        }

        binding.rlShareGroup.setOnClickListener(v -> {
            ShareQRCodeActivity.start(getActivity());
        });

        if (AppConfigUtils.getInstance().getAppconfigBean() != null && AppConfigUtils.getInstance().getAppconfigBean().wx_user_circle_show.equals("1")) {
            // Unlike the share row, the circle row needs an explicit "1" and is hidden when the
            // bean is missing.
            binding.rlCircle.setVisibility(View.VISIBLE);
        } else {
            binding.rlCircle.setVisibility(View.GONE);
        }

        // The circle center row gets no visibility rule here, so it keeps whatever the layout
        // sets.
        binding.rlCircleCenter.setOnClickListener(v -> {
            CirclesCenterActivity.start(getActivity());
        });

        binding.rlCircle.setOnClickListener(v -> {
            CirclesActivity.start(getActivity());
        });

        //坐席管理
        if (AppConfigUtils.getInstance().getAppconfigBean() != null && "1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_zuoxi_isopen)) {
            // The seat management row follows the circle row's rule: shown only for an explicit
            // "1" in wx_zuoxi_isopen.
            binding.rlZuoxi.setVisibility(View.VISIBLE);
        } else {
            binding.rlZuoxi.setVisibility(View.GONE);
        }

        binding.rlZuoxi.setOnClickListener(v -> {
            ZuoxiManagerActivity.start(getActivity());
        });

        binding.rlAuth.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A stored value of 1 shows a toast instead of opening the real-name screen; any
                // other value opens RealAuthActivity.
                if (HttpPreferences.getIsRealAuth() == 1) {
                    ToastUtils.showShort("您已实名认证过");
                } else {
                    RealAuthActivity.start(getTioActivity());
                }
            }
        });

        binding.rlGonggao.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String notice_userid = AppConfigUtils.getInstance().getAppconfigBean().im_notice_userid;
                // A null or empty notice_userid makes the tap do nothing.
                if (!TextUtils.isEmpty(notice_userid)) {
                    P2PSessionActivity.active(getActivity(), notice_userid);
                }
            }
        });

        binding.rlAbout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AboutAppActivity.start(getActivity());
            }
        });

        binding.rlHelp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PengyouquanReportActivity.start(getActivity(), null);
            }
        });

        binding.clSign.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The sign-in card and the points card below both open the same SignActivity.
                SignActivity.start(getActivity());
            }
        });

        binding.clJifen.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SignActivity.start(getActivity());
            }
        });
    }

    private boolean onOpenWalletLongClick(View v) {
        TioWallet.getWallet().OpenWalletActivity_start(getActivity());
        return true;
    }

    @Override
    public void updateUI(UserCurrResp userCurrResp) {
        binding.tvName.setText(StringUtil.nonNull(userCurrResp.nick));
        binding.tvEmail.setText("ID:" + StringUtil.nonNull(userCurrResp.tiono));

        // A rare number turns the ID text red, otherwise the black_99000000 color; the same flag
        // decides ivIdVip further down.
        if (userCurrResp.hasRareNumber) {
            binding.tvEmail.setTextColor(getResources().getColor(R.color.red));
        } else {
            binding.tvEmail.setTextColor(getResources().getColor(R.color.black_99000000));
        }

        binding.hivAvatar.load_tioAvatar(userCurrResp.avatar);

        //处理靓号图标
        binding.ivIdVip.setVisibility(View.GONE);
        //处理vip会员
        binding.ivUserVip.setVisibility(View.GONE);

        // VIP styling needs isvip equal to 1 and a non-null vip object. If either is missing, the
        // name goes back to black and the frame and badge are hidden, which undoes styling from an
        // earlier updateUI call.
        if(userCurrResp.isvip ==1) {
            if (null != userCurrResp.vip) {
                binding.vipKuangIv.setVisibility(View.VISIBLE);
                binding.ivUserVip.setVisibility(View.VISIBLE);
                binding.tvName.setTextColor(Color.RED);
                // A viprank from "1" to "4" picks its matching badge and frame. Any other rank
                // leaves both views visible with whatever image they held before.
                if (userCurrResp.vip.vipconfig.viprank.equals("1")) {
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_vip_l, null);
                    binding.ivUserVip.setImageDrawable(drawable);
                    binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_1);
                } else if (userCurrResp.vip.vipconfig.viprank.equals("2")) {
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_vip_c, null);
                    binding.ivUserVip.setImageDrawable(drawable);
                    binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_2);
                } else if (userCurrResp.vip.vipconfig.viprank.equals("3")) {
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_vip_h, null);
                    binding.ivUserVip.setImageDrawable(drawable);
                    binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_3);
                } else if (userCurrResp.vip.vipconfig.viprank.equals("4")) {
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_vip_s, null);
                    binding.ivUserVip.setImageDrawable(drawable);
                    binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_4);
                }

            } else {
                binding.tvName.setTextColor(ColorUtils.getColor(R.color.black));
                binding.vipKuangIv.setVisibility(View.GONE);
                binding.ivUserVip.setVisibility(View.GONE);
            }
        }else{
            binding.tvName.setTextColor(ColorUtils.getColor(R.color.black));
            binding.vipKuangIv.setVisibility(View.GONE);
            binding.ivUserVip.setVisibility(View.GONE);
        }

        if (userCurrResp.hasRareNumber) {
            // The icon URL is loaded only when non-empty, but the icon view is shown for any rare
            // number either way.
            if (!StringUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url)) {
                binding.ivIdVip.load_tioOrigin(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url);
            }
            binding.ivIdVip.setVisibility(View.VISIBLE);
        } else {
            binding.ivIdVip.setVisibility(View.GONE);
        }

        TioAccount.checkIsBindPhone(userCurrResp);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.tio_user_fragment,
                container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter is created only here, after onCreateView has set binding, so its callbacks
        // into updateUI find the views in place.
        presenter = new UserPresenter(this);

        presenter.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // presenter is used without a null check, which relies on onActivityCreated having run for
        // this view.
        presenter.detachView();
    }

    //刷新页面
    public void onRefresh() {
        // The null check turns a call made before onActivityCreated into a no-op.
        if (presenter != null) {
            presenter.updateUIData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Points and sign-in status are fetched again on every resume, so coming back from
        // SignActivity shows current values.
        GetJifenReq req = new GetJifenReq();
        req.get(new TioCallback<Integer>() {
            @Override
            public void onTioSuccess(Integer integer) {
                System.out.println("aaa");

                TextView jifenTv = findViewById(R.id.jifen_tv);

                // Joining with an empty string turns the Integer into text; for example, 120 shows
                // as "120".
                jifenTv.setText("" + integer);
            }

            // Errors are ignored, so the previous points text stays.
            @Override
            public void onTioError(String errmsg, BaseResp errBaseResp) {

            }
        });

        SignStatusReq signStatusReq = new SignStatusReq();
        signStatusReq.get(new TioCallback<Boolean>() {
            @Override
            public void onTioSuccess(Boolean aBoolean) {
                TextView signTv = findViewById(R.id.sign_tv);
                // Only a true result changes the text; false leaves what the layout or an earlier
                // call set.
                if (aBoolean) {
                    signTv.setText("已签到");
                }
            }

            // Errors are ignored, leaving the sign-in text unchanged.
            @Override
            public void onTioError(String errmsg, BaseResp errBaseResp) {

            }
        });
    }
}
