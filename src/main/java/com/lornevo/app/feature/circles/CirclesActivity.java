/*
 * Hosts a pager of circle-list fragments, linked to a tab indicator, that can open on a page given
 * in the "CURRENT_PAGE" extra. The title bar's add button shows only on the first page. Tapping it
 * needs VIP status 1 with rank "4": then a dialog collects a name and description, posts them, and
 * refreshes the first page. Other users get a membership prompt that can open the VIP purchase
 * screen. Each page change toggles the button and refreshes the selected fragment.
 */
package com.lornevo.app.feature.circles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.commonwallet.newpay.NewPayWallet;
import com.lornevo.app.databinding.ActivityCircleBinding;
import com.lornevo.app.feature.circles.adapter.CirclesFragmentAdapter;
import com.lornevo.app.feature.circles.adapter.MyCirclesTabAdapter;
import com.lornevo.app.feature.circles.fragment.CirclesFragment;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.AddCircleReq;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.widget.dialog.tio.CircleAddDialog;
import com.lornevo.app.widget.dialog.tio.MemberTipDialog;

public class CirclesActivity extends BindingLightActivity<ActivityCircleBinding> {

    CirclesFragmentAdapter circlesFragmentAdapter;

    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, CirclesActivity.class);
        ctx.startActivity(intent);
    }

    /**
     * Passing 0 opens the same first page as the no-argument start.
     */
    public static void start(Context ctx,int current) {
        Intent intent = new Intent(ctx, CirclesActivity.class);
        intent.putExtra("CURRENT_PAGE",current);
        ctx.startActivity(intent);
    }

    /**
     * Defaults to page 0 when the extra is missing.
     */
    public int getCurrent() {
        return getIntent().getIntExtra("CURRENT_PAGE",0);
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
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
        circlesFragmentAdapter = new CirclesFragmentAdapter(getSupportFragmentManager());
        binding.vpPager.setAdapter(circlesFragmentAdapter);
        MyCirclesTabAdapter myCirclesTabAdapter = new MyCirclesTabAdapter(binding.rvIndicator);
        myCirclesTabAdapter.setViewPager(binding.vpPager);
        // Pager and indicator both start at 0, so only a non-zero page moves them; e.g. current 2
        // sets both to 2 so the tab highlight matches the shown page.
        if (current!=0){
            binding.vpPager.setCurrentItem(current);
            myCirclesTabAdapter.setCurrentItem(current);
        }

        // The page listener is only added further down, so the button's first visibility must be
        // set here from the page actually shown.
        if (binding.vpPager.getCurrentItem()==0){
            binding.titleBar.getIvRight().setVisibility(View.VISIBLE);
        }else {
            binding.titleBar.getIvRight().setVisibility(View.GONE);
        }
        binding.titleBar.getIvRight().setImageResource(R.mipmap.ic_circle_add);
        binding.titleBar.getIvRight().setOnClickListener(view ->{
            // Anyone without VIP status 1 and rank "4" gets the membership prompt instead of the
            // add dialog.
            if (HttpPreferences.getCurrVIP()==1 && HttpPreferences.getCurrVIPRank().equals("4")){//会员等级为4才可新增圈子
                new CircleAddDialog(new CircleAddDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, String name, String info, CircleAddDialog dialog) {
                        // The dialog closes before the request is sent, so a failure is only
                        // reported by the toast.
                        dialog.dismiss();
                        new AddCircleReq(name,info).post(new TioCallback<String>() {
                            @Override
                            public void onTioSuccess(String s) {
                                TioToast.showShort("添加成功");
                                // Reloads the first page's fragment, the page that holds the add button.
                                CirclesFragment fragment = (CirclesFragment)circlesFragmentAdapter.instantiateItem(binding.vpPager, 0);
                                fragment.refresh();
                            }

                            @Override
                            public void onTioError(String msg, BaseResp res) {
                                // The server's message is shown as-is.
                                TioToast.showShort(msg);
                            }
                        });
                    }
                }).show_canceledOnTouchOutside(CirclesActivity.this);
            }else {//否则弹出开通会员提示
                new MemberTipDialog(new MemberTipDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view,MemberTipDialog dialog) {
                        dialog.dismiss();
                        // Accepting the prompt opens the VIP purchase screen.
                        new NewPayWallet().VIPMemberMainActivity_start(CirclesActivity.this, "");
                    }

                    @Override
                    public void onClickNegative(View view,MemberTipDialog dialog) {
                        dialog.dismiss();
                    }
                }).show_canceledOnTouchOutside(CirclesActivity.this);
            }
        });

        // Added after the initial setCurrentItem, so opening on a given page does not trigger the
        // refresh below.
        binding.vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i==0){//第一页显示新增按钮
                    binding.titleBar.getIvRight().setVisibility(View.VISIBLE);
                }else {//其他页隐藏
                    binding.titleBar.getIvRight().setVisibility(View.GONE);
                }

                // The fragment at the selected position is taken from the adapter and cast, so
                // every page must be a CirclesFragment; refreshing on each selection reloads a
                // page whenever the user returns to it.
                CirclesFragment fragment = (CirclesFragment)circlesFragmentAdapter.instantiateItem(binding.vpPager, i);
                fragment.refresh();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
