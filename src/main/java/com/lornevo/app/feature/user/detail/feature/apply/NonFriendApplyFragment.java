/*
 * Shows a user who sent me a friend request but is not yet a friend: their profile, the request's
 * greeting, and a button that passes the apply id to NonFriendPresenter.doAgreeApply. create
 * stores the uid, apply id and greeting in the arguments, and the getters and initViews read them
 * back from there. The presenter is built and started in onActivityCreated and detached in
 * onDestroyView. This class fills its views through the NonFriendContract.View methods. A profile
 * failure closes the whole host activity.
 */
package com.lornevo.app.feature.user.detail.feature.apply;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.databinding.FragmentNonFriendApplyBinding;
import com.lornevo.app.feature.pengyouquan.PengyouquanListActivity;
import com.lornevo.app.feature.user.detail.feature.nonfriend.mvp.NonFriendContract;
import com.lornevo.app.feature.user.detail.feature.nonfriend.mvp.NonFriendPresenter;
import com.lornevo.app.httpclient.model.response.UserInfoResp;
import com.lornevo.app.util.TioImageBrowser;

import java.util.Locale;

/**
 * 向我发来好友申请、还不是好友的用户：资料、申请的附加消息和“同意添加好友”
 */
public class NonFriendApplyFragment extends TioFragment implements NonFriendContract.View {

    private FragmentNonFriendApplyBinding binding;
    private NonFriendPresenter presenter;

    /**
     * The key strings here must match the ones read by getUid, getApplyId and initViews. The
     * greeting may be null.
     */
    public static TioFragment create(String uid, String applyId, String greet) {
        NonFriendApplyFragment fragment = new NonFriendApplyFragment();
        Bundle b = new Bundle();
        b.putString("userId", uid);
        b.putString("applyId", applyId);
        b.putString("greet", greet);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNonFriendApplyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding already exists from onCreateView, so init can call the view methods right
        // away.
        presenter = new NonFriendPresenter(this);
        presenter.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's link to this view once the views are destroyed.
        presenter.detachView();
    }

    @Override
    public String getUid() {
        return requireArguments().getString("userId");
    }

    @Override
    public String getGroupId() {
        // This page keeps no group id in its arguments.
        return null;
    }

    private String getApplyId() {
        return requireArguments().getString("applyId");
    }

    @Override
    public void resetViews() {
        // Blanks the profile text fields so no stale values show before data arrives.
        binding.tvName.setText("");
        binding.tvAddress.setText("");
        binding.tvUserDid.setText("");
        binding.tvSign.setText("");
    }

    @Override
    public void initViews() {
        binding.titleBar.setTitle("好友申请");
        String greet = requireArguments().getString("greet");
        // A null or empty greeting is shown as "无".
        binding.tvAppendMsg.setText(TextUtils.isEmpty(greet) ? "无" : greet);
        binding.containerApply.setVisibility(View.VISIBLE);
        binding.tvApplySubtitle.setText("搜索添加");
        // The apply id is read from the arguments at click time.
        binding.tvAgreeAddFriend.setOnClickListener(v -> presenter.doAgreeApply(getApplyId()));
        binding.containerQuan.setOnClickListener(v -> PengyouquanListActivity.start(getActivity(), getUid()));
        // A config value of "0" hides the moments entry. Any other value, including null, leaves
        // it visible.
        if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_find_pengyouquan_show)) {
            binding.containerQuan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUserInfoFail(String errMsgTips) {
        TioToast.showShort(errMsgTips);
        // Finishes the host activity, not just this fragment.
        getTioActivity().finish();
    }

    @Override
    public void onUserInfoResp(UserInfoResp data) {
        binding.hivAvatar.load_tioAvatar(data.avatar);
        binding.tvName.setText(StringUtil.nonNull(data.nick));
        // Joins country and city with a space and trims the result. Country "A" with an empty city
        // gives "A"; both empty gives "".
        binding.tvAddress.setText(String.format(Locale.getDefault(), "%s %s",
                StringUtil.nonNull(data.country), StringUtil.nonNull(data.city)).trim());
        binding.tvUserDid.setText("ID:" + StringUtil.nonNull(data.tiono));

        // The sign icon, the sign text and the divider share one visibility flag.
        boolean hasSign = !TextUtils.isEmpty(data.sign);
        binding.ivSign.setVisibility(hasSign ? View.VISIBLE : View.GONE);
        binding.tvSign.setVisibility(hasSign ? View.VISIBLE : View.GONE);
        binding.vDivider.setVisibility(hasSign ? View.VISIBLE : View.GONE);
        binding.tvSign.setText(hasSign ? data.sign : "");

        // Any non-zero isvip turns the name red and shows the badge and frame. Ranks 1 to 4 each
        // set their own badge and frame; any other rank keeps whatever images the views already
        // had.
        if (data.isvip != 0) {
            binding.tvName.setTextColor(Color.RED);
            binding.iconVip.setVisibility(View.VISIBLE);
            binding.vipKuangIv.setVisibility(View.VISIBLE);
            if (data.viprank == 1) {
                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_l);
                binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_1);
            } else if (data.viprank == 2) {
                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_c);
                binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_2);
            } else if (data.viprank == 3) {
                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_h);
                binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_3);
            } else if (data.viprank == 4) {
                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_s);
                binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_4);
            }
        } else {
            // For a non-VIP the name is white and the badge and frame are hidden.
            binding.tvName.setTextColor(Color.WHITE);
            binding.iconVip.setVisibility(View.GONE);
            binding.vipKuangIv.setVisibility(View.GONE);
        }

        // The rare-number icon is shown even when the configured URL is empty; in that case it
        // keeps its previous image.
        if (data.hasRareNumber) {
            String icon = AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url;
            if (!StringUtils.isEmpty(icon)) {
                binding.iconDid.load_tioOrigin(icon);
            }
            binding.iconDid.setVisibility(View.VISIBLE);
        } else {
            binding.iconDid.setVisibility(View.GONE);
        }

        // Set again on every response, so tapping the avatar opens the latest avatar URL.
        TioImageBrowser.getInstance().clickViewShowPic(binding.hivAvatar, data.avatar);
    }
}
