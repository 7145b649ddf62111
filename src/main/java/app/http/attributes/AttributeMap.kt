/*
 * Gives ktor's Attributes, its map of values looked up by typed keys, a local name.
 */
package app.http.attributes

typealias AttributeMap = io.ktor.util.Attributes
