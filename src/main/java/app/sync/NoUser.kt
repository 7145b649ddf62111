/*
 * Signals a transfer failure for a missing user, with optional info passed to TransferException.
 */
package app.sync

data class NoUser(val info: String? = null) : TransferException(info)
