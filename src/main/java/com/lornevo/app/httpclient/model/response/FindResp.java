/*
 * Two-level menu list: each top-level item has a name, icon, url and a children list of leaf
 * items, which have no children of their own.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindResp extends ArrayList<FindResp.FindModel> implements Serializable {

    public static class FindModel implements Serializable {

        public String name;
        public String pid;
        public String id;
        public String icon;
        public String url;
        public List<FindChildModeel> children;
    }


    public static class FindChildModeel implements Serializable {

        public String name;
        public String icon;
        public String pid;
        public String id;
        public String url;
    }

}
