/*
 * List of avatar border entries, each with an id, the avatarborder value, and create and update
 * times kept as strings.
 */
package com.lornevo.app.httpclient.model.response;

import java.util.ArrayList;

public class AvatarBorderListResp extends ArrayList<AvatarBorderListResp.AvatarBorder>{


    public class AvatarBorder {
        public String id;
        public String avatarborder;
        public String createtime;
        public String updatetime;
    }

}
