/*
 * Shows the signed-in user's own profile page and acts as the View half of the myself detail MVP
 * pair. The create() factories store the user id, and optionally a group id, in the fragment
 * arguments, which getUid and getGroupId read back. When the activity is created, a presenter is
 * built and initialised. Each onStart asks it to reload the profile, and it answers through
 * onUserInfoResp or onUserInfoFail. The presenter is detached when the view is destroyed, since
 * the binding it fills belongs to that view.
 */
package com.lornevo.app.feature.user.detail.feature.myself;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.databinding.TioMyselfInfoFragmentBinding;
import com.lornevo.app.feature.pengyouquan.PengyouquanListActivity;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;
import com.lornevo.app.feature.user.detail.feature.myself.mvp.MyselfDetailContract;
import com.lornevo.app.feature.user.detail.feature.myself.mvp.MyselfDetailPresenter;
import com.lornevo.app.httpclient.model.response.UserInfoResp;
import com.lornevo.app.util.TioImageBrowser;

import java.util.Locale;

public class MyselfDetailFragment extends TioFragment implements MyselfDetailContract.View {
    private TioMyselfInfoFragmentBinding binding;
    private MyselfDetailPresenter presenter;


    /**
     * Factory that stores only the user id, so getGroupId later returns null.
     */
    public static TioFragment create(String userId){
        MyselfDetailFragment fragment = new MyselfDetailFragment();
        Bundle args = new Bundle();
        args.putString("userId",userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the group id under the key "GroupId", whose capitalisation must match getGroupId.
     */
    public static TioFragment create(String userId,String groupId){
        MyselfDetailFragment fragment = new MyselfDetailFragment();
        Bundle args = new Bundle();
        args.putString("userId",userId);
        args.putString("GroupId",groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getUid() {
        // Relies on the arguments bundle set by create(); a fragment built another way has no
        // arguments here.
        return getArguments().getString("userId");
    }

    @Override
    public String getGroupId(){
        return getArguments().getString("GroupId");
    }

    /**
     * A failed lookup shows the message and then closes the hosting activity, leaving the page
     * without a profile.
     */
    @Override
    public void onUserInfoFail(String msg) {
        TioToast.showShort(msg);
        getTioActivity().finish();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tio_myself_info_fragment,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is made here, after onCreateView has set the binding, because init()
        // presumably calls initViews(), which writes to that binding.
        presenter = new MyselfDetailPresenter(this);
        presenter.init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to the page reloads the profile.
        presenter.reqUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops later callbacks from reaching this fragment's released views.
        presenter.detachView();
    }





    @Override
    public void initViews() {
        // Clearing the text fields means nothing from the layout shows before the first response
        // arrives.
        binding.tvAddress.setText("");
        binding.tvName.setText("");
        binding.tvSign.setText("");
        binding.tvUserDid.setText("");
        binding.tvP2pTalk.setOnClickListener(view -> {
            P2PSessionActivity.active(getActivity(),getUid());
        });

        binding.containerQuan.setOnClickListener(view -> {
            PengyouquanListActivity.start(getActivity(),getUid());
        });

        // The moments entry depends on app config. A value of "0" hides it, any other non-empty
        // value shows it, and a missing config or empty value keeps the layout's default
        // visibility.
        if(AppConfigUtils.getInstance()!=null &&
                AppConfigUtils.getInstance().getAppconfigBean()!=null &&
                !TextUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_find_pengyouquan_show)) {
            String  wx_find_pengyouquan_show= AppConfigUtils.getInstance().getAppconfigBean().wx_find_pengyouquan_show;
            if(!TextUtils.isEmpty(wx_find_pengyouquan_show)){
                if(wx_find_pengyouquan_show.equals("0")){
                    binding.containerQuan.setVisibility(View.GONE);
                }else{
                    binding.containerQuan.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onUserInfoResp(UserInfoResp resp) {
        binding.hivAvatar.load_tioAvatar(resp.avatar);
        // The country and city are joined by one space. For example, country "A" and city "B" show
        // as "A B".
        binding.tvAddress.setText("" + String.format(Locale.getDefault(),"%s %s",StringUtil.nonNull(resp.country),StringUtil.nonNull(resp.city)));
        binding.tvUserDid.setText("ID:"+ StringUtil.nonNull(resp.tiono));

            // INVISIBLE, rather than GONE, keeps the signature row's space in the layout when the
            // user has no signature.
            if(!TextUtils.isEmpty(resp.sign)){
                binding.ivSign.setVisibility(View.VISIBLE);
                binding.tvSign.setVisibility(View.VISIBLE);
                binding.tvSign.setText(resp.sign);
                binding.vDivider.setVisibility(View.VISIBLE);
            }else{
                binding.ivSign.setVisibility(View.INVISIBLE);
                binding.tvSign.setVisibility(View.INVISIBLE);
                binding.vDivider.setVisibility(View.INVISIBLE);
            }

        binding.tvName.setText(StringUtil.nonNull(resp.nick));

        // The invite row appears only when the response names an inviting user with a nickname.
        if(resp.applyuser!=null&&resp.applyuser.nick!=null){
            binding.containerApply.setVisibility(View.VISIBLE);
            binding.tvApplySubtitle.setText(resp.applyuser.nick+" 邀请进群");
        }else{
            binding.containerApply.setVisibility(View.GONE);
        }




        // Any non-zero isvip counts as VIP and turns the name red. Ranks 1 to 4 each pick a badge
        // and frame pair; any other rank shows both views with no drawable set by this code.
        if(resp.isvip!=0){
            binding.tvName.setTextColor(Color.RED);
            binding.vipKuangIv.setVisibility(View.VISIBLE);
            binding.iconVip.setVisibility(View.VISIBLE);
            if(resp.viprank == 1){
                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_l);
                binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_1);
            }else if(resp.viprank == 2){
                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_c);
                binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_2);
            }else if(resp.viprank == 3){
                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_h);
                binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_3);
            }else if(resp.viprank == 4){
                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_s);
                binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_4);
            }
        }else{
            binding.tvName.setTextColor(Color.WHITE);
            binding.vipKuangIv.setVisibility(View.GONE);
            binding.iconVip.setVisibility(View.GONE);
        }

        // The rare-number icon is made visible even when the config has no icon URL, in which case
        // no image is loaded into it.
        if(resp.hasRareNumber){
            if(AppConfigUtils.getInstance()!=null &&
                    AppConfigUtils.getInstance().getAppconfigBean()!=null &&
                    !StringUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url)) {
                binding.iconDid.load_tioOrigin(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url);
            }
            binding.iconDid.setVisibility(View.VISIBLE);
        }else{
            binding.iconDid.setVisibility(View.GONE);
        }

        // Links the avatar view to the image browser with the same avatar URL that was just
        // loaded.
        TioImageBrowser.getInstance().clickViewShowPic(binding.hivAvatar,resp.avatar);

    }
}
