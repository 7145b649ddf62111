package app.io

/** ktor's HeadersBuilder under the name the settings fetchers use. */
typealias RequestBuilder = io.ktor.http.HeadersBuilder
