/*
 * Maps the numeric grouprole codes 1, 2 and 3 to named roles; codeOf finds a role by scanning
 * every value in turn.
 */
package com.lornevo.app.httpclient.model.vo;

/**
 * 群内身份，与应答中的 grouprole 对应
 */
public enum GroupRoleEnum {
    /**
     * 群主
     */
    OWNER(1),
    /**
     * 普通成员
     */
    MEMBER(2),
    /**
     * 管理员
     */
    MGR(3);

    public final int value;

    GroupRoleEnum(int value) {
        this.value = value;
    }

    /**
     * grouprole 对应的身份；未知的值返回 null
     */
    public static GroupRoleEnum codeOf(int grouprole) {
        // For example, 2 returns MEMBER, while 0 or 4 matches nothing and falls through to null.
        for (GroupRoleEnum role : values()) {
            if (role.value == grouprole) {
                return role;
            }
        }
        return null;
    }
}
