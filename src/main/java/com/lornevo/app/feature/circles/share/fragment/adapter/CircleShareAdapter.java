/*
 * Renders a mixed list of section headers and contact rows for choosing who receives a shared
 * circle, and tracks which contacts are chosen. convert sends each model to the section or contact
 * binder according to its type. Row taps reach onItemClick, which updates the shared checkedIds
 * and checkedNames lists and reports through onCheckedItemChange, a hook that subclasses override.
 * isHideChecked switches between single-pick mode, where a tap replaces the selection with one id,
 * and multi-pick mode, where taps toggle ids and checkboxes are shown. keyWord is read at bind
 * time to decide which text is highlighted.
 */
package com.lornevo.app.feature.circles.share.fragment.adapter;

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
import com.lornevo.app.feature.circles.share.fragment.adapter.model.MultiShareModel;
import com.lornevo.app.feature.circles.share.fragment.adapter.model.MultiShareType;
import com.lornevo.app.feature.circles.share.fragment.adapter.model.SectionShareModel;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.util.KeywordUtil;

import java.util.LinkedList;
import java.util.Locale;

public class CircleShareAdapter extends BaseMultiItemQuickAdapter<MultiShareModel, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Selected uids as strings, in selection order; getCheckedIds hands out this same list, so
     * callers see later changes.
     */
    private LinkedList<String> checkedIds = new LinkedList<>();
    /**
     * Nicks kept alongside checkedIds, but only multi-pick taps update it; single-pick taps leave
     * it untouched.
     */
    private LinkedList<String> checkedNames = new LinkedList<>();
    /**
     * True means single-pick mode: checkboxes are invisible and a tap selects exactly one contact.
     */
    private boolean isHideChecked = true;

    public CircleShareAdapter() {
        // Starts with no items; the list is supplied later through the adapter's data setters.
        super(null);
        // One layout per MultiShareType value; each model's getItemType must return one of these
        // values.
        addItemType(MultiShareType.SECTION.value, R.layout.tio_share_circle_item_section);
        addItemType(MultiShareType.CONTACT.value, R.layout.tio_share_circle_item);
        checkedIds.clear();
        checkedNames.clear();
        // The adapter handles its own row taps.
        setOnItemClickListener(this);
    }

    public void setHideChecked(boolean isHideChecked) {
        this.isHideChecked = isHideChecked;
        // Full rebind, so every visible contact row shows or hides its checkbox for the new mode.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiShareModel model) {
        // Contact models carry contact and section models carry section; the binder for the other
        // kind is never called.
        switch (model.type) {
            case CONTACT:
                convertContact(holder, model.contact, model.isHideDivider);
                break;
            case SECTION:
                convertSection(holder, model.section);
                break;
        }
    }

    private void convertSection(BaseViewHolder holder, SectionShareModel model) {
        holder.setText(R.id.tv_title, StringUtil.nonNull(model.title));
    }

    private void convertContact(BaseViewHolder holder, MailListResp.Friend friend, boolean isHideDivider) {
        TioImageView hiv_avatar = holder.getView(R.id.hiv_avatar);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_subtitle = holder.getView(R.id.tv_subtitle);

        CheckBox checkBox =  holder.getView(R.id.checkBox);
        View divider = holder.getView(R.id.v_divider);

        hiv_avatar.load_tioAvatar(friend.avatar);
        // Shows the remark name when it is non-empty, otherwise the nick, with matches of keyWord
        // highlighted.
        tv_name.setText(
                KeywordUtil.matcherSearchTitle(
                        Color.parseColor("#FF4C94E8"),
                        !TextUtils.isEmpty(friend.remarkname) ? friend.remarkname : StringUtil.nonNull(friend.nick),
                        keyWord
                )
        );
        tv_name.setTag(String.format(Locale.getDefault(), "%s", "lkmjnjjj"));
        tv_name.setVisibility(TextUtils.isEmpty(tv_name.getText()) ? View.GONE : View.VISIBLE);

        // A subtitle appears only when a remark name is shown, so the nick stays visible:
        // remarkname "Al" with nick "Alice" gives title "Al" and subtitle "昵称: Alice".
        tv_subtitle.setText(
                KeywordUtil.matcherSearchTitle(
                        Color.parseColor("#FF4C94E8"),
                        TextUtils.isEmpty(friend.remarkname) ? "" : "昵称: " +friend.nick,
                        keyWord
                )
        );
        tv_subtitle.setVisibility(TextUtils.isEmpty(tv_subtitle.getText()) ? View.GONE : View.VISIBLE);


        if (isHideChecked) {
            // INVISIBLE rather than GONE keeps the row's layout the same in both modes.
            checkBox.setVisibility(View.INVISIBLE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            // Not clickable, so taps reach the row's click listener and the checked state comes
            // only from checkedIds.
            checkBox.setClickable(false);
            // Recomputed from checkedIds on every bind because view holders are reused for other
            // contacts.
            checkBox.setChecked(checkedIds.contains(String.valueOf(friend.uid)));
        }

        divider.setVisibility(isHideDivider ? View.GONE : View.VISIBLE);
    }


    /**
     * Read only while binding, so a new value shows only after a rebind; updateData sets it before
     * handing over new data.
     */
    private String keyWord;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiShareModel model = getData().get(position);
        if (model.type == MultiShareType.CONTACT) {
            MailListResp.Friend friend = model.contact;
            String currId = String.valueOf(friend.uid);
            String currName = friend.nick;

            // Single-pick: the selection becomes just this id and the hook fires at once; no
            // rebind is needed because checkboxes are hidden.
            if (isHideChecked) {
                checkedIds.clear();
                checkedIds.add(currId);
                onCheckedItemChange(checkedIds);
            } else {
                // remove returns false when the id is absent, so this toggles: selected ids are
                // dropped and new ones appended in tap order.
                // Names follow the id toggle, so each selected id contributes one name.
                if (checkedIds.remove(currId)) {
                    checkedNames.remove(currName);
                } else {
                    checkedIds.add(currId);
                    checkedNames.add(currName);
                }
                // Rebinds only this row so its checkbox reflects the toggle.
                notifyItemChanged(position);
                onCheckedItemChange(checkedIds);
            }
        }
    }

    public LinkedList<String> getCheckedIds() {
        return checkedIds;
    }

    public LinkedList<String> getCheckedNames() {
        return checkedNames;
    }

    /**
     * Empty by default; called after every selection change with the live checkedIds list.
     */
    protected void onCheckedItemChange(LinkedList<String> checkedIds) {}
}
