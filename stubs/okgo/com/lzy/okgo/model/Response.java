// Stand-in for okgo's model.Response. The library is not served at the version this project
// calls, so this was written from the project's own call sites; the project's HTTP core builds
// instances with success / error.
package com.lzy.okgo.model;

/** Outcome of one request: a parsed body, or the exception that ended it. */
public final class Response<T> {

    private final T body;
    private final Throwable exception;

    private Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body, null);
    }

    public static <T> Response<T> error(Throwable exception) {
        return new Response<>(null, exception);
    }

    /** The parsed body; null for an error. */
    public T body() {
        return body;
    }

    /** Why the request failed; null for a success. */
    public Throwable getException() {
        return exception;
    }
}
