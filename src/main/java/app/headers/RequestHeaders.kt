package app.headers

import io.ktor.http.Headers

/** ktor's `HeadersBuilder.build()` under the name ColumnsLoader calls it by. */
fun RequestHeaders(builder: io.ktor.http.HeadersBuilder): Headers = builder.build()
