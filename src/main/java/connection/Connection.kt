package connection

/** The connection a feature-flag fetcher holds and closes (its HTTP client). */
typealias Connection = java.io.Closeable
