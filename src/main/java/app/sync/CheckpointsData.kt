/*
 * Serializable holder that maps string keys to their Checkpoint entries.
 */
package app.sync

import kotlinx.serialization.Serializable

@Serializable
public data class CheckpointsData(
    val data: Map<String, Checkpoint>
)
