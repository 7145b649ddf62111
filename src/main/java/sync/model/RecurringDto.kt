/*
 * Declares the recurring-item record exchanged by sync, extending Token and overriding its shared
 * identity and revision members. The file-level annotation registers DateTimeSerializer for the
 * DateTime types declared here. Encoding and decoding are delegated to RecurringDtoSerializer,
 * which is named on the class.
 */
@file:UseSerializers(DateTimeSerializer::class)

package sync.model

import app.datetime.DateTimeSerializer
import app.flow2.Token
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.json.JsonElement
import org.joda.time.DateTime

/**
 * Constructor defaults let callers omit schemaVersion (3), metadata (an empty map) and receivedAt,
 * assumeRemoteRevision, startTime, timezone, duration, endDay and alertSound (all null). Every
 * other field, including the seven weekday flags, must be passed.
 */
@Serializable(with = RecurringDtoSerializer::class)
data class RecurringDto(
    override val id: String,
    override val userId: String,
    override val replicationRevision: String,
    @Required
    override val schemaVersion: Int = 3,
    val createdAt: DateTime,
    val modifiedAt: DateTime,
    val isDeleted: Boolean,
    override val receivedAt: String? = null,
    @Transient
    override val assumeRemoteRevision: String? = null,
    val title: String,
    val symbol: String,
    val isSymbolSet: Boolean,
    val color: String,
    val startTime: Float? = null,
    val timezone: String? = null,
    val duration: Int? = null,
    val isAllDay: Boolean,
    val note: String,
    val type: Int,
    val recurringType: Int,
    val interval: Int,
    val monday: Boolean,
    val tuesday: Boolean,
    val wednesday: Boolean,
    val thursday: Boolean,
    val friday: Boolean,
    val saturday: Boolean,
    val sunday: Boolean,
    val startDay: DateTime,
    val endDay: DateTime? = null,
    val energyLevel: Int,
    val subtasks: List<SubtaskDto>,
    val alerts: List<AlertDto>,
    val alertSound: String? = null,
    val metadata: Map<String, JsonElement> = emptyMap()
) : Token()
