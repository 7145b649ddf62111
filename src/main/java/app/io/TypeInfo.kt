package app.io

/** Invented name of `io.ktor.util.reflect.TypeInfo`. */
typealias TypeInfo = io.ktor.util.reflect.TypeInfo
