/*
 * Shows a small list popup of member-management actions next to an anchor view and reports taps
 * and dismissal through an OnPopupListener. When groupManager is non-null, the constructor adds
 * one row that offers to cancel or set manager status depending on its value. itemMap ties each
 * row position to an ItemEnum. show records the anchor and tints its background gray; on dismiss
 * the saved background is restored and the listener is told.
 */
package com.lornevo.app.feature.circles.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.lornevo.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberMgrPopup {
    private final QMUIPopup mLeftListPopup;
    private OnPopupListener onPopupListener;
    private View mAnchor;
    private Drawable originalBackground;

    public MemberMgrPopup(Context context, Boolean groupManager) {

        // Maps row position to action. A tap on any position not stored here returns early.
        HashMap<Integer, ItemEnum> itemMap = new HashMap<>();
        List<String> data = new ArrayList<>();

        if (groupManager != null) {
            data.add(groupManager ? "取消管理员" : "设为管理员");
            itemMap.put(data.size() - 1, ItemEnum.GroupMgr);
        }

        // Height is 40 dp per row: one row gives 40 dp, and a null groupManager gives an empty
        // list with height 0.
        int listHeight = 40 * data.size();
        mLeftListPopup = QMUIPopups.listPopup(context,
                QMUIDisplayHelper.dp2px(context, 110),
                QMUIDisplayHelper.dp2px(context, listHeight),
                new ArrayAdapter<>(context, R.layout.tio_simple_list_item, data),
                (adapterView, view, i, l) -> {
                    ItemEnum itemEnum = itemMap.get(i);
                    if (itemEnum == null) {
                        return;
                    }
                    switch (itemEnum) {
                        case GroupMgr:
                            if (groupManager == null) {
                                break;
                            }
                            if (onPopupListener != null) {
                                // Passes the groupManager flag the popup was built with; true
                                // means the row offered to cancel manager status.
                                onPopupListener.onClickGroupMgrItem(MemberMgrPopup.this, groupManager);
                            }
                            break;
                        default:
                            break;
                    }
                })
                .radius(QMUIDisplayHelper.dp2px(context, 4))
                .animStyle(3)
                .preferredDirection(1)
                .shadow(true)
                .arrow(false);

        mLeftListPopup.skinManager(QMUISkinManager.defaultInstance(context)).onDismiss(() -> {
            if (onPopupListener != null) {
                onPopupListener.onDismiss();
            }
            if (mAnchor != null) {
                cancelAnchorBg(mAnchor);
            }
        });
    }

    public MemberMgrPopup setOnPopupListener(OnPopupListener onPopupListener) {
        this.onPopupListener = onPopupListener;
        return this;
    }

    public void show(View anchor) {
        this.mAnchor = anchor;
        // Shifts the popup up by half the anchor's height whether it opens above or below it; a
        // 100 px anchor moves it by -50 px. The anchor must not be null, because its height is
        // read first.
        mLeftListPopup.offsetYIfBottom(-anchor.getHeight() / 2).offsetYIfTop(-anchor.getHeight() / 2).show(anchor);
        if (mAnchor != null) {
            setAnchorBg(mAnchor);
        }
    }

    public void dismiss() {
        if (mLeftListPopup != null) {
            mLeftListPopup.dismiss();
        }
    }

    private void setAnchorBg(View mAnchor) {
        // Saves the anchor's current background so cancelAnchorBg can put it back when the popup
        // is dismissed.
        this.originalBackground = mAnchor.getBackground();
        mAnchor.setBackground(new ColorDrawable(mAnchor.getResources().getColor(R.color.gray_e6e6e6)));
    }

    private void cancelAnchorBg(View mAnchor) {
        mAnchor.setBackground(originalBackground);
    }

    public enum ItemEnum {

        Silent,//禁言

        GroupMgr,//设置管理员

        Prohibition,

    }

    public interface OnPopupListener {

        void onClickGroupMgrItem(MemberMgrPopup popupWindow, boolean member);

        void onDismiss();

    }

    /**
     * Lets callers implement only onClickGroupMgrItem; onDismiss defaults to doing nothing.
     */
    public static abstract class OnSimplePopupListener implements OnPopupListener {
        @Override
        public void onDismiss() {

        }
    }

}
