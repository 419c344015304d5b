/*
 * The stand-in of the app's server (stubs/server): the sign-in area. A user signs in once a day;
 * the n-th day of an unbroken run earns 100 * n points (the reward ladder the sign page shows).
 * The "me" tab reads the points (GetJifenReq) and whether today is signed (SignStatusReq); the sign
 * page also signs (SignReq) and reads the run and this month's days (SignLogReq). Points are kept
 * in Store.jifen, where other areas may spend them.
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SignApi implements Routes.Area {

    /** Points of the first day of a run; the n-th day earns n times this. */
    public static final int DAY_POINTS = 100;

    @Override
    public void register(Routes r) {
        r.login("/sign/status.tio_x", c -> signedOn(c.store(), c.user().id, LocalDate.now()));
        r.login("/sign/jifen.tio_x", c -> points(c.store(), c.user().id));
        r.login("/sign/sign.tio_x", SignApi::sign);
        r.login("/sign/log.tio_x", SignApi::log);
    }

    /** The user's points. */
    public static int points(Store s, int uid) {
        return s.jifen.getOrDefault(uid, 0);
    }

    /** Adds (or, negative, takes) points; refused when the user has too few. */
    public static void addPoints(Store s, int uid, int delta) throws ApiError {
        int now = points(s, uid);
        if (now + delta < 0) throw ApiError.fail("积分不足");
        s.jifen.put(uid, now + delta);
    }

    private static boolean signedOn(Store s, int uid, LocalDate day) {
        return s.signDays.getOrDefault(uid, Collections.emptyList()).contains(day.toString());
    }

    /** The unbroken run of signed days that ends today, or yesterday when today is not signed yet. */
    private static int run(Store s, int uid) {
        LocalDate day = LocalDate.now();
        if (!signedOn(s, uid, day)) day = day.minusDays(1);
        int n = 0;
        while (signedOn(s, uid, day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    /** Signs today: the message (data and msg) tells the points earned. */
    private static Object sign(Call c) throws ApiError {
        Store s = c.store();
        int uid = c.user().id;
        LocalDate today = LocalDate.now();
        if (signedOn(s, uid, today)) throw ApiError.fail("今天已经签到过了");
        s.signDays.computeIfAbsent(uid, k -> new ArrayList<>()).add(today.toString());
        int earned = DAY_POINTS * run(s, uid);
        addPoints(s, uid, earned);
        String msg = "签到成功，获得" + earned + "积分";
        c.msg(msg);
        return msg;
    }

    /** SignLogResp: days (the run), list: this month's signed days [{signtime: "yyyy-MM-dd"}] (the calendar matches the date). */
    private static Object log(Call c) throws ApiError {
        Store s = c.store();
        int uid = c.user().id;
        String month = LocalDate.now().toString().substring(0, 7);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String day : s.signDays.getOrDefault(uid, Collections.emptyList())) {
            if (day.startsWith(month)) list.add(Json.map("signtime", day));
        }
        return Json.map("days", run(s, uid), "list", list);
    }
}
