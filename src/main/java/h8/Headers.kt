package h8

/** ktor's `Headers` under the name PostgrestResponse imports. */
typealias Headers = io.ktor.http.Headers
