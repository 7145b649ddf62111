/*
 * Holds a subtask's id, title and optional completion time, serialized by SubtaskDtoSerializer.
 */
package sync.model

import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Serializable(with = SubtaskDtoSerializer::class)
data class SubtaskDto(
    val id: String,
    val title: String,
    val completedAt: DateTime?,
)
