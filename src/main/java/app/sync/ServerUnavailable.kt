/*
 * TransferException with a default message, thrown for two client exception types.
 */
package app.sync

data class ServerUnavailable(
    val info: String? = "Server currently unavailable."
) : TransferException(info)
