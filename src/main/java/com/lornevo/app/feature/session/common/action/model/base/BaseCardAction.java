/*
 * Base for actions that send a contact card; it adds nothing to BaseAction.
 */
package com.lornevo.app.feature.session.common.action.model.base;

/**
 * 发送名片的按钮：选好名片后由 onActivityResult 发出
 */
public abstract class BaseCardAction extends BaseAction {

    protected BaseCardAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }
}
