/*
 * Persists the login history as a JSON array of phone/pwd maps in the default SPUtils file. Each
 * public method reads the whole list, edits it in memory and writes it back, and the editing
 * methods write only when something changed. add matches entries by the exact login name.
 * updatePwd and remove use isUser instead, so an entry saved under any of the user's phone,
 * account number, email or login name counts.
 */
package com.lornevo.app.feature.account.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录过的账号列表（登录时记入，切换账号页读取）：[{phone: 登录名, pwd: 密码}]。
 * 当前账号改了密码或被注销后，列表中它的记录随之更新或删除，切换账号时不再用旧密码登录
 */
public class LoginUserSP {

    private static final String KEY_LOGIN_USER_LIST = "loginuserlist";

    /**
     * 登录成功：把账号放到列表最前面（同一账号只留一条）
     */
    public static void add(String loginname, String pwd) {
        List<Map<String, String>> list = read();
        // Walks backwards so that removing an entry doesn't shift the ones not yet checked.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (loginname.equals(list.get(i).get("phone"))) {
                list.remove(i);
            }
        }
        Map<String, String> item = new LinkedHashMap<>();
        item.put("phone", loginname);
        item.put("pwd", pwd);
        // Example: for the list [A, B], a new login as B first drops the old B and then inserts at
        // 0, giving [B, A].
        list.add(0, item);
        SPUtils.getInstance().put(KEY_LOGIN_USER_LIST, GsonUtils.toJson(list));
    }

    /**
     * 当前账号改了密码：它的记录换成新密码
     */
    public static void updatePwd(UserCurrResp user, String pwd) {
        List<Map<String, String>> list = read();
        boolean changed = false;
        for (Map<String, String> item : list) {
            // Every matching entry is updated, not only the first, since one user can be saved
            // under several names.
            if (isUser(user, item.get("phone"))) {
                item.put("pwd", pwd);
                changed = true;
            }
        }
        if (changed) {
            SPUtils.getInstance().put(KEY_LOGIN_USER_LIST, GsonUtils.toJson(list));
        }
    }

    /**
     * 当前账号换了手机号：以原手机号登录的记录改为新手机号
     */
    public static void replaceLoginName(String oldName, String newName) {
        if (TextUtils.isEmpty(oldName) || TextUtils.isEmpty(newName)) {
            return;
        }
        List<Map<String, String>> list = read();
        boolean changed = false;
        for (Map<String, String> item : list) {
            // Exact string match only, so entries saved under an account number or email keep
            // their names.
            if (oldName.equals(item.get("phone"))) {
                item.put("phone", newName);
                changed = true;
            }
        }
        if (changed) {
            SPUtils.getInstance().put(KEY_LOGIN_USER_LIST, GsonUtils.toJson(list));
        }
    }

    /**
     * 当前账号已注销：删除它的记录
     */
    public static void remove(UserCurrResp user) {
        List<Map<String, String>> list = read();
        boolean changed = false;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (isUser(user, list.get(i).get("phone"))) {
                list.remove(i);
                changed = true;
            }
        }
        if (changed) {
            SPUtils.getInstance().put(KEY_LOGIN_USER_LIST, GsonUtils.toJson(list));
        }
    }

    /**
     * 登录名是否为该用户的手机号、账号 ID、邮箱或登录名
     */
    private static boolean isUser(UserCurrResp user, String loginname) {
        // A null user or an empty name never matches, so remove and updatePwd leave the list
        // untouched in that case.
        if (user == null || TextUtils.isEmpty(loginname)) {
            return false;
        }
        return loginname.equals(user.phone) || loginname.equals(user.tiono)
                || loginname.equals(user.email) || loginname.equals(user.loginname);
    }

    private static List<Map<String, String>> read() {
        List<Map<String, String>> list = null;
        String json = SPUtils.getInstance().getString(KEY_LOGIN_USER_LIST);
        if (!TextUtils.isEmpty(json)) {
            list = GsonUtils.fromJson(json, new TypeToken<List<Map<String, String>>>() {
            }.getType());
        }
        // An absent or empty value, or JSON that parses to null, gives an empty mutable list, so
        // callers can add to it without a null check.
        return list == null ? new ArrayList<>() : list;
    }
}
