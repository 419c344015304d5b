/*
 * Sends API requests through one shared OkHttpClient and hands every outcome back on the main
 * thread. Each public entry point gives execute a RequestFactory that builds the request lazily
 * and a Sink for the result. execute enqueues the call, reads the body, parses the BaseResp
 * envelope and passes it to the Sink. The Sink then routes it to a TioCallback, split on ok, or to
 * a TaoCallback, which gets the whole envelope. Requests in REQUEST_FAILED_READ_CACHE mode store
 * ok bodies in SharedPreferences and replay them when a later call fails. Cancelling works through
 * the request tag: cancel stops matching calls, and each main-thread delivery checks isCanceled
 * first.
 */
package com.lornevo.app.httpclient;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.callback.TaoCallback;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.callback.TioFileCallback;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.httpclient.utils.MD5Utils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 接口请求：发到 HttpCache.getBaseUrl() + path()，在 OkHttp 的线程池中执行，回调在主线程。
 * GET 参数在查询串中，POST 为表单，upload 为 multipart，postJson 为 JSON 请求体。
 * 应答 {"ok", "code", "msg", "data"} 按 bodyType() 解析；会话 cookie 保存在内存和 SharedPreferences 中。
 */
public class TioHttpClient {

    private static final String TAG = "TioHttpClient";
    /**
     * SharedPreferences file that holds raw response bodies keyed by cacheKey; clearCache empties
     * it.
     */
    private static final String SP_CACHE = "tio_http_cache";
    private static final MediaType MEDIA_JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * OkHttp runs Callback methods on its own threads, so every caller-facing callback is posted
     * through this main-looper handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();
    /**
     * Built on first use in getClient; volatile so the double-checked lock hands other threads a
     * fully built client.
     */
    private static volatile OkHttpClient client;

    /**
     * The second null check inside the class lock keeps two threads from each building a client
     * with its own cookie jar and connection pool.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (TioHttpClient.class) {
                if (client == null) {
                    // When a connect or read exceeds these limits, onFailure receives a
                    // SocketTimeoutException, which errorMsg turns into the timeout text.
                    client = new OkHttpClient.Builder()
                            .cookieJar(new TioCookieJar())
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * 资源地址（图片、文件等）
     */
    public static String getResUrl() {
        return HttpCache.getResUrl();
    }

    // ====================================================================================
    // TioCallback：ok -> onTioSuccess(data)；否则 onTioError(msg, resp)；网络失败 onTioError(msg, null)
    // ====================================================================================

    public static <T> void get(BaseReq<T> req, TioCallback<T> callback) {
        // The builder is created inside the lambda so that execute catches an
        // IllegalArgumentException from url(), such as one caused by a bad base URL, and reports
        // it through the callback instead of throwing to the caller.
        execute(req, () -> new Request.Builder().url(queryUrl(req)).get(), tioSink(callback));
    }

    public static <T> void post(BaseReq<T> req, TioCallback<T> callback) {
        // formBody drops entries whose value is null, so an unset optional parameter is simply not
        // sent.
        execute(req, () -> new Request.Builder().url(url(req)).post(formBody(req.params())), tioSink(callback));
    }

    /**
     * 以 JSON 请求体（paramsJson()）POST
     */
    public static <T> void postJson(BaseReq<T> req, TioCallback<T> callback) {
        // The body is the text of paramsJson(), so a request that overrides paramsJson can send
        // JSON that differs from params().
        execute(req, () -> new Request.Builder().url(url(req))
                .post(RequestBody.create(req.paramsJson().toString(), MEDIA_JSON)), tioSink(callback));
    }

    /**
     * multipart 上传：params() 为文本字段，fileParams() 为文件
     */
    public static <T> void upload(BaseReq<T> req, TioCallback<T> callback) {
        // multipartBody throws when a file entry is null or not a regular file; because it runs
        // inside the factory, that reaches the caller as onTioError with a null resp.
        execute(req, () -> new Request.Builder().url(url(req)).post(multipartBody(req)), tioSink(callback));
    }

    // ====================================================================================
    // TaoCallback：收到应答 -> onSuccess（body 为整个应答）；失败 -> onError；之后 onFinish
    // ====================================================================================

