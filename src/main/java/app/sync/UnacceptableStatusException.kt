package app.sync

/** A server answer with a status the caller cannot accept is an [UnacceptableStatusCode]. */
typealias UnacceptableStatusException = UnacceptableStatusCode
