/*
 * Contract for the group text editor. The view supplies the type, the group id and the current
 * text, and is told when a save succeeds. The model sends one modification. The presenter's submit
 * connects them.
 */
package com.lornevo.app.feature.group.modify.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.curr.modify.model.ModifyType;

/**
 * 修改群名称、群公告、群简介或我的群昵称（ModifyType 的 GROUP_* 值）
 */
public interface GroupModifyContract {

    interface View extends BaseView {
        ModifyType getModifyType();

        String getGroupId();

        /**
         * 输入框的内容
         */
        String getEtContent();

        /**
         * 保存成功，关闭页面
         */
        void onModified();
    }

    abstract class Model extends BaseModel {
        /**
         * `type` is one of the GROUP_* values. The shown model reports success or failure through
         * the proxy and then calls onFinish.
         */
        public abstract void modify(ModifyType type, String groupId, String value, DataProxy<String> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * 保存
         */
        public abstract void submit();
    }
}
