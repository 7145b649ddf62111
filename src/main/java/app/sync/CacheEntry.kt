package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A written row's replication revision as the server gives it back (`select=replication_revision`). */
@Serializable
data class CacheEntry(
    @SerialName("replication_revision") val replicationRevision: String,
)
