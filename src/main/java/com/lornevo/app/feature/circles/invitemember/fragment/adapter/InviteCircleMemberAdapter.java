/*
 * Shows circle users as rows with an avatar, a name and a checkbox, and keeps the selected user
 * ids as strings. A tap on a row toggles that id, redraws the row and reports the whole selection
 * to an optional listener. The keyword given with new data highlights matches in each name.
 */
package com.lornevo.app.feature.circles.invitemember.fragment.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;
import com.lornevo.app.util.KeywordUtil;

import java.util.LinkedList;

public class InviteCircleMemberAdapter extends BaseQuickAdapter<GetCircleUserListByCidResp.UserData, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    private String keyWord;
    /**
     * Selected user ids, kept apart from the rows so they stay selected across setNewData and view
     * recycling.
     */
    private LinkedList<String> checkedIds = new LinkedList<>();
    private OnCheckedChangeListener onCheckedChangeListener;

    public InviteCircleMemberAdapter() {
        super(R.layout.tio_circle_invite_member_item);
        checkedIds.clear();
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetCircleUserListByCidResp.UserData data) {
        TioImageView hiv_avatar = holder.getView(R.id.hiv_avatar);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_subtitle = holder.getView(R.id.tv_subtitle);
        CheckBox checkBox = holder.getView(R.id.checkBox);


        hiv_avatar.load_tioAvatar(data.avatar);
        tv_name.setText(KeywordUtil.matcherSearchTitle(Color.parseColor("#FF4C94E8"), StringUtil.nonNull(data.name), keyWord));
        tv_subtitle.setVisibility(View.GONE);

        // Not clickable, so taps reach the row's item click and the checkbox only mirrors
        // checkedIds.
        checkBox.setClickable(false);

        checkBox.setChecked(checkedIds.contains(String.valueOf(data.id)));
    }

    public void setNewData(GetCircleUserListByCidResp data, String keyWord) {
        // Set before the rows are replaced so the redraw uses the new keyword for highlighting.
        this.keyWord = keyWord;
        setNewData(data.list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GetCircleUserListByCidResp.UserData item = getData().get(position);
        String uid = String.valueOf(item.id);
        // remove returns false when the id was not selected, so one call both tests and unselects.
        // For example, with ["5"] a tap on id 5 leaves an empty list, and ids never repeat.
        if(!checkedIds.remove(uid)) {
            checkedIds.add(uid);
        }
        notifyItemChanged(position);
        // Passes the adapter's own list, not a copy.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedItemChange(checkedIds);
        }
    }

    public LinkedList<String> getCheckedIds() {
        return checkedIds;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedItemChange(LinkedList<String> checkedIds);
    }
}
