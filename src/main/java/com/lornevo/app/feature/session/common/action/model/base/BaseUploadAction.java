/*
 * Base for picking pictures or videos to upload. Each action creates one UploadPresenter when it
 * is first needed and reuses it afterwards.
 */
package com.lornevo.app.feature.session.common.action.model.base;

import com.lornevo.app.feature.session.common.upload.UploadPresenter;

/**
 * 选择图片、视频上传到会话
 */
public abstract class BaseUploadAction extends BaseAction {

    private UploadPresenter uploadPresenter;

    protected BaseUploadAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    public UploadPresenter getUploadPresenter() {
        // Created on the first request rather than in the constructor.
        if (uploadPresenter == null) {
            uploadPresenter = new UploadPresenter();
        }
        return uploadPresenter;
    }
}
