/*
 * Reads the type and the trimmed text from the view, validates them and hands them to the model.
 * The submitting flag is set just before the request and cleared only in the proxy's onFinish.
 */
package com.lornevo.app.feature.group.modify.mvp;

import android.text.TextUtils;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.curr.modify.model.ModifyType;

/**
 * 保存修改：群名称不能为空；保存中再点不重复发出
 */
public class GroupModifyPresenter extends GroupModifyContract.Presenter {

    /**
     * True from the moment a request is sent until onFinish. While it is set, taps on save are
     * ignored.
     */
    private boolean submitting;

    public GroupModifyPresenter(GroupModifyContract.View view) {
        super(new GroupModifyModel(), view);
    }

    @Override
    public void submit() {
        if (submitting) return;
        ModifyType type = getView().getModifyType();
        // Trimmed before validation and sending, so a name of "   " counts as empty and other
        // fields are saved without surrounding spaces. A null text is sent as "".
        String value = getView().getEtContent() == null ? "" : getView().getEtContent().trim();
        // Only the group name must be non-empty; notice, intro and nick can be saved as empty
        // text.
        if (type == ModifyType.GROUP_NAME && TextUtils.isEmpty(value)) {
            TioToast.showShort("群名称不能为空");
            return;
        }
        // Set after validation, so a rejected empty name does not block the next attempt.
        submitting = true;
        getModel().modify(type, getView().getGroupId(), value, new BaseModel.DataProxy<String>() {
            @Override
            public void onSuccess(String tip) {
                TioToast.showShort(tip);
                getView().onModified();
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }

            @Override
            public void onFinish() {
                // Runs after success or failure in the shown model, allowing submit again; after
                // success the page is already closing.
                submitting = false;
            }
        });
    }
}
