/*
 * The stand-in of the app's server (stubs/server): real-name authentication. The user sends a real
 * name and an 18-digit mainland ID card number; the stand-in can't ask a registry, so it checks
 * the form (a Chinese name, a valid birth date and the ID number's check digit) and that no other
 * account holds the same ID number. A passed user has "realnameflag": 1 in the current-user view.
 * The ID numbers in use are kept here, one table per server.
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class RealAuthApi implements Routes.Area {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    /** ID number -> the uid that passed with it. */
    private final Map<String, Integer> idcardOwners = new HashMap<>();

    @Override
    public void register(Routes r) {
        r.login("/user/realAuth.tio_x", this::realAuth);
    }

    /** name, idcard. */
    private Object realAuth(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        String name = c.need("name", "请输入真实姓名");
        String idcard = c.need("idcard", "请输入身份证号").toUpperCase(Locale.ROOT);
        if (Integer.valueOf(1).equals(u.extra.get("realnameflag"))) throw ApiError.fail("您已实名认证过");
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,30}")) throw ApiError.fail("请输入正确的真实姓名");
        if (!validIdcard(idcard)) throw ApiError.fail("请输入正确的身份证号");
        Integer owner = idcardOwners.get(idcard);
        if (owner != null && owner != u.id && s.user(owner) != null) throw ApiError.fail("该身份证号已被其他账号认证");
        idcardOwners.put(idcard, u.id);
        u.extra.put("realnameflag", 1);
        c.msg("认证通过");
        return null;
    }

    /** 18 characters: 17 digits (with a real birth date at 7-14) and the check digit (GB 11643). */
    static boolean validIdcard(String id) {
        if (!id.matches("[1-9]\\d{16}[0-9X]")) return false;
        try {
            LocalDate birth = LocalDate.of(Integer.parseInt(id.substring(6, 10)),
                    Integer.parseInt(id.substring(10, 12)), Integer.parseInt(id.substring(12, 14)));
            if (birth.getYear() < 1900 || birth.isAfter(LocalDate.now())) return false;
        } catch (DateTimeException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        return CHECK_DIGITS.charAt(sum % 11) == id.charAt(17);
    }
}
