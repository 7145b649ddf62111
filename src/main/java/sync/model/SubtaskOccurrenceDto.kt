/*
 * Holds one subtask occurrence: its own id, its subtask's id and a completion time that defaults
 * to null.
 */
package sync.model

import app.datetime.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Serializable(with = SubtaskOccurrenceDtoSerializer::class)
data class SubtaskOccurrenceDto(
    val id: String,
    val subtaskId: String,
    @Serializable(with = DateTimeSerializer::class) val completedAt: DateTime? = null,
)
