package http

/** Invented name of `io.ktor.http.ContentType`. */
typealias ContentType = io.ktor.http.ContentType
