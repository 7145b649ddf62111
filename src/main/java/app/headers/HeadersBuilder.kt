package app.headers

/** Invented name of `io.ktor.http.HeadersBuilder`. */
typealias HeadersBuilder = io.ktor.http.HeadersBuilder
