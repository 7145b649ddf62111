/*
 * Gives the ktor client's content-negotiation plugin configuration a local name.
 */
package negotiation

typealias ConverterConfig = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
