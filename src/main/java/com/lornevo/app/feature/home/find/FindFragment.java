package com.lornevo.app.feature.home.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.watayouxiang.demoshell.webview.TWebView;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.common.event.PengyouquanUnreadEvent;
import com.lornevo.app.commonwallet.newpay.NewPayWallet;
import com.lornevo.app.feature.home.find.mvp.FindContract;
import com.lornevo.app.feature.home.find.mvp.FindPreesenter;
import com.lornevo.app.feature.liang.LiangHaoHallActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.main.fragment.MainFindFragment;
import com.lornevo.app.feature.main.model.MainTab;
import com.lornevo.app.feature.pengyouquan.PengyouquanListActivity;
import com.lornevo.app.feature.qrcode.feature.qrcode_decoder.QRCodeDecoderActivity;
import com.lornevo.app.imclient.model.body.wx.WxFriendErrorNtf;
import com.lornevo.app.widget.textview.ListUnreadTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Find tab page. Its entry lists come from FindPreesenter, and it can swap the list content for an
 * in-page web view.
 */
public class FindFragment extends TioFragment implements FindContract.View {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_find_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setStatusBarCustom((ViewGroup) findViewById(R.id.fl_statusBar));
        // Views must be found before the presenter is created, because initRecyclerView is given
        // the two RecyclerViews.
        findViews();
        findPreesenter = new FindPreesenter(this);
        findPreesenter.initRecyclerView(topRecycleView, bottomRecycleView);
        findPreesenter.load();
        findPreesenter.getUnread();
        // Registering comes after the presenter exists, because both subscriber methods call
        // findPreesenter.getUnread(). onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void showWebView(String url) {
        back_icon.setVisibility(View.VISIBLE);
        back_text.setVisibility(View.VISIBLE);
        browser.setVisibility(View.VISIBLE);
        clt_content.setVisibility(View.GONE);
        browser.loadUrl(url);
    }

    /**
     * 初始化控件
     */
    public void findViews() {
        topRecycleView = findViewById(R.id.find_top_recyclerView);
        bottomRecycleView = findViewById(R.id.find_bottom_recycleView);
        ll_find_pengyouquan = findViewById(R.id.ll_find_pengyouquan);
        clt_content = findViewById(R.id.clt_content);
        browser = findViewById(R.id.browser);
        back_icon = findViewById(R.id.back_icon);
        back_text = findViewById(R.id.back_text);
        unreadTV = findViewById(R.id.find_unread_tv);
        back_icon.setOnClickListener(v -> {
            // Going back only changes visibility. The loaded page stays in the browser until the
            // next loadUrl.
            browser.setVisibility(View.GONE);
            clt_content.setVisibility(View.VISIBLE);
            back_icon.setVisibility(View.GONE);
            back_text.setVisibility(View.GONE);
        });

        // The moments entry is hidden only when the config value is exactly "0". If the config or
        // the value is missing, the layout's own visibility is kept.
        if (AppConfigUtils.getInstance() != null && AppConfigUtils.getInstance().getAppconfigBean() != null &&
                !TextUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_find_pengyouquan_show)) {
            String wx_find_pengyouquan_show = AppConfigUtils.getInstance().getAppconfigBean().wx_find_pengyouquan_show;
            if (!TextUtils.isEmpty(wx_find_pengyouquan_show) && wx_find_pengyouquan_show.equals("0")) {
                ll_find_pengyouquan.setVisibility(View.GONE);
            } else {
                ll_find_pengyouquan.setVisibility(View.VISIBLE);
            }
        }

        // 朋友圈
        findViewById(R.id.ll_find_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PengyouquanListActivity.start(getActivity());
            }
        });

        // 扫一扫
        findViewById(R.id.ll_find_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QRCodeDecoderActivity.start(getActivity());
            }
        });

        // vip会员
        findViewById(R.id.ll_find_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NewPayWallet().VIPMemberMainActivity_start(getTioActivity(),"");

            }
        });
        //靓号大厅
        if(AppConfigUtils.getInstance().getAppconfigBean()!=null && !AppConfigUtils.getInstance().getAppconfigBean().wx_mine_lianghao_show.equals("1") ){
            findViewById(R.id.ll_find_lianghao).setVisibility(View.GONE);
        }
        findViewById(R.id.ll_find_lianghao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiangHaoHallActivity.start(getTioActivity());
            }
        });


    }

    /**
     * Runs on the main thread, so the unread recount and the badge update that follows touch views
     * safely. A friend error notice also triggers a recount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxFriendErrorNtf(WxFriendErrorNtf ntf) {
        findPreesenter.getUnread();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnreadEvent(PengyouquanUnreadEvent event) {
        findPreesenter.getUnread();
    }


    @Override
    public void updateUnread(int unreadNum) {
        ((MainActivity) (getMainFindFragment().getTioActivity())).updateRedDot(MainTab.FIND.tabIndex, unreadNum);
        unreadTV.setUnread(unreadNum, true, false);
    }

    @Override
    public TioActivity getTioActivity() {
        return super.getTioActivity();
    }

    @Override
    public MainFindFragment getMainFindFragment() {
        FragmentActivity activity = getActivity();
        if (activity instanceof TioActivity) {
            return ((TioActivity) activity).findFragmentByClass(MainFindFragment.class);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Web view resources are released before the presenter is detached and the EventBus
        // registration is dropped.
        if (browser != null) {
            browser.releaseRes();
        }
        findPreesenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    ///////////////////////////////////////////////////////////////////////////
    // View
    ///////////////////////////////////////////////////////////////////////////
    RecyclerView topRecycleView, bottomRecycleView;

    ConstraintLayout ll_find_pengyouquan;
    ConstraintLayout clt_content;
    TWebView browser;
    ImageView back_icon;
    TextView back_text;
    ListUnreadTextView unreadTV;

    ///////////////////////////////////////////////////////////////////////////
    // Presenter
    ///////////////////////////////////////////////////////////////////////////
    FindPreesenter findPreesenter;
}
