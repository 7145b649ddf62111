package app.http

/** Invented name of `io.ktor.client.request.HttpResponseData`. */
typealias HttpResponseData = io.ktor.client.request.HttpResponseData
