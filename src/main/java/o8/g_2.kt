package o8

/** R8 name of ktor's HeadersBuilder. */
typealias g_2 = io.ktor.http.HeadersBuilder
