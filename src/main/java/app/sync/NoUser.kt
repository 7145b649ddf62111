package app.sync

/**
 * Being a data class, two instances with the same info compare equal.
 */
data class NoUser(override val info: String?) : TransferException(info)
