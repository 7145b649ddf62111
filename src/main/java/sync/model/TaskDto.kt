/*
 * Serializable sync snapshot of one task, combining the Token replication fields with title,
 * scheduling, completion state and nested subtasks, events and alerts. TaskDtoSerializer handles
 * encoding and decoding, so the field annotations take effect only as far as that serializer
 * honors them.
 */
package sync.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import org.joda.time.DateTime
import app.flow2.Token

/**
 * Callers must supply every property without a default, including note and the three lists.
 * schemaVersion defaults to 3, and metadata defaults to an empty map.
 */
@Serializable(with = TaskDtoSerializer::class)
@SerialName("com.obvanex.core.sync.model.TaskDto")
data class TaskDto(
    override val id: String,
    override val userId: String,
    override val replicationRevision: String,
    @Required override val schemaVersion: Int = 3,
    val createdAt: DateTime,
    val modifiedAt: DateTime,
    val isDeleted: Boolean,
    override val receivedAt: String? = null,
    // Kept locally only, never written to or read from the wire.
    @Transient override val assumeRemoteRevision: String? = null,
    val title: String,
    val symbol: String,
    val isSymbolSet: Boolean,
    val color: String,
    val day: String?,
    val startTime: Float? = null,
    val timezone: String? = null,
    val duration: Int? = null,
    val isAllDay: Boolean,
    val isInInbox: Boolean,
    val note: String,
    val type: Int,
    val orderIndex: Int? = null,
    val calendarDayIndex: Int? = null,
    val isReminderDetached: Boolean,
    val completedAt: DateTime? = null,
    val energyLevel: Int,
    val isHidden: Boolean,
    val subtasks: List<SubtaskDto>,
    val events: List<EventDto>,
    val alerts: List<AlertDto>,
    val alertSound: String? = null,
    val metadata: Map<String, JsonElement> = emptyMap(),
) : Token() {
    /**
     * An empty companion lets extensions be declared on TaskDto.Companion.
     */
    companion object
}
