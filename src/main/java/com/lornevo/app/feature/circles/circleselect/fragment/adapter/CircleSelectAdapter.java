/*
 * Renders a sectioned member list in which each row is either a section header or a member row,
 * each with its own layout. A member row shows the avatar, the nickname with the current keyword
 * highlighted, and a checkbox that reflects the selection. Selection is single-choice. Tapping a
 * member replaces the stored id and nickname, calls the onCheckedItemChange hook and redraws every
 * row, so only that member's box stays checked. Callers read the choice through getCheckedIds and
 * getCheckedNames.
 */
package com.lornevo.app.feature.circles.circleselect.fragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.circles.circleselect.fragment.adapter.model.MultiCircleModel;
import com.lornevo.app.feature.circles.circleselect.fragment.adapter.model.MultiCircleType;
import com.lornevo.app.feature.circles.circleselect.fragment.adapter.model.SectionCircleModel;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;
import com.lornevo.app.util.KeywordUtil;

import java.util.LinkedList;
import java.util.Locale;

public class CircleSelectAdapter extends BaseMultiItemQuickAdapter<MultiCircleModel, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private String keyWord;

    /** 选中的人的id */
    private LinkedList<String> checkedIds = new LinkedList<>();

    /** 选中的人的昵称 */
    private LinkedList<String> checkedNames = new LinkedList<>();

    /**
     * super(null) starts with no data. The two addItemType calls map each MultiCircleType value to
     * its row layout, and the adapter registers itself as its own item click listener.
     */
    public CircleSelectAdapter() {
        super(null);
        addItemType(MultiCircleType.SECTION.value, R.layout.tio_circle_select_item_section);
        addItemType(MultiCircleType.CONTACT.value, R.layout.tio_circle_select_item);

        checkedIds.clear();
        checkedNames.clear();

        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiCircleModel item) {
        switch (item.type) {
            case CONTACT:
                convertContact(helper, item.contact, item.isHideDivider, item.isHideChecked);
                break;
            case SECTION:
                convertSection(helper, item.section);
                break;
        }
    }

    private void convertSection(BaseViewHolder helper, SectionCircleModel section) {
        helper.setText(R.id.tv_title, StringUtil.nonNull(section.title));
    }

    /** 是否隐藏多选框 */
    public boolean isHideCheckList = false;
    /**
     * Only rows built after this call pick up the flag, because the subclass copies it into each
     * model while parsing. Rows that already exist keep the value they were built with.
     */
    public void setCheckList(boolean isHideCheckList) {
        this.isHideCheckList = isHideCheckList;
    }

    private void convertContact(BaseViewHolder helper, GetCircleUserListByCidResp.UserData contact, boolean isHideDivider, boolean isHideChecked) {
        TioImageView ivAvatar = helper.getView(R.id.hiv_avatar);
        TextView tvName = helper.getView(R.id.tv_name);
        CheckBox checkBox = helper.getView(R.id.checkBox);
        View v_divider = helper.getView(R.id.v_divider);

        ivAvatar.load_tioAvatar(contact.avatar);
        tvName.setText(KeywordUtil.matcherSearchTitle(
                Color.parseColor("#FF4C94E8"), StringUtil.nonNull(contact.nick), keyWord));
        tvName.setTag(String.format(Locale.getDefault(), "%s", "lkmjnjjj"));
        // An empty or null nickname hides the name view entirely.
        tvName.setVisibility(TextUtils.isEmpty(contact.nick) ? View.GONE : View.VISIBLE);
        if (isHideChecked) {
            checkBox.setVisibility(View.INVISIBLE);
        }else {
            checkBox.setVisibility(View.VISIBLE);
        }

        // The checkbox is made unclickable so taps reach the row click listener, which owns the
        // selection. Its checked state is rebuilt from checkedIds on every bind.
        checkBox.setClickable(false);
        // uid is compared as a string, in the same form onItemClick stores it.
        checkBox.setChecked(checkedIds.contains(String.valueOf(contact.uid)));

        v_divider.setVisibility(isHideDivider ? View.GONE : View.VISIBLE);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Section rows are ignored; only member rows change the selection.
        MultiCircleModel item = getData().get(position);

        if (item.type == MultiCircleType.CONTACT) {


            GetCircleUserListByCidResp.UserData data = item.contact;
            String id = String.valueOf(data.uid);

                // Both lists are cleared first, so they hold at most the member tapped last. For
                // example, tapping uid 7 and then uid 9 leaves only "9".
                checkedIds.clear();
                checkedIds.add(id);
                checkedNames.clear();
                checkedNames.add(data.nick);
                onCheckedItemChange(checkedIds);
                // A full refresh is needed because the previously checked row must also be rebound
                // so that it shows unchecked.
                notifyDataSetChanged();

        }
    }

    /**
     * 选中状态改变回调
     *
     * @param checkedIds 选中状态改变后的最新id列表
     */
    protected void onCheckedItemChange(LinkedList<String> checkedIds) {

    }

    /** 获取选中的人的id */
    public LinkedList<String> getCheckedIds() {
        // Returns the live list, not a copy, so any change the caller makes alters the adapter's
        // selection.
        return checkedIds;
    }

    /** 获取选中的人的昵称 */
    public LinkedList<String> getCheckedNames() {
        return checkedNames;
    }
}
