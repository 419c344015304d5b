/*
 * Version info with one identical block per platform: the version text, content, download url, an
 * md5 value, and the updateflag and forceflag ints.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

public class GetAppVersionResp implements Serializable {


    public AndroidApp android;
    public IosApp ios;

    public static class IosApp implements Serializable {
        public String version;
        public String content;
        public String url;
        public String md5;
        public int updateflag;
        public int forceflag;
    }

    public static class AndroidApp implements Serializable {
        public String version;
        public String content;
        public String url;
        public String md5;
        public int updateflag;
        public int forceflag;
    }
}
