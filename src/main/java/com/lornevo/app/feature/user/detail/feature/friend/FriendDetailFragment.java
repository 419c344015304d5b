/*
 * Shows a friend's profile and remark, with actions to chat, edit the remark, delete the friend
 * and open their moments. The title-bar button asks FriendDetailPresenter for the block status
 * before showing the more menu. The remark arrives through the arguments and is kept both in a
 * field and in the arguments, so onActivityCreated after a recreation reads the latest value. The
 * profile is requested again in every onStart and kept in userInfo. showRemark combines remark and
 * profile: the title shows the remark when there is one and the nickname otherwise.
 */
package com.lornevo.app.feature.user.detail.feature.friend;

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
import com.lornevo.app.databinding.TioFriendInfoFragmentBinding;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;
import com.lornevo.app.feature.user.detail.feature.friend.mvp.FriendDetailContract;
import com.lornevo.app.feature.user.detail.feature.friend.mvp.FriendDetailPresenter;
import com.lornevo.app.httpclient.model.response.UserInfoResp;
import com.lornevo.app.util.TioImageBrowser;

import java.util.Locale;

/**
 * 好友的详情页：资料、备注、发消息、删除好友，右上角“更多”里拉黑 / 取消拉黑
 */
public class FriendDetailFragment extends TioFragment implements FriendDetailContract.View {

    private TioFriendInfoFragmentBinding binding;
    private FriendDetailPresenter presenter;
    private String remarkName;
    private UserInfoResp userInfo;

