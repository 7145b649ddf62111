package h8

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/** ktor's `HeadersBuilder.build()` as R8 left it (a static call). */
fun o_2(builder: HeadersBuilder): Headers = builder.build()
