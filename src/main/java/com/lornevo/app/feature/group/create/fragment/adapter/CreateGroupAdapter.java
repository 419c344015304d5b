/*
 * Binds a selectable contact list for group creation, mixing section headers and contact rows in
 * one RecyclerView adapter. Each row layout is registered per item type in the constructor, and
 * convert sends each item to its binder by type. Tapping a contact row toggles its uid in
 * checkedIds and its nick in checkedNames, rebinds that row so its checkbox follows the list, then
 * calls the onCheckedItemChange hook. The keyword set through setKeyWord is used on later binds to
 * highlight matching text.
 */
package com.lornevo.app.feature.group.create.fragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.group.create.fragment.adapter.model.MultiModel;
import com.lornevo.app.feature.group.create.fragment.adapter.model.MultiType;
import com.lornevo.app.feature.group.create.fragment.adapter.model.SectionModel;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.util.KeywordUtil;

import java.util.LinkedList;
import java.util.Locale;

public class CreateGroupAdapter extends BaseMultiItemQuickAdapter<MultiModel, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Selected uids as strings, in selection order; convertContact reads it to set each checkbox.
     */
    private LinkedList<String> checkedIds = new LinkedList<>();
    private LinkedList<String> checkedNames = new LinkedList<>();
    private String keyWord;
    public CreateGroupAdapter() {
        super(null);
        addItemType(MultiType.SECTION.value, R.layout.tio_create_group_item_section);
        addItemType(MultiType.CONTACT.value, R.layout.tio_create_group_item);
        checkedIds.clear();
        checkedNames.clear();
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiModel item) {
        switch (item.type) {
            case CONTACT:
                convertContact(helper, item.contact, item.isHideDivider);
                break;
            case SECTION:
                convertSection(helper, item.section);
            default:
                break;
        }
    }

    private void convertSection(BaseViewHolder helper, SectionModel sectionModel) {
        helper.setText(R.id.tv_title, StringUtil.nonNull(sectionModel.title));
    }

    private void convertContact(BaseViewHolder holder, MailListResp.Friend item, boolean isHideDivider) {
        TioImageView mTioImageView = holder.getView(R.id.hiv_avatar);
        TextView mTextName = holder.getView(R.id.tv_name);
        TextView mSubTextName = holder.getView(R.id.tv_subtitle);
        CheckBox mCheckBox = holder.getView(R.id.checkBox);
        View mItemDivider = holder.getView(R.id.v_divider);
        mTioImageView.load_tioAvatar(item.avatar);
        // The title shows the remark name when set, otherwise the nick made non-null, with keyword
        // matches highlighted.
        mTextName.setText(KeywordUtil.matcherSearchTitle(Color.parseColor("#FF4C94E8"), TextUtils.isEmpty(item.remarkname) ? StringUtil.nonNull(item.nick) : item.remarkname, this.keyWord));
        mTextName.setTag(String.format(Locale.getDefault(), "%s", "lkmjnjjj"));
        mTextName.setVisibility(TextUtils.isEmpty(mTextName.getText()) ? View.GONE : View.VISIBLE);
        // The subtitle shows the nick only when a remark name has replaced it in the title;
        // otherwise it is empty and hidden below.
        mSubTextName.setText(KeywordUtil.matcherSearchTitle(Color.parseColor("#FF4C94E8"), TextUtils.isEmpty(item.remarkname) ? "" : "昵称: " + item.nick, this.keyWord));
        mSubTextName.setVisibility(TextUtils.isEmpty(mSubTextName.getText()) ? View.GONE : View.VISIBLE);
        // The checkbox ignores taps, so only onItemClick changes the selection and checkedIds
        // stays the single source of state.
        mCheckBox.setClickable(false);
        mCheckBox.setChecked(checkedIds.contains(String.valueOf(item.uid)));
        mItemDivider.setVisibility(isHideDivider ? View.GONE : View.VISIBLE);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiModel model = getData().get(position);
        if (model.type == MultiType.CONTACT) {
            MailListResp.Friend member = model.contact;
            String id = String.valueOf(member.uid);
            // remove returns true only when the uid was selected, so one call both tests and
            // deselects; e.g. uid 42 unselected: remove fails, "42" is added, and a second tap
            // removes it.
            if (!checkedIds.remove(id)) {
                // A tiono containing an underscore blocks selection with a short notice that the
                // account is closed, leaving both lists unchanged.
                if (member.tiono.contains("_"))
                {
                    ToastUtils.showShort("该用户已注销");
                    return;
                }
                checkedIds.add(id);
                checkedNames.add(member.nick);
            } else {
                // Names follow the uid list, one entry per selected uid.
                checkedNames.remove(member.nick);
            }
            // Rebinds only this row so its checkbox shows the new state before subclasses are
            // told.
            notifyItemChanged(position);
            onCheckedItemChange(checkedIds);
        }
    }

    /**
     * Returns the adapter's own list, so caller changes show up in checkboxes on the next bind.
     */
    public LinkedList<String> getCheckedIds() {
        return checkedIds;
    }

    /**
     * Empty hook called after every toggle with the current selection; subclasses override it to
     * react.
     */
    protected void onCheckedItemChange(LinkedList<String> checkedIds) {
    }

    public LinkedList<String> getCheckedNames() {
        return checkedNames;
    }
}
