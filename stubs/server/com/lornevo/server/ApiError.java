/*
 * The stand-in of the app's server (stubs/server): a refusal that a handler throws. The server
 * turns it into the answer {"ok": false, "code": code, "msg": msg, "data": null}.
 */
package com.lornevo.server;

public final class ApiError extends Exception {

    private static final long serialVersionUID = 1L;

    /** A request that needs a login came without a valid tio_session cookie. */
    public static final int NEED_LOGIN = 1001;
    /** A rule or a parameter refused the request. */
    public static final int FAILED = 400;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg, null, false, false);
        this.code = code;
    }

    public static ApiError fail(String msg) {
        return new ApiError(FAILED, msg);
    }

    public static ApiError needLogin() {
        return new ApiError(NEED_LOGIN, "请先登录");
    }
}
