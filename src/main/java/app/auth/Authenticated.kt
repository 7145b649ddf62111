/*
 * Authenticated auth state carrying the possibly null user and its NetSource.
 */
package app.auth

import app.net.NetSource

data class Authenticated(
    val user: SyncUser?,
    val source: NetSource,
) : AuthState()
