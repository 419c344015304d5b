/*
 * Validates the name and ID, shows a non-cancelable progress dialog, and submits through the
 * model. On success it shows a toast and reloads the current user before telling the view. On
 * failure it appends the server message to the "not passed" text. detachView also dismisses the
 * shared progress dialog.
 */
package com.lornevo.app.feature.realauth.mvp;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.feature.account.mvp.ProgressProxy;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

import java.util.Locale;

public class RealAuthPresenter extends RealAuthContract.Presenter {

    public RealAuthPresenter(RealAuthContract.View view) {
        super(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Dismissed here, so the dialog does not outlive a page that closes mid-request.
        SingletonProgressDialog.dismiss();
    }

    @Override
    public void realAuth(Activity activity, String name, String idcard) {
        // Null input counts as empty, and surrounding spaces are removed before any check.
        String n = name == null ? "" : name.trim();
        // Locale.ROOT upper-cases a trailing x to X whatever the device locale, e.g. "...002x"
        // becomes "...002X".
        String id = idcard == null ? "" : idcard.trim().toUpperCase(Locale.ROOT);
        if (TextUtils.isEmpty(n)) {
            TioToast.showShort("请输入真实姓名");
            return;
        }
        // Allows 2 to 30 characters, each a CJK ideograph in the given range or the middle dot.
        // Two Chinese characters pass; Latin letters or a single character fail.
        if (!n.matches("[\\u4e00-\\u9fa5·]{2,30}")) {
            TioToast.showShort("请输入正确的真实姓名");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            TioToast.showShort("请输入身份证号");
            return;
        }
        // 18 位身份证号：地区、出生日期与最后一位校验码都要正确
        if (!RegexUtils.isIDCard18Exact(id)) {
            TioToast.showShort("请输入正确的身份证号");
            return;
        }
        // Shown before the request starts and cannot be cancelled by the user.
        SingletonProgressDialog.show_unCancel(activity, null);
        getModel().realAuth(n, id, new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                TioToast.showShort(StringUtils.getString(R.string.auth_passed));
                // The user is reloaded so that the stored copy carries the new status before the
                // page closes.
                getModel().reqCurrUser(new BaseModel.DataProxy<UserCurrResp>() {
                    @Override
                    public void onFinish() {
                        getView().onRealAuthSuccess();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(StringUtils.getString(R.string.auth_no_passed) + "：" + msg);
            }
        });
    }
}
