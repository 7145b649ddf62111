package app.settings2

import app.flow2.Identified
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * A bag of sync data for a record.
 */
data class SyncInfo(
    override val replicationRevision: String,
    override val assumeRemoteRevision: String?,
    val createdAt: DateTime,
    val modifiedAt: DateTime?,
) : Identified {

    companion object {
        /**
         * DEFAULT is built once, when the companion is first used, so its createdAt holds that
         * first-use instant in UTC and never advances.
         */
        val DEFAULT = SyncInfo("0-abc", null, DateTime.now(DateTimeZone.UTC), null)
    }
}
