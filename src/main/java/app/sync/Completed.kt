/*
 * Marks a transfer as finished and carries the time it completed as a DateTime.
 */
package app.sync

import org.joda.time.DateTime

data class Completed(
    val date: DateTime,
) : TransferProgress()
