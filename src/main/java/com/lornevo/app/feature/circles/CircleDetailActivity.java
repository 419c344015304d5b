/*
 * Shows the details of one circle, chosen by the id passed in the "mid" extra. An optional "mod"
 * extra sets how the follow and report controls behave. onCreate binds the layout and builds the
 * presenter and the manager list. It asks the presenter for the circle detail, then configures the
 * follow button by mode. The presenter answers through onCircleDetail. That method fills in the
 * name, info and counts, the owner row with its rare-number and VIP tags, and the manager list.
 * For mode "3", onCircleDetail can override the follow button that initView set, showing a pending
 * state when checkstatus is 0.
 */
package com.lornevo.app.feature.circles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.commonwallet.newpay.NewPayWallet;
import com.lornevo.app.databinding.ActivityCircleDetailBinding;
import com.lornevo.app.feature.circles.detailadapter.CirclesManagerModel;
import com.lornevo.app.feature.circles.detailadapter.CirclesmanageListAdapter;
import com.lornevo.app.feature.circles.mvp.circledetailmvp.CircleDetailContract;
import com.lornevo.app.feature.circles.mvp.circledetailmvp.CircleDetailPresenter;
import com.lornevo.app.feature.pengyouquan.PengyouquanReportActivity;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.model.response.AppConfigResp;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;
import com.lornevo.app.httpclient.model.response.GetCircleStatusResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.util.ArrayList;
import java.util.List;

public class CircleDetailActivity extends TioActivity implements CircleDetailContract.View {


    /**
     * Created in onCreate with this activity as its view, before any data request.
     */
    CircleDetailPresenter mCircleDetailPresenter;
    ActivityCircleDetailBinding binding;
    /**
     * Holds the last detail delivered to onCircleDetail.
     */
    GetCircleByIdResp getCircleByIdResp;
    WtTitleBar titleBar;
    CirclesmanageListAdapter circlesmanageListAdapter;

