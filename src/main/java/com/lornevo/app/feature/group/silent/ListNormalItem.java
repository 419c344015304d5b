/*
 * Wraps one member row of the forbidden-user response for both the mute list and the red-packet
 * ban list, and turns its raw fields into display text. The delete-icon flag is static, so a value
 * set by either list screen applies to every row at once.
 */
package com.lornevo.app.feature.group.silent;

import android.text.TextUtils;

import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.ForbiddenGroupUserResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;

/**
 * 禁言名单、禁领红包名单的一行：成员的头像、昵称、身份标签，禁言名单另有解除时间
 */
public class ListNormalItem {

    /**
     * 删除图标对所有行一起显示或隐藏：当前用户是群主或管理员时才显示
     */
    private static boolean showDelete;

    /**
     * One row per bean; the getters below read from it each time they are called.
     */
    private final ForbiddenGroupUserResp.ListBean bean;

    public ListNormalItem(ForbiddenGroupUserResp.ListBean bean) {
        this.bean = bean;
    }

    public static boolean isShowDelete() {
        return showDelete;
    }

    public static void setShowDelete(boolean show) {
        showDelete = show;
    }

    public ForbiddenGroupUserResp.ListBean getBean() {
        return bean;
    }

    public String getAvatar() {
        return bean.avatar;
    }

    public CharSequence getTitle() {
        // The nick goes through StringUtil.nonNull before it is shown as the title.
        return StringUtil.nonNull(bean.nick);
    }

    /**
     * 群主、管理员带标签，普通成员为空
     */
    public CharSequence getTagTxt() {
        // grouprole is compared against the enum values, so any other role, including an ordinary
        // member, gets an empty tag.
        if (bean.grouprole == GroupRoleEnum.OWNER.value) return "群主";
        if (bean.grouprole == GroupRoleEnum.MGR.value) return "管理员";
        return "";
    }

    /**
     * 禁言名单：解除时间；禁领红包名单没有
     */
    public String getSubtitle() {
        // A null or empty end time gives no subtitle, which is how red-packet ban rows end up with
        // none. The literal "永久" maps to the permanent wording, and any other text is appended
        // unchanged after the release-time prefix.
        if (TextUtils.isEmpty(bean.forbiddenendtime)) return null;
        if ("永久".equals(bean.forbiddenendtime)) return "长久禁言";
        return "解除时间：" + bean.forbiddenendtime;
    }
}
