/*
 * Shows the signed-in user's profile and lets them change the avatar, nick, signature and gender.
 * The page first fills in from the locally stored current user, then fetches the current user from
 * the server on each resume. Each response goes through show, which keeps it in curr, fills the
 * views and looks up the region by user id. Each edit posts one request through update and, like
 * an avatar upload, reloads on success. Every request is tagged with this activity and cancelled
 * in onDestroy.
 */
package com.lornevo.app.feature.curr.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.form.EasyFormDialog;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.databinding.TioCurrInfoActivityBinding;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.UpdateNickReq;
import com.lornevo.app.httpclient.model.request.UpdateSexReq;
import com.lornevo.app.httpclient.model.request.UpdateSignReq;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.request.UserInfoReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;
import com.lornevo.app.httpclient.model.response.UserInfoResp;
import com.lornevo.app.util.TioImageBrowser;
import com.lornevo.app.widget.dialog.base.AvatarDialog;
import com.lornevo.app.widget.dialog.listdialog.BottomListDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 个人信息：头像（拍照或相册上传）、昵称、性别、个性签名可修改；地区、手机号、ID 只显示
 */
public class CurrDetailActivity extends BindingLightActivity<TioCurrInfoActivityBinding> {

    /**
     * Kept so that onActivityResult can pass the camera or album result to the dialog that asked
     * for it; each avatar tap replaces it.
     */
    private AvatarDialog avatarDialog;
    /**
     * The last user shown; while it is still null, the nick and signature dialogs fall back to
     * plain hints.
     */
    private UserCurrResp curr;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CurrDetailActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.tio_curr_info_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("个人信息");
        binding.vgAvatar.setOnClickListener(v -> showAvatarDialog());
        binding.rlNick.setOnClickListener(v -> editNick());
        binding.rlSign.setOnClickListener(v -> editSign());
        binding.rlGender.setOnClickListener(v -> editGender());

        // The stored copy fills the page at once and is replaced when the load started from
        // onResume succeeds.
        UserCurrResp saved = CurrUserTableCrud.curr();
        if (saved != null) {
            show(saved);
        }
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // The profile loads here rather than in onCreate, so each resume the base class reports
        // fetches it again.
        load();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照、相册的结果交给头像弹窗上传
        if (avatarDialog != null) {
            avatarDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every request still pending under this tag; the load, the region lookup and the
        // updates all set it.
        TioHttpClient.cancel(this);
    }

    private void load() {
        UserCurrReq req = new UserCurrReq();
        req.setCancelTag(this);
        req.get(new TioCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp resp) {
                // A null body is ignored, so show never reads from null.
                if (resp != null) {
                    show(resp);
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<UserCurrResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    private void show(UserCurrResp resp) {
        curr = resp;
        binding.hivAvatar.load_tioAvatar(resp.avatar);
        TioImageBrowser.getInstance().clickViewShowPic(binding.hivAvatar, resp.avatar);
        binding.tvNick.setText(StringUtil.nonNull(resp.nick));
        // Any sex value other than MALE or FEMALE shows as not set.
        binding.tvGender.setText(resp.sex == UpdateSexReq.MALE ? "男" : resp.sex == UpdateSexReq.FEMALE ? "女" : "未设置");
        binding.tvSign.setText(TextUtils.isEmpty(resp.sign) ? "未设置" : resp.sign);
        binding.tvPhone.setText(TextUtils.isEmpty(resp.phone) ? "未绑定" : resp.phone);
        binding.tvId.setText(StringUtil.nonNull(resp.tiono));
        // Each show starts a second request for the region, keyed by resp.id.
        loadRegion(resp.id);
    }

    /**
     * 地区在用户资料里（当前用户的应答没有）
     */
    private void loadRegion(int uid) {
        UserInfoReq req = new UserInfoReq(String.valueOf(uid));
        req.setCancelTag(this);
        req.get(new TioCallback<UserInfoResp>() {
            @Override
            public void onTioSuccess(UserInfoResp info) {
                // The two parts are joined by a space and trimmed, so one missing part leaves no
                // stray space; a null response or two empty parts show as not set.
                String region = info == null ? "" : (StringUtil.nonNull(info.country) + " " + StringUtil.nonNull(info.city)).trim();
                binding.tvRegion.setText(TextUtils.isEmpty(region) ? "未设置" : region);
            }

            @Override
            public void onTioError(String msg, BaseResp<UserInfoResp> resp) {
                // 取不到时地区保持原来的显示
            }
        });
    }

    private void showAvatarDialog() {
        // A new dialog per tap; after the upload reports success, the profile reloads, which also
        // refreshes the avatar shown.
        avatarDialog = new AvatarDialog(this, new TioCallback<String>() {
            @Override
            public void onTioSuccess(String path) {
                TioToast.showShort("头像修改成功");
                load();
            }

            @Override
            public void onTioError(String msg, BaseResp<String> resp) {
                TioToast.showShort(msg);
            }
        });
        avatarDialog.setActivity(this);
        avatarDialog.show();
    }

    private void editNick() {
        new EasyFormDialog.Builder("修改昵称")
                .setHint(curr == null ? "请输入昵称" : StringUtil.nonNull(curr.nick))
                .setMaxLength(16)
                .setOnBtnListener(new EasyFormDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, EasyFormDialog dialog, String inputText) {
                        // An empty nick is refused and the dialog stays open for another try; the
                        // dialog caps the length at 16.
                        if (TextUtils.isEmpty(inputText)) {
                            TioToast.showShort("昵称不能为空");
                            return;
                        }
                        dialog.dismiss();
                        update(new UpdateNickReq(inputText));
                    }
                })
                .build()
                .show_canceledOnTouchOutside(this);
    }

    private void editSign() {
        new EasyFormDialog.Builder("修改个性签名")
                .setHint(curr == null || TextUtils.isEmpty(curr.sign) ? "请输入个性签名" : curr.sign)
                .setMinLine(3)
                .setMaxLength(50)
                .setOnBtnListener(new EasyFormDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, EasyFormDialog dialog, String inputText) {
                        // Unlike the nick, the signature is not checked and is sent exactly as
                        // typed.
                        dialog.dismiss();
                        update(new UpdateSignReq(inputText));
                    }
                })
                .build()
                .show_canceledOnTouchOutside(this);
    }

    private void editGender() {
        BottomListDialog dialog = new BottomListDialog(this);
        // Position 0 is 男 and maps to MALE; any other position maps to FEMALE.
        dialog.setReasonList(new ArrayList<>(Arrays.asList("男", "女")));
        dialog.setBottomListClickListener((content, position) ->
                update(new UpdateSexReq(position == 0 ? UpdateSexReq.MALE : UpdateSexReq.FEMALE)));
        dialog.show();
    }

    /**
     * 发出一项修改，成功后重新获取资料
     */
    private void update(BaseReq<String> req) {
        // All three field edits go through here, and the tag keeps them under the cancel in
        // onDestroy.
        req.setCancelTag(this);
        req.post(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                TioToast.showShort("修改成功");
                // Reloading instead of editing curr makes the page show what the server stored.
                load();
            }

            @Override
            public void onTioError(String msg, BaseResp<String> resp) {
                TioToast.showShort(msg);
            }
        });
    }
}
