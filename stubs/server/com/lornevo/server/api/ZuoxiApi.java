/*
 * The stand-in of the app's server (stubs/server): the zuoxi (service seat) area. A user opens
 * seats (ZuoxiManagerAddReq: roomid is the seat's name, shangxiawu its time of day, may be empty);
 * each seat gets a meeting number (zuoxinum) of its own, which the app turns into the link and QR
 * code wx_zuoxi_ip + "/home?meet=" + zuoxinum. The seat list (ZuoxiManagerListReq) holds the
 * user's seats that are not ended; ending one (OverZuoxiReq) takes it off the list. Opening seats
 * needs the config switch wx_zuoxi_isopen to be "1". The seats live in this area object, so each
 * server starts with none.
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ZuoxiApi implements Routes.Area {

    /** The longest seat name. */
    public static final int NAME_MAX = 20;

    /** One seat. */
    static final class Seat {
        int id;
        int uid;
        String zuoxiname;
        String zuoxinum;
        String shangxiawu;
        String createtime = Store.now();
        /** Set when the seat was ended; it is then off the list. */
        String overtime;
    }

    /** Every seat by id, ended ones included, in the order they were opened. */
    private final Map<Integer, Seat> seats = new LinkedHashMap<>();
    /** The meeting numbers given so far (an ended seat's number is not given again). */
    private final Set<String> numbers = new HashSet<>();
    private int lastId;

    @Override
    public void register(Routes r) {
        r.login("/zuoxi/list.tio_x", this::list);
        r.login("/zuoxi/add.tio_x", this::add);
        r.login("/zuoxi/over.tio_x", this::over);
    }

    /** ZuoxiManagerListResp: {list: [{id, zuoxiname, zuoxinum, shangxiawu, createtime}]}, oldest first. */
    private Object list(Call c) throws ApiError {
        int uid = c.user().id;
        List<Object> list = new ArrayList<>();
        for (Seat s : seats.values()) {
            if (s.uid != uid || s.overtime != null) continue;
            list.add(Json.map("id", String.valueOf(s.id), "zuoxiname", s.zuoxiname, "zuoxinum", s.zuoxinum,
                    "shangxiawu", s.shangxiawu, "createtime", s.createtime));
        }
        return Json.map("list", list);
    }

    /** roomid (the seat's name), shangxiawu (optional): opens a seat with a new meeting number; data null. */
    private Object add(Call c) throws ApiError {
        Store.User u = c.user();
        if (!"1".equals(c.store().configValue("wx_zuoxi_isopen"))) throw ApiError.fail("坐席功能未开启");
        String name = c.need("roomid", "请输入坐席名称");
        if (name.length() > NAME_MAX) throw ApiError.fail("坐席名称不能超过" + NAME_MAX + "个字");
        Seat s = new Seat();
        s.id = ++lastId;
        s.uid = u.id;
        s.zuoxiname = name;
        s.shangxiawu = c.param("shangxiawu", "");
        s.zuoxinum = newNumber();
        seats.put(s.id, s);
        c.msg("创建成功");
        return null;
    }

    /** id: ends one of the user's own seats; data is the message. */
    private Object over(Call c) throws ApiError {
        int uid = c.user().id;
        int id = c.needId("id", "坐席不存在");
        Seat s = seats.get(id);
        if (s == null || s.uid != uid) throw ApiError.fail("坐席不存在");
        if (s.overtime != null) throw ApiError.fail("坐席已结束");
        s.overtime = Store.now();
        String msg = "坐席已结束";
        c.msg(msg);
        return msg;
    }

    /** An 8-digit meeting number not given before. */
    private String newNumber() {
        String n;
        do {
            n = String.valueOf(10000000 + Store.RANDOM.nextInt(90000000));
        } while (!numbers.add(n));
        return n;
    }
}
