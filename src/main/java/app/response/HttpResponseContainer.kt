package app.response

/** Invented name of `io.ktor.client.statement.HttpResponseContainer`. */
typealias HttpResponseContainer = io.ktor.client.statement.HttpResponseContainer
