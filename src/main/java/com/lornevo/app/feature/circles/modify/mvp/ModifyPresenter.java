/*
 * Drives the circle edit page. init fills the view with page text chosen by the modify type, and
 * the title-bar button submits the edited text through ModifyModel.UpdateCircle. A flag blocks
 * repeated submits while a request is pending. On success the page's activity closes; on failure a
 * toast shows the message and the button works again.
 */
package com.lornevo.app.feature.circles.modify.mvp;

import android.text.TextUtils;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.circles.modify.model.ModifyType;
import com.lornevo.app.feature.circles.modify.model.PageUiModel;

public class ModifyPresenter extends ModifyContract.Presenter {

    /**
     * Set on the first accepted click and cleared only in onFailure, because success closes the
     * page.
     */
    private boolean isClickMenuBtn = false;//判断 是否 点击了 右上角按钮

    public ModifyPresenter(ModifyContract.View view) {
        super(new ModifyModel(), view);
    }

    @Override
    public void init() {
        getView().resetUI();
        //根据不同type 选取 页面UI的数据
        PageUiModel uiModel = PageUiModel.getInstance(getView().getModifyType());
        if (uiModel != null) {
            getView().setUIData(uiModel);
        }
    }

    /**
     * 右上角的点击按钮 提交修改
     *
     * @param view 按钮
     */
    @Override
    public void onClickMenuBtn(android.view.View view) {
        ModifyType modifyType = getView().getModifyType();
        if (modifyType == null) return;
        if (isClickMenuBtn) return;
        isClickMenuBtn = true;
        // Both cases send the name and the intro together. The edited text replaces one field and
        // the other is read back from the view, so the untouched field is resent as it is.
        switch (modifyType) {
            case CIRCLE_NAME: {
                getModel().UpdateCircle(getView().getGroupId(), getView().getEtContent(), getView().getInfo(), dataProxy);
            }
            break;
            case CIRCLE_INTRO: {
                getModel().UpdateCircle(getView().getGroupId(), getView().getName(), getView().getEtContent(), dataProxy);

            }
            break;
        }
    }

    /**
     * 处理 回调
     */
    private final BaseModel.DataProxy<String> dataProxy = new BaseModel.DataProxy<String>() {
        @Override
        public void onSuccess(String message) {
            super.onSuccess(message);
            // ModifyModel passes null here, and TextUtils.isEmpty treats null as empty, so a
            // successful update closes the page without a toast.
            if (!TextUtils.isEmpty(message)) {
                TioToast.showShort(message);
            }
            getView().getActivity().finish();
        }

        @Override
        public void onFailure(String message) {
            super.onFailure(message);
            isClickMenuBtn = false;
            TioToast.showShort(message);
        }
    };

}
