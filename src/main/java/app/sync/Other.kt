/*
 * Wraps a ClientException as a TransferException whose description is the optional info.
 */
package app.sync

import net.jalvovia.ClientException

internal data class Other(
    val exception: ClientException,
    val info: String?,
) : TransferException(info) {
    override fun describe(): String? {
        return info
    }
}
