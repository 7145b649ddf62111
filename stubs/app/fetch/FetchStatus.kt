// Stand-in for the fetch status of ConfigCat's Kotlin SDK (com.configcat's FetchResponse.Status),
// which no registry here serves; only the values the tree uses (app.fetch.FetchResult).
package app.fetch

enum class FetchStatus {
    FETCHED,
    NOT_MODIFIED,
}
