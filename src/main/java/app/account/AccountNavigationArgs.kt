/*
 * Carries a nullable token plus a timestamp that defaults to the construction time in epoch
 * milliseconds.
 */
package app.account

data class AccountNavigationArgs(
    val token: String?,
    val timestamp: Long = System.currentTimeMillis()
)
