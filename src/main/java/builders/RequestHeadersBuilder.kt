package builders

/** ktor's HeadersBuilder under the name the by-id and insert fetchers use. */
typealias RequestHeadersBuilder = io.ktor.http.HeadersBuilder
