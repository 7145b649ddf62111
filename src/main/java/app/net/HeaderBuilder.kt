package app.net

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/** ktor's `HeadersBuilder.build()` under the name the settings fetchers call it by. */
fun HeaderBuilder(builder: HeadersBuilder): Headers = builder.build()
