/*
 * Shows one join request as a RecyclerView list. Position 0 is a header built with view binding
 * from the request itself. Every later position is one invited user, inflated from a plain layout.
 * setApply replaces the whole data set, so the header's count text and the rows always come from
 * the same snapshot. The list stays empty until setApply is first called.
 */
package com.lornevo.app.feature.group.joinapply;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.databinding.SessionJoinGroupApplyInfoHeaderBinding;
import com.lornevo.app.httpclient.model.response.JoinGroupApplyInfoResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 入群申请的列表：首行为邀请人与邀请理由（session_join_group_apply_info_header），其后是被邀请的人
 */
class JoinGroupApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_USER = 1;

    /**
     * The request currently shown; null until setApply, which keeps getItemCount at zero.
     */
    private JoinGroupApplyInfoResp apply;
    /**
     * Owned copy of the invited users, read by both the header count and the user rows.
     */
    private final List<JoinGroupApplyInfoResp.User> users = new ArrayList<>();

    /**
     * Expects a non-null apply. Users are copied into the adapter's own list, and a null users
     * list leaves only the header row.
     */
    void setApply(JoinGroupApplyInfoResp apply) {
        this.apply = apply;
        users.clear();
        if (apply.users != null) users.addAll(apply.users);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; getItemCount makes sure a header exists whenever
        // any position is bound.
        return position == 0 ? TYPE_HEADER : TYPE_USER;
    }

    @Override
    public int getItemCount() {
        // One header plus one row per user: 3 invited users give 4 items, and before setApply it
        // gives 0.
        return apply == null ? 0 : 1 + users.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(SessionJoinGroupApplyInfoHeaderBinding.inflate(inflater, parent, false));
        }
        return new UserHolder(inflater.inflate(R.layout.tio_join_group_apply_user_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            SessionJoinGroupApplyInfoHeaderBinding header = ((HeaderHolder) holder).binding;
            header.ivAvatar.load_tioAvatar(apply.avatar);
            // The count comes from the copied list, so 2 users show "… 邀请2位朋友加入群聊".
            header.tvNick.setText(StringUtil.nonNull(apply.nick) + " 邀请" + users.size() + "位朋友加入群聊");
            header.tvExplainContent.setText(TextUtils.isEmpty(apply.applymsg) ? "（未填写）" : apply.applymsg);
        } else {
            UserHolder h = (UserHolder) holder;
            // Offset by one, since position 0 holds the header.
            JoinGroupApplyInfoResp.User user = users.get(position - 1);
            h.hiv_avatar.load_tioAvatar(user.avatar);
            h.tv_name.setText(StringUtil.nonNull(user.nick));
            // The tag is shown only when user.ingroup is 1; any other value hides it, so a
            // recycled row never keeps an old tag.
            h.tv_tag.setVisibility(user.ingroup == 1 ? View.VISIBLE : View.GONE);
        }
    }

    private static class HeaderHolder extends RecyclerView.ViewHolder {
        final SessionJoinGroupApplyInfoHeaderBinding binding;

        HeaderHolder(SessionJoinGroupApplyInfoHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class UserHolder extends RecyclerView.ViewHolder {
        final TioImageView hiv_avatar;
        final TextView tv_name;
        final TextView tv_tag;

        UserHolder(View itemView) {
            super(itemView);
            hiv_avatar = itemView.findViewById(R.id.hiv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_tag = itemView.findViewById(R.id.tv_tag);
        }
    }
}
