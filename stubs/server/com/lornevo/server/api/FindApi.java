/*
 * The stand-in of the app's server (stubs/server): the find page's links (FindReq). An admin
 * (here: /stand-in/find) puts links into named groups; the app shows the first group as its top
 * grid and each other group as a grid of its own, and opens a link's url in its browser.
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FindApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.login("/find/getAllFind.tio_x", c -> all(c.store()));
        r.raw("/stand-in/find", FindApi::add);
    }

    /** FindResp: the groups in the order they were made, each with its links. */
    private static Object all(Store s) {
        List<Object> groups = new ArrayList<>();
        for (Store.FindLink g : s.findLinks) {
            if (g.pid != 0) continue;
            List<Object> children = new ArrayList<>();
            for (Store.FindLink l : s.findLinks) {
                if (l.pid == g.id) children.add(view(l));
            }
            Map<String, Object> m = view(g);
            m.put("children", children);
            groups.add(m);
        }
        return groups;
    }

    private static Map<String, Object> view(Store.FindLink l) {
        return Json.map("id", String.valueOf(l.id), "pid", String.valueOf(l.pid), "name", l.name,
                "icon", l.icon, "url", l.url);
    }

    /** group (its name; made when missing), name, url, icon (optional): adds a link; answers its id. */
    private static Object add(Call c) throws ApiError {
        Store s = c.store();
        String groupName = c.need("group", "缺少参数group");
        String name = c.need("name", "缺少参数name");
        String url = c.need("url", "缺少参数url");
        Store.FindLink group = null;
        for (Store.FindLink l : s.findLinks) {
            if (l.pid == 0 && l.name.equals(groupName)) group = l;
        }
        if (group == null) {
            group = new Store.FindLink();
            group.id = s.next("find", 1);
            group.name = groupName;
            s.findLinks.add(group);
        }
        Store.FindLink link = new Store.FindLink();
        link.id = s.next("find", 1);
        link.pid = group.id;
        link.name = name;
        link.url = url;
        link.icon = c.param("icon", "");
        s.findLinks.add(link);
        return link.id;
    }
}
