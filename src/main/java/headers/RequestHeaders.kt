package headers

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/** ktor's `HeadersBuilder.build()` under the name the by-id and insert fetchers call it by. */
fun RequestHeaders(builder: HeadersBuilder): Headers = builder.build()
