package http

/** Invented name of `io.ktor.http.HeaderValue`. */
typealias HeaderValue = io.ktor.http.HeaderValue