    /**
     * Without a mode, initView changes nothing: the follow button keeps its layout defaults, and
     * the report text shows with no click handler.
     */
    public static void start(Context context, String mid) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("mid", mid);
        context.startActivity(intent);
    }
    public static void start(Context context, String mid,String mode) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("mid", mid);
        // The mode travels under the key "mod", which is the key onCreate reads back.
        intent.putExtra("mod", mode);
        context.startActivity(intent);
    }

    private String mid;
    String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_detail);
        mCircleDetailPresenter = new CircleDetailPresenter(this);
        mid = getIntent().getStringExtra("mid");
        mode = getIntent().getStringExtra("mod");
        binding.circleDetailTitlebar.setTitle("圈子详情");
        binding.circleDetailTitlebar.getTvRight().setVisibility(View.VISIBLE);
        binding.circleDetailTitlebar.getTvRight().setText("投诉");
        binding.circleDetailTitlebar.getTvRight().setTextColor(Color.parseColor("#4788EF"));
        binding.circleDetailTitlebar.getTvRight().setBackgroundColor(getResources().getColor(R.color.transparent));
        // The owner row hides its delete-manager button, so only manager rows can offer removal.
        binding.ownerView.findViewById(R.id.del_manager).setVisibility(View.GONE);
        circlesmanageListAdapter = new CirclesmanageListAdapter(null);
        circlesmanageListAdapter.setActivity(this);
        binding.managerRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.managerRecyclerview.setAdapter(circlesmanageListAdapter);
        // A click on a row's del_manager reads that manager's id from its CirclesManagerModel. It
        // passes the id with this circle's mid to the presenter.
        circlesmanageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.del_manager){
                    int  managerId = ((CirclesManagerModel)adapter.getData().get(position)).original.id;
                    mCircleDetailPresenter.SetNoUserManager(String.valueOf(managerId),mid);
                }
            }
        });
        // Only the detail request is started here; initView then sets up the follow and report
        // controls from mode.
        loadData();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();

        // Each tap flips the manager list between VISIBLE and GONE.
        binding.tvCircleDetailShowMember.setOnClickListener(v -> binding.cltManageList.setVisibility(binding.cltManageList.getVisibility() == View.VISIBLE ? View.GONE:View.VISIBLE));
    }

    void loadData() {
        mCircleDetailPresenter.getCircleDetail(mid);
    }

    void initView(){

        if(!TextUtils.isEmpty(mode)){
            // Mode "2" hides both the follow button and the report text.
            if(mode.equals("2")){
                binding.tvCircleFollow.setVisibility(View.GONE);
                binding.circleDetailTitlebar.getTvRight().setVisibility(View.GONE);
            }
            else  if(mode.equals("3")){

                binding.tvCircleFollow.setVisibility(View.VISIBLE);
                binding.circleDetailTitlebar.getTvRight().setVisibility(View.VISIBLE);
                binding.circleDetailTitlebar.getTvRight().setOnClickListener(v -> {
                    PengyouquanReportActivity.start(this,mid,"7");
                });
                binding.tvCircleFollow.setText("取消关注");
                binding.tvCircleFollow.setOnClickListener(v -> {
                    mCircleDetailPresenter.joinCircle(mid,false);

                });

            }
            else  if(mode.equals("1")){

                binding.tvCircleFollow.setVisibility(View.VISIBLE);
                binding.circleDetailTitlebar.getTvRight().setVisibility(View.VISIBLE);
                binding.circleDetailTitlebar.getTvRight().setOnClickListener(v -> {
                    PengyouquanReportActivity.start(this,mid,"7");
                });
                binding.tvCircleFollow.setText("关注");
                // Mode "1": tapping follow checks the app config first. If the config or
                // wx_circle_guanzhu_need_vip is missing or empty, the tap does nothing. For "1",
                // only a user with getCurrVIP() == 1 joins; anyone else gets a toast and the VIP
                // page. Any other non-empty value joins directly.
                binding.tvCircleFollow.setOnClickListener(v -> {
                    if(AppConfigUtils.getInstance() != null && AppConfigUtils.getInstance().getAppconfigBean() != null){
                        AppConfigResp.AppconfigBean appcofigBean = AppConfigUtils.getInstance().getAppconfigBean();
                        if(!TextUtils.isEmpty(appcofigBean.wx_circle_guanzhu_need_vip)){
                            String wx_circle_guanzhu_need_vip = appcofigBean.wx_circle_guanzhu_need_vip;
                            if(wx_circle_guanzhu_need_vip.equals("1")){
                                if(HttpPreferences.getCurrVIP() == 1){
                                    mCircleDetailPresenter.joinCircle(mid,true);
                                }else {
                                    TioToast.showShort("关注需要VIP");
                                    new NewPayWallet().VIPMemberMainActivity_start(this, "");
                                }
                            }
                            else {
                                mCircleDetailPresenter.joinCircle(mid,true);
                            }
                        }
                    }
                });

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onCircleDetail(GetCircleByIdResp circle) {

        getCircleByIdResp = circle;
        binding.circleDetailName.setText(circle.name);
        binding.tvCircleDetailContent.setText(circle.info);
        // Counts are shown as the number followed by a fixed suffix, e.g. focusNum 12 gives
        // "12人关注".
        binding.tvCircleDetailFollows.setText(""+ circle.focusNum+"人关注");
        binding.tvCircleDetailSend.setText(""+ circle.pubNum+"人发布圈子");

        // In mode "3", checkstatus 0 shows a pending label and removes the click listener, so a
        // tap does nothing. Any other status keeps the unfollow text and the listener from
        // initView.
        if("3".equals(mode)){
            if(getCircleByIdResp.checkstatus == 0){
                binding.tvCircleFollow.setText("审核中");
                binding.tvCircleFollow.setOnClickListener(null);
            }else {
                binding.tvCircleFollow.setText("取消关注");
            }
        }
        // The owner's avatar, name, ID and tag views live inside the included owner row and are
        // looked up by id on each call.
        View ownerView =  binding.ownerView;
        TioImageView hivAvatar = ownerView.findViewById(R.id.hiv_avatar);
        TextView tbName = ownerView.findViewById(R.id.tv_name);
        TextView tvID = ownerView.findViewById(R.id.tv_user_id);
        TioImageView tagIv = ownerView.findViewById(R.id.tv_manage_tag);
        TextView tvOwnerTag = ownerView.findViewById(R.id.tv_group_owner_tag);
        // With no owner, the follow button and the member toggle are hidden, and the manager list
        // is not updated.
        if(circle.owner!=null){
            tbName.setText(circle.owner.nick);
            tvID.setText("ID:"+StringUtil.emptyString2null(circle.owner.tiono));
            hivAvatar.load_tioAvatar(circle.owner.avatar);
            hivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the owner's user detail page, passing the owner id as a string.
                    UserDetailActivity.start(CircleDetailActivity.this, String.valueOf(circle.owner.id));
                }
            });

            // The rare-number tag is made visible whenever hasRareNumber is set; the icon is
            // loaded only when the config URL is non-empty.
            if(circle.owner.hasRareNumber){
                if(!StringUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url)){
                    tagIv.load_tioOrigin(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url);
                }
                tagIv.setVisibility(View.VISIBLE);
            }
            else {
                tagIv.setVisibility(View.GONE);
            }
            // VIP ranks 1 to 4 each pick a badge drawable; any other rank leaves the badge visible
            // with its existing background.
            if (circle.owner.isvip != 0) {

                tvOwnerTag.setVisibility(View.VISIBLE);

                if (circle.owner.vipRank == 1) {
                    tvOwnerTag.setBackgroundResource(R.drawable.icon_vip_l);
                } else if (circle.owner.vipRank == 2) {
                    tvOwnerTag.setBackgroundResource(R.drawable.icon_vip_c);
                }  else if (circle.owner.vipRank == 3) {
                    tvOwnerTag.setBackgroundResource(R.drawable.icon_vip_h);
                }  else if (circle.owner.vipRank == 4) {
                    tvOwnerTag.setBackgroundResource(R.drawable.icon_vip_s);
                }
            }
            else {
                tvOwnerTag.setVisibility(View.GONE);
            }


            // Wraps each manager in a CirclesManagerModel and replaces the adapter's data with
            // this new list.
            List<CirclesManagerModel> lists = new ArrayList<>();
            circle.managers.forEach(x -> lists.add(new CirclesManagerModel(x)));
            circlesmanageListAdapter.setNewData(lists);
            // The circle's uid string is compared with the current uid turned into a string. Only
            // an exact match marks the adapter as owned by the viewer.
            if(circle.uid.equals(""+HttpPreferences.getCurrUid())){
                circlesmanageListAdapter.setOwer(true);
            }else{
               circlesmanageListAdapter.setOwer(false);
            }
        }
        else{
            binding.tvCircleFollow.setVisibility(View.GONE);
            binding.tvCircleDetailShowMember.setVisibility(View.GONE);
        }

        // Refreshes rows after both the new data and the owner flag are set, so the rows reflect
        // the flag.
        circlesmanageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCircleIsdisband(GetCircleStatusResp isDisband) {


    }

    void resetUI() {

    }
}
