package app.sync

import kotlinx.serialization.Serializable

/**
 * Checkpoint to retrieved items since last updated
 * @param receivedAt Server receiver timestamp
 * @param id Item unique identifier
 */
@Serializable(with = CheckpointSerializer::class)
data class Checkpoint(
    val receivedAt: String,
    val id: String? = null
) {
    companion object {
        /**
         * Earliest possible checkpoint, with no id; used as a start point so the first sync covers
         * everything.
         */
        @JvmField
        val EPOCH = Checkpoint("1970-01-01T00:00:00.000000+00:00")
    }
}
