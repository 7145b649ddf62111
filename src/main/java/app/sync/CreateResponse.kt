/*
 * Holds a created row's id and replication revision, with custom serialization.
 */
package app.sync

import kotlinx.serialization.Serializable

@Serializable(with = CreateResponseSerializer::class)
data class CreateResponse(val id: String, val replicationRevision: String) {
}
