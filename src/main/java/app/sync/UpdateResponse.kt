/*
 * Serializable holder for the replication revision returned for one row.
 */
package app.sync

import kotlinx.serialization.Serializable

@Serializable
data class UpdateResponse(val replicationRevision: String)
