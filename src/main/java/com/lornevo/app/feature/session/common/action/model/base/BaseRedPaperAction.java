/*
 * Base for red-packet actions; it adds nothing to BaseAction.
 */
package com.lornevo.app.feature.session.common.action.model.base;

/**
 * 发红包（钱包中的发红包页面）
 */
public abstract class BaseRedPaperAction extends BaseAction {

    protected BaseRedPaperAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }
}
