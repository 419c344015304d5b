/*
 * The stand-in of the app's server (stubs/server): the settings area. The avatar style that the
 * user picks on the settings page (1 square, 2 round); the current-user view carries it as
 * "avatarstyle" (unset until the user picks one).
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

public final class SettingsApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.login("/user/updateAvatarStyle.tio_x", SettingsApi::updateAvatarStyle);
    }

    /** avatarstyle: 1 square, 2 round. */
    private static Object updateAvatarStyle(Call c) throws ApiError {
        Store.User u = c.user();
        String style = c.need("avatarstyle", "缺少参数avatarstyle");
        if (!style.equals("1") && !style.equals("2")) throw ApiError.fail("参数格式不正确：avatarstyle");
        u.extra.put("avatarstyle", Integer.parseInt(style));
        c.msg("头像样式修改成功");
        return null;
    }
}
