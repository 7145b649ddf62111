package app.http.body

/** Invented name of `io.ktor.http.content.OutgoingContent`. */
typealias OutgoingContent = io.ktor.http.content.OutgoingContent
