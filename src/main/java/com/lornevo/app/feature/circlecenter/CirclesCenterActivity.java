/*
 * Hosts a ViewPager of fragments with a tab strip bound to it, opening on the page passed through
 * start(context, position) and otherwise on page 0. On page 0 the title bar shows a settings icon
 * and a notification toggle icon; on any other page both are hidden and a text link to the user's
 * own list is shown instead. The toggle reads a flag from HttpPreferences, sends the flipped value
 * to the server, and stores the new value and swaps the icon only after the request succeeds.
 */
package com.lornevo.app.feature.circlecenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.databinding.ActivityCircleBinding;
import com.lornevo.app.feature.circlecenter.adapter.CirclesCenterFragmentAdapter;
import com.lornevo.app.feature.circlecenter.adapter.CirclesCenterTabAdapter;
import com.lornevo.app.feature.circlecenter.circlecenterset.CirclesCenterSetActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.UpdateCircleAssistNotiStatusReq;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

public class CirclesCenterActivity extends BindingLightActivity<ActivityCircleBinding> {

    ImageView circle_assist_noti_iv;
    public static void start(Context context) {
        Intent intent = new Intent(context, CirclesCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Intent key for the starting page, shared by start(context, position) and getCurrent.
     */
    private final static String CURRENT_PAGE = "CURRENT_PAGE";

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, CirclesCenterActivity.class);
        intent.putExtra(CURRENT_PAGE, position);
        context.startActivity(intent);
    }

    public int getCurrent() {
        // Falls back to 0 when the extra is absent, so the one-argument start opens the first
        // page.
        return getIntent().getIntExtra(CURRENT_PAGE, 0);
    }

    @Override
    protected Integer background_color() {
        return Color.parseColor("#F8F8F8");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_circle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int current = getCurrent();
        //Viewpager的适配器
        binding.vpPager.setAdapter(new CirclesCenterFragmentAdapter(getSupportFragmentManager()));
        //新建tab的适配器
        CirclesCenterTabAdapter tabAdapter = new CirclesCenterTabAdapter(binding.rvIndicator);
        tabAdapter.setViewPager(binding.vpPager);
        // Page 0 is the pager's default, so the pager and tab strip are only moved for a nonzero
        // start page.
        if (current != 0) {
            binding.vpPager.setCurrentItem(current);
            tabAdapter.setCurrentItem(current);
        }
        binding.titleBar.setTitle("全民帮办");
        binding.titleBar.getTvRight().setText("我的发布");
        // 0x00000000 is fully transparent, so only the blue text of the right-hand label is
        // visible.
        binding.titleBar.getTvRight().setBackgroundColor(0x00000000);
        binding.titleBar.getTvRight().setTextColor(Color.parseColor("#4788EF"));
        binding.titleBar.getIvRight().setImageResource(R.drawable.icon_circlecenter_setting);
        binding.titleBar.getIvRight().setVisibility(View.VISIBLE);

        binding.titleBar.getIvRight().setOnClickListener(v->{
            CirclesCenterSetActivity.start(this);
        });
        binding.titleBar.getTvRight().setOnClickListener(v->{
            CircleCenterListActivity.start(this);
        });


        circle_assist_noti_iv = findViewById(R.id.circle_assist_noti_iv);
        circle_assist_noti_iv.setVisibility(View.VISIBLE);
        // Only the value 1 counts as open; any other stored value shows the closed icon.
        if (HttpPreferences.getCurrIsassistnotiopen() == 1) {
            //已打开
            circle_assist_noti_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_circleassist_noti_open));
        } else {
            //未打开
            circle_assist_noti_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_circleassist_noti_close));
        }
        circle_assist_noti_iv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //是否打开通知
                int currIsassistnotiopen = HttpPreferences.getCurrIsassistnotiopen();
                // Flip rule: a stored 1 sends "0", and any other value (0, or an unset default)
                // sends "1".
                int status = 0;
                if (currIsassistnotiopen == 1) {
                    status = 0;
                } else {
                    status = 1;
                }
                // The callback needs an effectively final copy because status is assigned more
                // than once above.
                int finalStatus = status;
                new UpdateCircleAssistNotiStatusReq(status + "")
                        .post(new TioCallback<Void>() {
                            @Override
                            public void onTioSuccess(Void data) {
                                // Preference and icon change only after the server accepts the
                                // request; on error both keep the old state, so the next click
                                // sends the same value again.
                                HttpPreferences.saveCurrIsassistnotiopen(finalStatus);
                                if(finalStatus==0){
                                    circle_assist_noti_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_circleassist_noti_close));
                                }else{
                                    circle_assist_noti_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_circleassist_noti_open));
                                }
                            }

                            @Override
                            public void onTioError(String error, BaseResp resp) {
                                ToastUtils.showShort(error);
                            }
                        });
            }
        });
        //ViewPager滚动监听
        binding.vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the settings icon and the notification toggle; every other page
                // shows the text link instead.
                if (position == 0) {
                    binding.titleBar.getTvRight().setVisibility(View.GONE);
                    binding.titleBar.getIvRight().setVisibility(View.VISIBLE);
                    circle_assist_noti_iv.setVisibility(View.VISIBLE);
                } else {
                    binding.titleBar.getTvRight().setVisibility(View.VISIBLE);
                    binding.titleBar.getIvRight().setVisibility(View.GONE);
                    circle_assist_noti_iv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The page-change listener was added after setCurrentItem ran, so it never fired for the
        // starting page, and the non-first-page visibility is applied here by hand.
        if (current != 0) {
            binding.titleBar.getTvRight().setVisibility(View.VISIBLE);
            binding.titleBar.getIvRight().setVisibility(View.GONE);
            circle_assist_noti_iv.setVisibility(View.GONE);
        }
    }
}
