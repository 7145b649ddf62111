/*
 * A TransferException whose description defaults to a fixed row-limit message.
 */
package app.sync

internal data class RowLimitReached(
    val info: String? = "Row limit reached",
) : TransferException(info) {
    override fun describe(): String? {
        return info
    }
}
