/*
 * Shows a form for binding an Alipay account, with two pairs of observable fields exposed to the
 * layout: account and Alipay name for the bind request, and ID number and ID name for face
 * verification. On creation it binds itself to the layout and asks the presenter for the current
 * user, whose stored Alipay name and login id prefill the form. The verify button starts face
 * verification, and on success the presenter calls faceAliCheckSuccess, which submits the bind.
 */
package com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.MvpFragment;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.WalletAddaliFragmentBinding;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class AddAliFragment extends MvpFragment<AddAliPresenter, WalletAddaliFragmentBinding> implements AddAliContract.View {


    /**
     * The arguments Bundle is empty, and nothing in this class reads from it.
     */
    public static AddAliFragment getInstance() {
        AddAliFragment fragment = new AddAliFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Activity getMyActivity() {
        return getTioActivity();
    }

    @Override
    public void faceAliCheckSuccess() {
        // Binding sends the account and name fields, not the ID-card fields, which only drive
        // verification, with the bind button's checks.
        onBindAliClick(null);
    }

    @Override
    public void onUserCurrResp(UserCurrResp userCurrResp) {
        // Only non-empty values overwrite a field, so a user with no stored Alipay data keeps
        // whatever was typed or the initial empty string.
        if (null != userCurrResp) {
            if (!TextUtils.isEmpty(userCurrResp.alipayname)) {
                aliName.set(userCurrResp.alipayname);
            }
            if (!TextUtils.isEmpty(userCurrResp.alipayloginid)) {
                loginId.set(userCurrResp.alipayloginid);
            }
        }
    }

    /**
     * Public so the layout bound in onActivityCreated can reach them; each starts as an empty
     * string.
     */
    public ObservableField<String> loginId = new ObservableField<>("");
    public ObservableField<String> aliName = new ObservableField<>("");
    public ObservableField<String> userCardId = new ObservableField<>("");  // 主要用于身份校验
    public ObservableField<String> userName = new ObservableField<>(""); // 用于身份校验

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Exposes this fragment, with its fields and click handlers, to the layout before the user
        // request is sent.
        binding.setAddAliData(this);

        presenter.getUserInfo();

    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_addali_fragment;
    }

    @Override
    public AddAliPresenter newPresenter() {
        return new AddAliPresenter(this);
    }

    //绑定支付宝
    public void onBindAliClick(android.view.View view) {
        // Reads the account and Alipay name. The account is checked first, so when both are empty
        // only the account toast shows and nothing is sent.
        String userCardId_ = loginId.get();
        String userName = aliName.get();
        Log.i("wgw_onBindAliClick", userCardId_ + ":" + userName);
        if (TextUtils.isEmpty(userCardId_)) {
            TioToast.showShort("请填写账户");
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            TioToast.showShort("请填写姓名");
            return;
        }
        presenter.bindAliClick(userCardId_, userName);
    }

    //身份证校验
    public void faceAliCheck(android.view.View view) {
        String userCardId_ = userCardId.get();
        String userName = this.userName.get();
        Log.i("wgw_faceAliCheck", "faceAliCheck");
        if (TextUtils.isEmpty(userCardId_)) {
            TioToast.showShort("请填写身份证");
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            TioToast.showShort("请填写身份证姓名");
            return;
        }
        // Passes the name first and the ID number second, matching getAliVeriFy(certName, certNo).
        presenter.getAliVeriFy(this.userName.get(), this.userCardId.get());
    }

}
