// Stand-in for okgo's cache.CacheMode. The library is not served at the version this project
// calls, so this was written from the project's own call sites.
package com.lzy.okgo.cache;

/** How a request uses the response cache. */
public enum CacheMode {
    /** Network only; nothing is read from or written to the cache (a request's default). */
    NO_CACHE,
    /** Network first; a failed request is answered from the cache when an entry exists. */
    REQUEST_FAILED_READ_CACHE
}
