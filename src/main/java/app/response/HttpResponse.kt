package app.response

/** Invented name of `io.ktor.client.statement.HttpResponse`. */
typealias HttpResponse = io.ktor.client.statement.HttpResponse
