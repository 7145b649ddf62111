package app.http

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/** ktor's `HeadersBuilder.build()` under the name the insert loaders call it by. */
fun RequestHeaders(builder: HeadersBuilder): Headers = builder.build()
