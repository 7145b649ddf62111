/*
 * Holds a record's revision pair and timestamps as an Identified value, with no serialization
 * support.
 */
package app.settings2

import app.flow2.Identified
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * A bag of sync data for a record.
 */
data class SyncInfo(
    private val replicationRevision: String,
    private val assumeRemoteRevision: String?,
    val createdAt: DateTime,
    val modifiedAt: DateTime?,
) : Identified {
    override fun getReplicationRevision(): String = replicationRevision

    override fun getAssumeRemoteRevision(): String? = assumeRemoteRevision

    companion object {
        /**
         * DateTime.now runs only once, when the companion initializes, so every use of DEFAULT
         * shares that same createdAt.
         */
        val DEFAULT = SyncInfo("0-abc", null, DateTime.now(DateTimeZone.UTC), null)
    }
}
