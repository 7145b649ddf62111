/*
 * A response detail entry that carries only its overridden identifier.
 */
package app.ui3

data class AiDisclaimer(override val id: String) : ResponseDetails()
