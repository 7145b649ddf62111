package h8

import io.ktor.http.ContentType

/** R8 name of ktor's `ContentType.Application` group; `a` is its `Json` member. */
typealias b_2 = ContentType.Application

val ContentType.Application.a: ContentType get() = Json

/** R8 name of ktor's `ContentType.match(pattern)`. */
fun ContentType.f(pattern: ContentType): Boolean = match(pattern)
