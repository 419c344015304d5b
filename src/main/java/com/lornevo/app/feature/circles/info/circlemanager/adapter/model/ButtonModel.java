package com.lornevo.app.feature.circles.info.circlemanager.adapter.model;

import androidx.annotation.DrawableRes;

import com.lornevo.app.androidutils.page.TioActivity;

/**
 * A button cell of the member grid (add / remove): its label, its icon and what a tap does.
 */
public abstract class ButtonModel {
    public final String name;
    @DrawableRes
    public final int iconRes;

    public ButtonModel(String name, @DrawableRes int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    /**
     * @param groupId the circle the grid belongs to
     */
    public abstract void onItemClick(TioActivity activity, String groupId);
}
