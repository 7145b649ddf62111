/*
 * Gives ktor's AttributeKey a local name; its type parameter fixes the value type stored under it.
 */
package app.http.attributes

typealias TypedKey<T> = io.ktor.util.AttributeKey<T>
