package headers

/** ktor's HeadersBuilder under the name the column map loaders use. */
typealias JsonReaderTape = io.ktor.http.HeadersBuilder
