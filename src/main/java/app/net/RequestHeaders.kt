package app.net

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/** ktor's `HeadersBuilder.build()` under the recurring fetchers' name. */
fun RequestHeaders(builder: HeadersBuilder): Headers = builder.build()
