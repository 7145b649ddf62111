/*
 * Holds one fetch outcome, which is a cache entry, an optional etag and a cached flag, with the
 * status reduced to two booleans.
 */
package app.fetch

import app.cache.CacheEntry

class FetchResult(
    status: FetchStatus,
    val entry: CacheEntry = CacheEntry.EMPTY,
    val etag: String? = null,
    val cached: Boolean = false,
) {
    val fetched: Boolean = status == FetchStatus.FETCHED
    val notModified: Boolean = status == FetchStatus.NOT_MODIFIED
}
