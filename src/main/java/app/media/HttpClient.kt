package app.media

/** Invented name of `io.ktor.client.HttpClient`. */
typealias HttpClient = io.ktor.client.HttpClient