    /**
     * @param remarkName 我给对方的备注，可为空
     */
    public static TioFragment create(String uid, String groupId, String remarkName) {
        FriendDetailFragment fragment = new FriendDetailFragment();
        Bundle b = new Bundle();
        b.putString("userId", uid);
        // The key "GroupId" is capitalised differently from the other keys and must match
        // getGroupId.
        b.putString("GroupId", groupId);
        b.putString("remarkName", remarkName);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TioFriendInfoFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read before init, because initViews ends by calling showRemark, which uses this field.
        remarkName = requireArguments().getString("remarkName");
        presenter = new FriendDetailPresenter(this);
        presenter.init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 每次可见时刷新资料
        presenter.reqUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public String getUid() {
        return requireArguments().getString("userId");
    }

    @Override
    public String getGroupId() {
        return requireArguments().getString("GroupId");
    }

    public String getRemarkName() {
        return remarkName;
    }

    @Override
    public void initViews() {
        // Cleared until the first profile arrives. At this point userInfo is still null, so
        // showRemark can fill in only the remark.
        binding.tvRemarkOrName.setText("");
        binding.tvUserDid.setText("");
        binding.titleBar.getIvRight().setImageResource(R.drawable.ic_pengyouquan_more);
        binding.titleBar.getIvRight().setVisibility(View.VISIBLE);
        // The more menu is built only after the block-status request returns; see
        // presenter.blackStatus.
        binding.titleBar.getIvRight().setOnClickListener(v -> presenter.blackStatus(getUid()));

        binding.containerRemark.setOnClickListener(v -> presenter.doModifyRemarkName(getActivity(), getUid()));
        binding.tvDeleteFriend.setOnClickListener(v -> presenter.doDelFriend(v));
        binding.tvP2pTalk.setOnClickListener(v -> P2PSessionActivity.active(getActivity(), getUid()));
        binding.containerQuan.setOnClickListener(v -> presenter.doGoCircleFriends(getActivity(), getUid()));
        // A config value of "0" hides the moments entry. Any other value, including null, leaves
        // it visible.
        if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_find_pengyouquan_show)) {
            binding.containerQuan.setVisibility(View.GONE);
        }
        showRemark();
    }

    /**
     * 备注修改成功后更新显示
     */
    public void onRemarkNameChanged(String remarkName) {
        this.remarkName = remarkName;
        // Also writes the remark into the arguments, so a recreated fragment reads the new remark
        // rather than the one passed to create.
        requireArguments().putString("remarkName", remarkName);
        showRemark();
    }

    /**
     * Example: with remark "Bob" and nick "bob99", the subtitle and title read "Bob" and a nick
     * row shows "bob99". With no remark, the subtitle reads "设置备注", the title shows the nick
     * (empty until the profile arrives) and the nick row is hidden.
     */
    private void showRemark() {
        boolean hasRemark = !TextUtils.isEmpty(remarkName);
        binding.tvRemarkSubtitle.setText(hasRemark ? remarkName : "设置备注");
        String nick = userInfo == null ? "" : StringUtil.nonNull(userInfo.nick);
        binding.tvRemarkOrName.setText(hasRemark ? remarkName : nick);
        // 有备注时另起一行显示昵称
        binding.containerNick.setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        binding.tvNickSubtitle.setText(nick);
    }

    @Override
    public void onUserInfoFail(String msg) {
        TioToast.showShort(msg);
        // Finishes the host activity, not just this fragment.
        getTioActivity().finish();
    }

    @Override
    public void onUserInfoResp(UserInfoResp resp) {
        // Stored before showRemark runs so that the nickname is available to it.
        userInfo = resp;
        showRemark();
        binding.hivAvatar.load_tioAvatar(resp.avatar);
        binding.tvUserDid.setText("ID:" + StringUtil.nonNull(resp.tiono));
        binding.tvAddressSubtitle.setText(String.format(Locale.getDefault(), "%s %s",
                StringUtil.nonNull(resp.country), StringUtil.nonNull(resp.city)).trim());

        boolean hasSign = !TextUtils.isEmpty(resp.sign);
        binding.containerSign.setVisibility(hasSign ? View.VISIBLE : View.GONE);
        binding.tvSignSubtitle.setText(hasSign ? resp.sign : "");

        // The inviter row appears only when the response has an applyuser with a nickname, shown
        // as "<nick> 邀请进群".
        if (resp.applyuser != null && resp.applyuser.nick != null) {
            binding.containerApply.setVisibility(View.VISIBLE);
            binding.tvApplySubtitle.setText(resp.applyuser.nick + " 邀请进群");
        } else {
            binding.containerApply.setVisibility(View.GONE);
        }

        // The VIP styling colours the title, which may show the remark or the nickname. Ranks
        // outside 1 to 4 leave the badge and frame images unchanged.
        if (resp.isvip != 0) {
            binding.tvRemarkOrName.setTextColor(Color.RED);
            binding.iconVip.setVisibility(View.VISIBLE);
            binding.vipKuangIv.setVisibility(View.VISIBLE);
            if (resp.viprank == 1) {
                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_l);
                binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_1);
            } else if (resp.viprank == 2) {
                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_c);
                binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_2);
            } else if (resp.viprank == 3) {
                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_h);
                binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_3);
            } else if (resp.viprank == 4) {
                binding.iconVip.setBackgroundResource(R.drawable.icon_vip_s);
                binding.vipKuangIv.setImageResource(R.drawable.icon_vipkuang_4);
            }
        } else {
            binding.tvRemarkOrName.setTextColor(Color.WHITE);
            binding.iconVip.setVisibility(View.GONE);
            binding.vipKuangIv.setVisibility(View.GONE);
        }

        // The rare-number icon is shown even when the configured URL is empty; in that case it
        // keeps its previous image.
        if (resp.hasRareNumber) {
            String icon = AppConfigUtils.getInstance().getAppconfigBean().wx_lianghao_icon_url;
            if (!StringUtils.isEmpty(icon)) {
                binding.iconDid.load_tioOrigin(icon);
            }
            binding.iconDid.setVisibility(View.VISIBLE);
        } else {
            binding.iconDid.setVisibility(View.GONE);
        }

        TioImageBrowser.getInstance().clickViewShowPic(binding.hivAvatar, resp.avatar);
    }
}
