package com.lornevo.app.feature.settings.model;

import java.util.ArrayList;

/**
 * 登录过的账号列表（切换账号页读取）：LoginUserSP 以 [{phone, pwd}] 的 JSON 记入和更新，这里按同样的字段读出
 */
public class LoginUserModel extends ArrayList<LoginUserModel.LoginUserModelData> {

    public static class LoginUserModelData {
        /**
         * 登录名：手机号、ID号或邮箱
         */
        public String phone;
        /**
         * 登录密码（明文，登录请求时以 MD5 发送）
         */
        public String pwd;
    }
}
