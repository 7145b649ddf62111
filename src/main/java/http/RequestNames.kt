package http

// ktor's HTTP types under the names app.request.InsertRequest imports.

/** ktor's `HttpMethod`. */
typealias Database = io.ktor.http.HttpMethod

/** ktor's `Headers`. */
typealias Headers = io.ktor.http.Headers

/** ktor's `Headers` (InsertRequest takes its headers under this name). */
typealias HeadersBuilder = io.ktor.http.Headers

/** ktor's `HeadersBuilder.build()` under the column-map loaders' name. */
fun HeaderSnapshot(builder: io.ktor.http.HeadersBuilder): io.ktor.http.Headers = builder.build()
