package h8

/** R8 name of ktor's HeadersBuilder as PostgrestRequestBuilder's `headers` is cast to it. */
typealias n_2 = io.ktor.http.HeadersBuilder
