package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 服务端配置：接口与资源地址、会话 cookie 名、IM 服务地址等
 */
public class ConfigResp implements Serializable {
    public String api_domain;
    public String res_domain;
    public String route;
    /**
     * 会话 cookie 的名字
     */
    public String session_cookie;
    /**
     * IM 服务地址
     */
    public String im_ip;
    public int im_port;
    /**
     * 上传文件的大小上限（字节）
     */
    public long upload_max_size;
    public String servertime;
}
