package app.call

/** Invented name of `io.ktor.client.call.HttpClientCall`. */
typealias HttpClientCall = io.ktor.client.call.HttpClientCall