    public static <T> void get(Object tag, BaseReq<T> req, TaoCallback<BaseResp<T>> callback) {
        // execute copies this tag onto the OkHttp request, which is what lets cancel(tag) find the
        // call later.
        req.setCancelTag(tag);
        execute(req, () -> new Request.Builder().url(queryUrl(req)).get(), taoSink(callback));
    }

    public static <T> void post(Object tag, BaseReq<T> req, TaoCallback<BaseResp<T>> callback) {
        req.setCancelTag(tag);
        execute(req, () -> new Request.Builder().url(url(req)).post(formBody(req.params())), taoSink(callback));
    }

    /**
     * 取消 tag（setCancelTag）下未完成的请求，它们不再回调
     */
    public static void cancel(Object tag) {
        // With a null tag the method returns at once; requests sent without a tag are never
        // matched here.
        if (tag == null) {
            return;
        }
        // Both lists are scanned: a call waiting for a dispatcher slot is only in queuedCalls, and
        // one already in flight is only in runningCalls.
        for (Call call : getClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                // OkHttp may still report onFailure for a cancelled call, but the success, error
                // and finish paths all check isCanceled and skip it.
                call.cancel();
            }
        }
        for (Call call : getClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * 下载 url 到 callback.getDestFile(url)
     */
    public static void download(Object tag, String url, TioFileCallback callback) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for an unparseable address; it
            // is caught here and reported as onError then onFinish on the main thread.
            request = new Request.Builder().url(url).tag(tag).build();
        } catch (RuntimeException e) {
            MAIN.post(() -> {
                callback.onError(Response.error(new IOException("下载地址无效：" + url, e)));
                callback.onFinish();
            });
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // try-with-resources closes the body on every path, including the ServerException
                // thrown just below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // ServerException is an IOException, so a non-2xx status goes to the same
                        // catch and fail path as a network error.
                        throw new ServerException("下载失败（" + response.code() + "）");
                    }
                    File dest = callback.getDestFile(url);
                    File dir = dest.getParentFile();
                    // The parent directory is created only when it is missing; if that fails,
                    // nothing is written and the error goes to fail.
                    if (dir != null && !dir.exists() && !dir.mkdirs()) {
                        throw new IOException("无法创建目录：" + dir);
                    }
                    // contentLength is -1 when the server sends no length, and that value is
                    // passed to onProgress unchanged.
                    long total = body.contentLength();
                    long current = 0;
                    long lastPost = 0;
                    // Data goes to dest plus ".tmp" and is renamed only after the whole stream has
                    // been read, so dest never holds a partial download.
                    File tmp = new File(dest.getPath() + ".tmp");
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            current += n;
                            long now = System.currentTimeMillis();
                            // Progress is posted at most once per 100 ms. The first chunk always
                            // posts because lastPost starts at 0, so a read spread over 300 ms
                            // yields about four progress callbacks however many 8 KB chunks
                            // arrive.
                            if (now - lastPost >= 100) {
                                lastPost = now;
                                // Copied to an effectively final local so the posted lambda
                                // reports this chunk's count.
                                long progress = current;
                                MAIN.post(() -> callback.onProgress(progress, total));
                            }
                        }
                    } catch (IOException e) {
                        // The partial temp file is removed before the error is rethrown to the
                        // outer catch.
                        tmp.delete();
                        throw e;
                    }
                    // renameTo reports failure by returning false rather than by throwing, so the
                    // temp file is cleaned up here and the failure is turned into an IOException.
                    if (!tmp.renameTo(dest)) {
                        tmp.delete();
                        throw new IOException("无法保存文件：" + dest);
                    }
                    long done = current;
                    // The throttle may have skipped the last chunk, so a final onProgress with the
                    // full count comes before onSuccess.
                    MAIN.post(() -> {
                        if (call.isCanceled()) {
                            return;
                        }
                        callback.onProgress(done, total);
                        callback.onSuccess(Response.success(dest));
                        callback.onFinish();
                    });
                } catch (IOException e) {
                    fail(call, e);
                }
            }

            // Shared by onFailure and the errors in onResponse; posts onError then onFinish unless
            // the call was cancelled.
            private void fail(Call call, IOException e) {
                MAIN.post(() -> {
                    if (call.isCanceled()) {
                        return;
                    }
                    callback.onError(Response.error(e));
                    callback.onFinish();
                });
            }
        });
    }

    // ====================================================================================
    // 执行与解析
    // ====================================================================================

    private interface RequestFactory {
        /**
         * Invoked once inside execute's try block, so any RuntimeException raised while building
         * the URL or body becomes a Sink.onFail instead of escaping.
         */
        Request.Builder create();
    }

    /**
     * 应答的去向
     */
    private interface Sink {
        /**
         * Receives any parsed envelope, whether ok is true or false, including one replayed from
         * the cache.
         */
        void onResp(BaseResp<?> resp);

        /**
         * Receives build errors, network errors and ServerException.
         */
        void onFail(Throwable e);
    }

    /**
     * Builds, tags and enqueues the request; the Sink is called once on the main thread, with an
     * envelope or an error, unless the call is cancelled first.
     */
    private static void execute(BaseReq<?> req, RequestFactory factory, Sink sink) {
        Request request;
        try {
            Request.Builder builder = factory.create();
            if (req.getCancelTag() != null) {
                builder.tag(req.getCancelTag());
            }
            request = builder.build();
        } catch (RuntimeException e) {
            // A request that could not be built never reaches OkHttp and cannot be cancelled, but
            // the failure is still posted, so the callback runs later rather than inside the
            // caller's stack.
            Log.w(TAG, "request not built: " + e.getMessage(), e);
            MAIN.post(() -> sink.onFail(e));
            return;
        }
        // bodyType and the cache key are computed on the caller's thread before enqueueing, so the
        // OkHttp thread never calls back into req.
        Type type = req.bodyType();
        // Only REQUEST_FAILED_READ_CACHE gets a key; in every other mode cacheKey stays null and
        // the cache is neither written nor read.
        String cacheKey = req.getCacheMode() == CacheMode.REQUEST_FAILED_READ_CACHE ? cacheKey(request, req) : null;

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    // string() reads the whole body into memory; a missing body becomes "", which
                    // parse turns into null and so into a ServerException.
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    fail(call, e);
                    return;
                }
                BaseResp<?> resp = parse(body, type);
                // A body that is not an envelope yields "数据解析失败" on a 2xx status and otherwise the
                // status code; for example an HTML 502 page gives "服务器错误（502）". A valid envelope
                // on a non-2xx status is still delivered as a response.
                if (resp == null) {
                    fail(call, new ServerException(response.isSuccessful() ? "数据解析失败" : "服务器错误（" + response.code() + "）"));
                    return;
                }
                // Only ok envelopes are stored, so a later failure never replays a server error;
                // the raw body text is kept and parsed again on use.
                if (cacheKey != null && resp.isOk()) {
                    SPUtils.getInstance(SP_CACHE).put(cacheKey, body);
                }
                deliver(call, () -> sink.onResp(resp));
            }

            // Cancelled calls stay silent. Otherwise a stored body that still parses answers the
            // failure as a normal response, and only without one does the error reach onFail.
            private void fail(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                if (cacheKey != null) {
                    String cached = SPUtils.getInstance(SP_CACHE).getString(cacheKey, null);
                    BaseResp<?> resp = cached == null ? null : parse(cached, type);
                    if (resp != null) {
                        Log.i(TAG, "request failed (" + e.getMessage() + "), answered from cache: " + call.request().url());
                        deliver(call, () -> sink.onResp(resp));
                        return;
                    }
                }
                Log.w(TAG, "request failed: " + call.request().url() + " " + e.getMessage());
                deliver(call, () -> sink.onFail(e));
            }
        });
    }

    /**
     * isCanceled is checked again on the main thread because cancel can run between the post and
     * its execution.
     */
    private static void deliver(Call call, Runnable runnable) {
        MAIN.post(() -> {
            if (!call.isCanceled()) {
                runnable.run();
            }
        });
    }

    /**
     * 把应答解析为 bodyType（BaseResp&lt;X&gt;，或 X 时按 BaseResp&lt;X&gt;）；不是应答外层时返回 null。
     * data 与声明的类型不符时保留 ok/code/msg，data 为 null。
     */
    private static BaseResp<?> parse(String body, Type type) {
        JsonElement json;
        try {
            json = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return null;
        }
        // Only a JSON object that has an "ok" field counts as an envelope; "[]" and {"code":0}
        // both give null.
        if (!json.isJsonObject() || !json.getAsJsonObject().has("ok")) {
            return null;
        }
        // A bodyType that is already BaseResp or a subclass is used as is; any other type is
        // wrapped, so ActChatResp becomes BaseResp<ActChatResp>.
        Type envelope = BaseResp.class.isAssignableFrom(TypeToken.get(type).getRawType())
                ? type : TypeToken.getParameterized(BaseResp.class, type).getType();
        try {
            return GSON.fromJson(json, envelope);
        } catch (RuntimeException e) {
            Log.w(TAG, "data does not match " + type + ": " + e.getMessage());
            // A copy without "data" is parsed as a raw BaseResp, so ok, code and msg survive with
            // data null, and the parsed tree itself is left unchanged.
            JsonObject head = json.getAsJsonObject().deepCopy();
            head.remove("data");
            return GSON.fromJson(head, BaseResp.class);
        }
    }

    /**
     * A null callback drops the result. An ok envelope goes to onTioSuccess, any other goes to
     * onTioError with msg and envelope, and failures get errorMsg text with a null resp.
     */
    private static <T> Sink tioSink(TioCallback<T> callback) {
        return new Sink() {
            @Override
            @SuppressWarnings("unchecked")
            public void onResp(BaseResp<?> resp) {
                if (callback == null) {
                    return;
                }
                // The unchecked cast relies on the request's bodyType() describing BaseResp of the
                // same T that the callback declares.
                BaseResp<T> r = (BaseResp<T>) resp;
                if (r.isOk()) {
                    callback.onTioSuccess(wantsVoid(callback) ? null : r.getData());
                } else {
                    callback.onTioError(r.getMsg(), r);
                }
            }

            @Override
            public void onFail(Throwable e) {
                if (callback != null) {
                    callback.onTioError(errorMsg(e), null);
                }
            }
        };
    }

    /**
     * onFinish always follows onSuccess or onError, and an envelope with ok false still counts as
     * onSuccess.
     */
    private static <T> Sink taoSink(TaoCallback<BaseResp<T>> callback) {
        return new Sink() {
            @Override
            @SuppressWarnings("unchecked")
            public void onResp(BaseResp<?> resp) {
                if (callback != null) {
                    callback.onSuccess(Response.success((BaseResp<T>) resp));
                    callback.onFinish();
                }
            }

            @Override
            public void onFail(Throwable e) {
                if (callback != null) {
                    callback.onError(Response.error(e));
                    callback.onFinish();
                }
            }
        };
    }

    /**
     * 回调声明为 TioCallback&lt;Void&gt; 时只关心成功与否，data 一律给 null
     */
    private static boolean wantsVoid(TioCallback<?> callback) {
        // Only the callback's direct superclass is inspected. An anonymous new
        // TioCallbackImpl<Void>(){} gives TioCallbackImpl<Void> and so true. A plain new
        // TioCallbackImpl<Void>() gives TioCallback<T>, whose argument is a type variable, and so
        // false.
        Type type = callback.getClass().getGenericSuperclass();
        return type instanceof ParameterizedType
                && ((ParameterizedType) type).getActualTypeArguments()[0] == Void.class;
    }

    /**
     * A timeout gets its own text. Other IOExceptions, apart from ServerException, get the generic
     * network text plus any message. ServerException and non-IO errors, such as
     * IllegalArgumentException from url(), keep their own message.
     */
    private static String errorMsg(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络超时，请稍后重试";
        }
        if (e instanceof IOException && !(e instanceof ServerException)) {
            return e.getMessage() == null ? "网络异常，请稍后重试" : "网络异常：" + e.getMessage();
        }
        return e.getMessage();
    }

    /**
     * 收到了应答，但不是可用的应答外层
     */
    private static class ServerException extends IOException {
        ServerException(String message) {
            super(message);
        }
    }

    // ====================================================================================
    // 地址与请求体
    // ====================================================================================

    private static HttpUrl url(BaseReq<?> req) {
        // Plain concatenation with no separator added, so the slash between base URL and path has
        // to come from one of them.
        String url = HttpCache.getBaseUrl() + req.path();
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse returns null instead of throwing; the exception raised here runs inside
        // the factory and reaches the callback.
        if (httpUrl == null) {
            throw new IllegalArgumentException("请求地址无效：" + url);
        }
        return httpUrl;
    }

    private static HttpUrl queryUrl(BaseReq<?> req) {
        // addQueryParameter percent-encodes names and values; null values are skipped, as in the
        // form and multipart builders.
        HttpUrl.Builder builder = url(req).newBuilder();
        for (Map.Entry<String, String> e : nonNull(req.params()).entrySet()) {
            if (e.getValue() != null) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    private static RequestBody formBody(TioMap<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> e : nonNull(params).entrySet()) {
            if (e.getValue() != null) {
                builder.add(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    private static RequestBody multipartBody(BaseReq<?> req) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : nonNull(req.params()).entrySet()) {
            if (e.getValue() != null) {
                builder.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        TioMap<String, File> files = req.fileParams();
        if (files != null) {
            for (Map.Entry<String, File> e : files.entrySet()) {
                File file = e.getValue();
                // A single missing file fails the whole request before anything is sent.
                if (file == null || !file.isFile()) {
                    throw new IllegalArgumentException("文件不存在：" + file);
                }
                // The type is guessed from the file extension, so "a.png" gives image/png, and a
                // name with no known extension falls back to application/octet-stream.
                String contentType = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(contentType == null ? "application/octet-stream" : contentType);
                builder.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(file, mediaType));
            }
        }
        return builder.build();
    }

    /**
     * Lets a params() that returns null behave like an empty map.
     */
    private static <K, V> Map<K, V> nonNull(Map<K, V> map) {
        return map == null ? new TreeMap<>() : map;
    }

    /**
     * 缓存键：方法 + 地址 + 参数
     */
    private static String cacheKey(Request request, BaseReq<?> req) {
        return MD5Utils.getMd5(request.method() + " " + request.url() + " " + new TreeMap<>(nonNull(req.params())));
    }

    /**
     * 清除 REQUEST_FAILED_READ_CACHE 请求的缓存（退出登录时）
     */
    public static void clearCache() {
        // Only the response cache is cleared; cookies stored under tio_cookie are kept.
        SPUtils.getInstance(SP_CACHE).clear();
    }

    // ====================================================================================
    // Cookie
    // ====================================================================================

    /**
     * 保存服务端下发的 cookie（会话），内存中一份，SharedPreferences 中一份，重启后仍然有效
     */
    private static class TioCookieJar implements CookieJar {

        private static final String SP_NAME = "tio_cookie";
        private static final String KEY = "cookies";

        private final List<Cookie> cookies = new ArrayList<>();
        /**
         * Set on the first save or load so that SharedPreferences are read only once per jar.
         */
        private boolean loaded;

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            load();
            long now = System.currentTimeMillis();
            for (Cookie cookie : list) {
                cookies.removeIf(c -> c.name().equals(cookie.name()) && c.domain().equals(cookie.domain())
                        && c.path().equals(cookie.path()));
                if (cookie.expiresAt() > now) {
                    cookies.add(cookie);
                }
            }
            persist();
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            load();
            long now = System.currentTimeMillis();
            if (cookies.removeIf(c -> c.expiresAt() <= now)) {
                persist();
            }
            List<Cookie> out = new ArrayList<>();
            for (Cookie cookie : cookies) {
                if (cookie.matches(url)) {
                    out.add(cookie);
                }
            }
            return out;
        }

        private void load() {
            if (loaded) {
                return;
            }
            loaded = true;
            String json = SPUtils.getInstance(SP_NAME).getString(KEY, null);
            if (json == null) {
                return;
            }
            // Each row is [origin URL, cookie text], and Cookie.parse needs the origin to rebuild
            // domain and path. Rows whose origin or cookie text no longer parses are skipped.
            String[][] rows = GSON.fromJson(json, String[][].class);
            for (String[] row : rows) {
                HttpUrl origin = HttpUrl.parse(row[0]);
                Cookie cookie = origin == null ? null : Cookie.parse(origin, row[1]);
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }

        private void persist() {
            List<String[]> rows = new ArrayList<>();
            for (Cookie cookie : cookies) {
                String origin = (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path();
                rows.add(new String[]{origin, cookie.toString()});
            }
            SPUtils.getInstance(SP_NAME).put(KEY, GSON.toJson(rows));
        }
    }
}
