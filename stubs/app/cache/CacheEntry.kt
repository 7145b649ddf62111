// Stand-in for the cache entry of ConfigCat's Kotlin SDK (com.configcat's Entry: a fetched config
// with its ETag and fetch time), which no registry here serves; only the member the tree uses
// (app.fetch.FetchResult's default entry).
package app.cache

class CacheEntry private constructor() {
    companion object {
        /** The entry of a fetch that brought no config. */
        val EMPTY = CacheEntry()
    }
}
