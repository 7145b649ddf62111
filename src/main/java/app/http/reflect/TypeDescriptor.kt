/*
 * Gives ktor's TypeInfo, its runtime description of a Kotlin type, a local name.
 */
package app.http.reflect

typealias TypeDescriptor = io.ktor.util.reflect.TypeInfo
