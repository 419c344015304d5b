/*
 * Defines eight constants that tag which kind of value is being modified.
 */
package com.lornevo.app.feature.curr.modify.model;

public enum ModifyType {
    GROUP_NAME,
    GROUP_INTRO,
    GROUP_NOTICE,
    GROUP_NICK,
    CURR_NICK,
    CURR_SIGN,
    USER_REMARK_NAME,
    ADVISE
}
