/*
 * Drives the circle info page. It loads one circle by the view's group id, works out the current
 * user's role and an owner row from the response, and hands the view the data, the role and the
 * owner. The role given to setMenuBtn is what showOperDialog later gets: it asks for confirmation,
 * then deletes the circle for an owner or quits it for anyone else, and closes the page on
 * success. Every request goes through the FragmentCircleInfoModel made in the constructor, and
 * errors are only toasted.
 */
package com.lornevo.app.feature.circles.info.fragment.mvp;

import android.text.TextUtils;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

public class FragmentCircleInfoPresenter extends FragmentCircleInfoContract.Presenter {

    public FragmentCircleInfoPresenter(FragmentCircleInfoContract.View view) {
        // The presenter builds its own model, so a caller passes only the view.
        super(new FragmentCircleInfoModel(), view);
    }

    @Override
    public void init() {
        getView().initPageUI();
    }

    @Override
    public void loadCircleData() {
        // The group id is read from the view when the call is made, so the view must already know
        // it; on failure the page keeps what it showed.
        getModel().getCircleDetail(getView().getGroupId(), new TioCallback<GetCircleByIdResp>() {
            @Override
            public void onTioSuccess(GetCircleByIdResp resp) {
                getView().setUIData(resp);
                getView().setMenuBtn(roleOf(resp));
                getView().setGroupOwnerInfo(ownerOf(resp));
            }

            @Override
            public void onTioError(String msg, BaseResp<GetCircleByIdResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * OWNER when the circle's uid is mine, MGR when I am among its managers, else MEMBER.
     */
    private static GroupRoleEnum roleOf(GetCircleByIdResp circle) {
        long me = HttpPreferences.getCurrUid();
        // The current uid is a long and circle.uid a string, so they are compared as text: uid
        // 1024 matches "1024" but not "01024". Owner is checked first, so an owner also listed
        // among managers still gets OWNER.
        if (String.valueOf(me).equals(circle.uid)) return GroupRoleEnum.OWNER;
        if (circle.managers != null) {
            for (GetCircleByIdResp.OwnerBean manager : circle.managers) {
                if (manager.id == me) return GroupRoleEnum.MGR;
            }
        }
        return GroupRoleEnum.MEMBER;
    }

    /**
     * The owner as a member row (role 1); null when the circle has no owner any more.
     */
    private static GroupUserListResp.GroupMember ownerOf(GetCircleByIdResp circle) {
        if (circle.owner == null) return null;
        GroupUserListResp.GroupMember member = new GroupUserListResp.GroupMember();
        member.uid = circle.owner.id;
        // The owner's own nick is used when it is not empty; otherwise the circle's nick is shown.
        member.nick = !TextUtils.isEmpty(circle.owner.nick) ? circle.owner.nick : circle.nick;
        member.avatar = circle.owner.avatar;
        member.grouprole = GroupRoleEnum.OWNER.value;
        return member;
    }

    @Override
    public void showOperDialog(GroupRoleEnum groupRoleEnum) {
        // A null role, such as before any circle has loaded, opens no dialog.
        if (groupRoleEnum == null) return;
        boolean owner = groupRoleEnum == GroupRoleEnum.OWNER;
        new EasyOperDialog.Builder(owner ? "确定要解散该圈子？" : "确定取消关注该圈子？")
                .setPositiveBtnTxt(owner ? "解散" : "取消关注")
                .setNegativeBtnTxt("取消")
                .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(android.view.View view, EasyOperDialog dialog) {
                        // The dialog closes before the request, so a failure leaves only the toast
                        // and the page stays open.
                        dialog.dismiss();
                        TioCallback<String> done = new TioCallback<String>() {
                            @Override
                            public void onTioSuccess(String s) {
                                TioToast.showShort(owner ? "圈子已解散" : "已取消关注");
                                getView().getTioActivity().finish();
                            }

                            @Override
                            public void onTioError(String msg, BaseResp<String> resp) {
                                TioToast.showShort(msg);
                            }
                        };
                        // One callback serves both branches; the captured owner flag picks both
                        // the request and the success text.
                        if (owner) {
                            getModel().delCircle(getView().getGroupId(), done);
                        } else {
                            getModel().quitCircle(getView().getGroupId(), done);
                        }
                    }
                })
                .build()
                .show_canceledOnTouchOutside(getView().getTioActivity());
    }
}
