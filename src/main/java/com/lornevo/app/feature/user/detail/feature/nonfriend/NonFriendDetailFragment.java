/*
 * Shows the profile of a user who is not yet a friend, with an add-friend action, a moments entry
 * and an optional group-invite row. The factory methods put the user id, and optionally a group
 * id, into the fragment arguments, and the getters read them back. onActivityCreated caches the
 * group id, then creates the presenter with this fragment as its view and calls init. After that
 * the presenter drives the screen through the contract callbacks: resetViews, initViews,
 * onUserInfoResp and onUserInfoFail.
 */
package com.lornevo.app.feature.user.detail.feature.nonfriend;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.databinding.TioAddFriendFragmentBinding;
import com.lornevo.app.feature.pengyouquan.PengyouquanListActivity;
import com.lornevo.app.feature.user.detail.feature.nonfriend.mvp.NonFriendContract;
import com.lornevo.app.feature.user.detail.feature.nonfriend.mvp.NonFriendPresenter;
import com.lornevo.app.httpclient.model.response.UserInfoResp;
import com.lornevo.app.util.TioImageBrowser;

import java.util.Locale;

/**
 * 非好友的用户信息界面
 */
public class NonFriendDetailFragment extends TioFragment implements NonFriendContract.View {
    /**
     * Set in onCreateView and used by every callback, so callbacks must not run before the view is
     * inflated.
     */
    private TioAddFriendFragmentBinding binding;
    /**
     * Created in onActivityCreated and detached in onDestroyView; the click listeners set in
     * initViews call into it.
     */
    private NonFriendPresenter presenter;

    /**
     * 加群邀请不为空
     */
    private String mGroupId;

    /**
     * Stores only the user id, so getGroupId returns null and initViews hides the group-invite
     * row.
     */
    public static TioFragment create(String uid) {
        NonFriendDetailFragment fragment = new NonFriendDetailFragment();
        Bundle b = new Bundle();
        b.putString("userId", uid);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * The keys "userId" and "GroupId" must match the keys read in getUid and getGroupId exactly.
     */
    public static TioFragment create(String uid,String groupid) {
        NonFriendDetailFragment fragment = new NonFriendDetailFragment();
        Bundle b = new Bundle();
        b.putString("userId", uid);
        b.putString("GroupId",groupid);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TioAddFriendFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The group id is cached before the presenter exists, so initViews sees it whenever it
        // runs during or after init.
        mGroupId=getGroupId();
        presenter = new NonFriendPresenter(this);
        presenter.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here, after the view is gone, keeps later presenter replies away from a
        // binding that no longer backs a visible layout.
        presenter.detachView();
    }

    @Override
    public String getUid() {
        Bundle b = getArguments();
        if (b != null) {
            // Returns null when the key is absent, as well as when there are no arguments at all.
            return b.getString("userId", null);
        }
        return null;
    }

    @Override
    public String getGroupId() {
        Bundle b = getArguments();
        if (b != null) {
            return b.getString("GroupId", null);
        }
        return null;
    }


    @Override
    public void resetViews() {

        // Clears the name and address; the sign, VIP and rare-number views keep whatever state
        // they had.
        binding.tvName.setText("");

        binding.tvAddress.setText("");

    }

    @Override
    public void initViews() {

        //如果是加群

        if (!TextUtils.isEmpty(mGroupId)) {

            binding.containerApply.setVisibility(View.VISIBLE);
            binding.tvApplySubtitle.setText("邀请进群");

        }else {

            binding.containerApply.setVisibility(View.GONE);
        }

        binding.tvAddFriend.setOnClickListener(v -> presenter.doAddFriend(v));

        binding.containerQuan.setOnClickListener(v -> PengyouquanListActivity.start(getActivity(), getUid()));


        //根据app配置表，决定是否显示“微信朋友圈”


        if (AppConfigUtils.getInstance() != null && AppConfigUtils.getInstance().getAppconfigBean() != null) {


            // Only a config value of "0" hides the moments row, and any other non-empty value
            // shows it. With no config or an empty value, the row keeps its layout default.
            if (!TextUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_find_pengyouquan_show)) {

                String wx_find_pengyouquan_show = AppConfigUtils.getInstance().getAppconfigBean().wx_find_pengyouquan_show;


                if (!TextUtils.isEmpty(wx_find_pengyouquan_show)){

                    if (wx_find_pengyouquan_show.equals("0")){

                        binding.containerQuan.setVisibility(View.GONE);

                    }else {

                        binding.containerQuan.setVisibility(View.VISIBLE);

                    }

                }
            }

        }

    }

    @Override
    public void onUserInfoFail(String errMsgTips) {
        TioToast.showShort(errMsgTips);
        // Finishes the host activity, so a failed load closes the whole screen, not just this
        // fragment.
        getTioActivity().finish();
    }

    @Override
    public void onUserInfoResp(UserInfoResp data) {

        binding.hivAvatar.load_tioAvatar(data.avatar);
        binding.tvName.setText(StringUtil.nonNull(data.nick));
        binding.tvAddress.setText(String.format(Locale.getDefault(), "%s %s", data.country, data.city));
        binding.tvUserDid.setText("ID:" + StringUtil.nonNull(data.tiono));

        if (!TextUtils.isEmpty(data.sign)) {

            binding.clSign.setVisibility(View.VISIBLE);
            binding.tvSign.setText(data.sign);
        } else {


            binding.clSign.setVisibility(View.GONE);
        }

        binding.tvName.setText(StringUtil.nonNull(data.nick));


        //写额外信息
        if (data.applyuser != null && data.applyuser.nick != null) {
            binding.containerApply.setVisibility(View.VISIBLE);
            binding.tvApplySubtitle.setText(data.applyuser.nick + " 邀请进群");


        } else {
            binding.containerApply.setVisibility(View.GONE);
        }


        if (data.isvip != 0) {
            //如果是vip
            binding.tvName.setTextColor(Color.RED);

            binding.vipKuangIv.setVisibility(View.VISIBLE);
            binding.iconVip.setVisibility(View.VISIBLE);

            // Ranks 1 to 4 each pick a badge; any other rank leaves the badge visible with its
            // current background.
            if (data.viprank==1){

                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_l);
            }else if (data.viprank==2){

                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_c);
            }else if (data.viprank==3){

                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_h);

            }else if (data.viprank==4){

                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_s);
            }
        } else {
            //如果非vip
            binding.tvName.setTextColor(Color.WHITE);

            binding.vipKuangIv.setVisibility(View.GONE);
            binding.iconVip.setVisibility(View.GONE);

        }


        //判断用户是否有靓号
        if (data.hasRareNumber) {

            // The rare-number icon is made visible even when no icon URL is configured, in which
            // case it keeps its current image.
            if (AppConfigUtils.getInstance() != null && AppConfigUtils.getInstance().getAppconfigBean() != null
                    && !StringUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url)) {

                binding.iconDid.load_tioOrigin(AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url);
            }


            binding.iconDid.setVisibility(View.VISIBLE);
        } else {

            binding.iconDid.setVisibility(View.GONE);

        }

        // Tapping the avatar opens an image viewer on the same avatar URL that was just loaded.
        TioImageBrowser.getInstance().clickViewShowPic(binding.hivAvatar, data.avatar);
    }
}
