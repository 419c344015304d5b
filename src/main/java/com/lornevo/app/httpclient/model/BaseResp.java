/*
 * Gson fills these fields by name from the JSON, so any field absent from the reply keeps its
 * default: ok false, code 0, msg and data null. TioHttpClient only hands an object to Gson after
 * checking that "ok" is present.
 */
package com.lornevo.app.httpclient.model;

import java.io.Serializable;

/**
 * 服务端应答的外层：{"ok": true|false, "code": 0, "msg": "...", "data": ...}
 *
 * @param <T> data 的类型
 */
public class BaseResp<T> implements Serializable {

    private boolean ok;
    private int code;
    private String msg;
    private T data;

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseResp{ok=" + ok + ", code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
