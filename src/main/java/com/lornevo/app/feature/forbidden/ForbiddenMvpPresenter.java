/*
 * Opens the mute and red-packet dialogs on whichever member page asked, passes the choice to
 * ForbiddenMvpModel and turns each result into a toast. Only a success also makes the page reload
 * its member list. No state is kept between calls, because each request gets a fresh proxy bound
 * to the calling page.
 */
package com.lornevo.app.feature.forbidden;

import android.view.View;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.widget.dialog.listdialog.BottomListDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 群成员的禁言、禁领红包。没有自己的页面：弹窗开在发起的页面上，结果提示后让页面刷新列表
 */
public class ForbiddenMvpPresenter extends ForbiddenMvpContract.Presenter {

    /**
     * 禁言时长的选项与秒数；最后两项为长久禁言、解除禁言
     */
    private static final String[] DURATION_NAMES = {"禁言10分钟", "禁言1小时", "禁言12小时", "禁言1天", "禁言7天", "长久禁言", "解除禁言"};
    /**
     * Indexes 0 to 4 line up with the first five DURATION_NAMES; for example, index 3 is 24*60*60
     * = 86400 seconds. The last two names have no entry here.
     */
    private static final long[] DURATION_SECONDS = {10 * 60, 60 * 60, 12 * 60 * 60, 24 * 60 * 60, 7 * 24 * 60 * 60};

    public ForbiddenMvpPresenter() {
        // No view is passed; results go to the page given with each call.
        super(new ForbiddenMvpModel(), null);
    }

    @Override
    public void showForbiddenDialog(ForbiddenMvpContract.GroupMemberPageProxy page, String uid, String nick) {
        BottomListDialog dialog = new BottomListDialog(page.getActivity());
        dialog.setReasonList(new ArrayList<>(Arrays.asList(DURATION_NAMES)));
        dialog.setBottomListClickListener((content, position) -> {
            // The list position picks the action: positions 0 to 4 are timed mutes (position 1
            // sends 3600 seconds), position 5 is a permanent mute and position 6 an unmute.
            if (position < DURATION_SECONDS.length) {
                getModel().forbiddenForTime(page.getGroupId(), uid, DURATION_SECONDS[position], proxy(page));
            } else if (position == DURATION_SECONDS.length) {
                getModel().forbiddenForever(page.getGroupId(), uid, proxy(page));
            } else {
                getModel().cancelForbidden(page.getGroupId(), uid, proxy(page));
            }
        });
        dialog.show();
    }

    @Override
    public void cancelForbidden(ForbiddenMvpContract.GroupMemberPageProxy page, String uid) {
        getModel().cancelForbidden(page.getGroupId(), uid, proxy(page));
    }

    @Override
    public void showForbiddenRedDialog(ForbiddenMvpContract.GroupMemberPageProxy page, String uid, String nick, boolean forbidden) {
        // The flag chooses the question, with the member's nick quoted inside it.
        String title = String.format(forbidden ? "禁止「%s」领取群内红包？" : "允许「%s」领取群内红包？", StringUtil.nonNull(nick));
        new EasyOperDialog.Builder(title)
                .setPositiveBtnTxt("确定")
                .setNegativeBtnTxt("取消")
                .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, EasyOperDialog dialog) {
                        // The dialog is dismissed first; the outcome of the request is reported by
                        // toast, not in the dialog.
                        dialog.dismiss();
                        getModel().forbiddenRed(page.getGroupId(), uid, forbidden, proxy(page));
                    }
                })
                .build()
                .show_unCancel(page.getActivity());
    }

    /**
     * Built per request, so the callback reloads the page that started it.
     */
    private BaseModel.DataProxy<String> proxy(ForbiddenMvpContract.GroupMemberPageProxy page) {
        return new BaseModel.DataProxy<String>() {
            @Override
            public void onSuccess(String tip) {
                TioToast.showShort(tip);
                page.reloadGroupMemberList();
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        };
    }
}
