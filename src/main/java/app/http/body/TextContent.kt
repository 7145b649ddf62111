package app.http.body

/** Invented name of `io.ktor.http.content.TextContent`. */
typealias TextContent = io.ktor.http.content.TextContent
