/*
 * Signals that a table's schema version is newer than the readable one, with a default message
 * naming both.
 */
package app.sync

data class UnsupportedSchemaVersion(
    val table: String,
    val version: Int,
    val readVersion: Int,
    val id: String?,
    val info: String = "Unsupported schema version $version for table $table. " +
        "Expected $readVersion.",
) : TransferException(info)
