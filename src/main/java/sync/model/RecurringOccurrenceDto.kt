/*
 * Holds one recurring-item occurrence record as an immutable value that extends Token, so its id,
 * userId, replicationRevision, schemaVersion, receivedAt and assumeRemoteRevision properties
 * override that base type's members. Serialization is routed through
 * RecurringOccurrenceDtoSerializer rather than a plugin-generated serializer. Two constructors
 * build it: the primary one takes every field explicitly, and the secondary one fixes two of them.
 */
package sync.model

import app.datetime.DateTimeSerializer
import app.flow2.Token
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import org.joda.time.DateTime

/**
 * The primary constructor gives defaults only to receivedAt, assumeRemoteRevision, completedAt and
 * orderIndex (all null) and to metadata (an empty map). Every other field, including isDetached
 * and subtaskOccurrences, must be supplied. The secondary constructor has no defaults at all, so
 * callers pass every argument, nulls included. Its subtaskOccurrences parameter must be an
 * ArrayList rather than any List.
 */
@Serializable(with = RecurringOccurrenceDtoSerializer::class)
data class RecurringOccurrenceDto(
    override val id: String,
    override val userId: String,
    override val replicationRevision: String,
    override val schemaVersion: Int,
    @Serializable(with = DateTimeSerializer::class) val createdAt: DateTime,
    @Serializable(with = DateTimeSerializer::class) val modifiedAt: DateTime,
    val isDeleted: Boolean,
    override val receivedAt: String? = null,
    @Transient override val assumeRemoteRevision: String? = null,
    val recurringId: String,
    val day: String,
    @Serializable(with = DateTimeSerializer::class) val completedAt: DateTime? = null,
    val orderIndex: Int? = null,
    val isDetached: Boolean,
    val detachedTask: String? = null,
    val subtaskOccurrences: List<SubtaskOccurrenceDto>,
    val metadata: Map<String, JsonElement> = emptyMap(),
    ) : Token() {
    // Local creation: schema version 1 and no receivedAt yet.
    constructor(
            id: String,
            userId: String,
            replicationRevision: String,
            createdAt: DateTime,
            modifiedAt: DateTime,
            isDeleted: Boolean,
            assumeRemoteRevision: String?,
            recurringId: String,
            day: String,
            completedAt: DateTime?,
            orderIndex: Int?,
            isDetached: Boolean,
            detachedTask: String?,
            subtaskOccurrences: ArrayList<SubtaskOccurrenceDto>,
            metadata: Map<String, JsonElement>,
    ) : this(
            id = id,
            userId = userId,
            replicationRevision = replicationRevision,
            schemaVersion = 1,
            createdAt = createdAt,
            modifiedAt = modifiedAt,
            isDeleted = isDeleted,
            receivedAt = null,
            assumeRemoteRevision = assumeRemoteRevision,
            recurringId = recurringId,
            day = day,
            completedAt = completedAt,
            orderIndex = orderIndex,
            isDetached = isDetached,
            detachedTask = detachedTask,
            subtaskOccurrences = subtaskOccurrences,
            metadata = metadata,
    )
}
