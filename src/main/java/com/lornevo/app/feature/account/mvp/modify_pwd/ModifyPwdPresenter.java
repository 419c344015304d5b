/*
 * Validates the change-password form locally and, only when every check passes, shows a
 * non-cancelable progress dialog and asks the model to update the password, reporting the new
 * password to the view on success.
 */
package com.lornevo.app.feature.account.mvp.modify_pwd;

import android.app.Activity;
import android.text.TextUtils;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.feature.account.mvp.ProgressProxy;

public class ModifyPwdPresenter extends ModifyPwdContract.Presenter {

    public ModifyPwdPresenter(ModifyPwdContract.View view) {
        super(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        SingletonProgressDialog.dismiss();
    }

    @Override
    public void modifyPwd(Activity activity, String initPwd, String newPwd, String newPwd2) {
        // Checks run in a fixed order and stop at the first failure with a toast; e.g. old "a",
        // new "b", repeat "c" fails at the mismatch check, while new and repeat both "a" fails at
        // the same-as-old check.
        if (TextUtils.isEmpty(initPwd)) {
            TioToast.showShort("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            TioToast.showShort("请输入新密码");
            return;
        }
        if (!newPwd.equals(newPwd2)) {
            TioToast.showShort("两次输入的密码不一致");
            return;
        }
        if (newPwd.equals(initPwd)) {
            TioToast.showShort("新密码不能与原密码相同");
            return;
        }
        SingletonProgressDialog.show_unCancel(activity, null);
        getModel().updatePwd(initPwd, newPwd, new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                TioToast.showShort("密码修改成功");
                getView().onModifyPwdSuccess(newPwd);
            }
        });
    }
}
