package app.http

/** ktor's request timeout (the request may be retried). */
typealias RetryException = io.ktor.client.plugins.HttpRequestTimeoutException
