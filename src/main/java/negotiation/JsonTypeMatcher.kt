/*
 * Gives the ktor client's matcher for JSON content types a local name.
 */
package negotiation

typealias JsonTypeMatcher = io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher
