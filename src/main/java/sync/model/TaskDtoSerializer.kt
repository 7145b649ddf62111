/*
 * Converts TaskDto to and from a 31-element structure by hand, keyed by the element names and
 * indices declared in the descriptor. The descriptor, childSerializers, serialize and deserialize
 * all share the same index order, so an element that is added or moved must change in all four at
 * once. Serialization writes the elements in index order and skips some optional ones when they
 * are null and defaults are not encoded. Deserialization accepts elements in any order, records
 * each index it reads in a bit set, and checks that set against the required elements before it
 * builds the TaskDto.
 */
package sync.model

import app.datetime.DateTimeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement
import org.joda.time.DateTime

@OptIn(InternalSerializationApi::class)
object TaskDtoSerializer : GeneratedSerializer<TaskDto> {
    /**
     * The boolean in each addElement marks an element optional: true lets it be absent from the
     * input. These flags must agree with the hex mask in deserialize, where each element marked
     * false sets bit n for index n and each element marked true leaves its bit clear.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvanex.core.sync.model.TaskDto", this, 31).apply {
        addElement("id", false)
        addElement("user_id", false)
        addElement("replication_revision", false)
        addElement("schema_version", false)
        addElement("created_at", false)
        addElement("modified_at", false)
        addElement("_deleted", false)
        // Indices 7, 13 to 15, 20, 21, 23, 29 and 30 are the optional ones, and every other
        // element must appear when decoding.
        addElement("received_at", true)

        addElement("title", false)
        addElement("symbol", false)
        addElement("is_symbol_set", false)
        addElement("color", false)

        // day is required yet nullable: the key must be present, though its value may be null.
        addElement("day", false)
        addElement("start_time", true)
        addElement("timezone", true)
        addElement("duration", true)
        addElement("is_all_day", false)
        addElement("is_in_inbox", false)

        addElement("note", false)
        addElement("type", false)
        addElement("order_index", true)
        addElement("calendar_day_index", true)
        addElement("is_reminder_detached", false)
        addElement("completed_at", true)
        addElement("energy_level", false)
        addElement("is_hidden", false)

        addElement("subtasks", false)
        addElement("events", false)
        addElement("alerts", false)
        addElement("alert_sound", true)
        addElement("metadata", true)
    }

    /**
     * PluginGeneratedSerialDescriptor draws each element's descriptor from this array by position,
     * so entry n must be the serializer for element n. Elements 26, 27, 28 and 30 take theirs from
     * TaskDto.serializers at the same indices, and the nullable entries match the fields that
     * accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val dateTimeSerializer = DateTimeSerializer

        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            Int.serializer(),
            dateTimeSerializer,
            dateTimeSerializer,
            Boolean.serializer(),
            stringSerializer.nullable,

            stringSerializer,
            stringSerializer,
            Boolean.serializer(),
            stringSerializer,

            stringSerializer.nullable,
            Float.serializer().nullable,
            stringSerializer.nullable,
            Int.serializer().nullable,
            Boolean.serializer(),
            Boolean.serializer(),

            stringSerializer,
            Int.serializer(),
            Int.serializer().nullable,
            Int.serializer().nullable,
            Boolean.serializer(),
            dateTimeSerializer.nullable,
            Int.serializer(),
            Boolean.serializer(),

            TaskDto.serializers.get<Any?>(26),
            TaskDto.serializers.get<Any?>(27),
            TaskDto.serializers.get<Any?>(28),
            stringSerializer.nullable,
            TaskDto.serializers.get<Any?>(30),
        )
    }

    /**
     * Writes every element in index order, so the order of these calls, not the keys, sets the
     * order of the output.
     */
    override fun serialize(encoder: Encoder, value: TaskDto) = encoder.encodeStructure(descriptor) {
        val stringSerializer = String.serializer()
        val dateTimeSerializer = DateTimeSerializer

        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.userId)
        encodeStringElement(descriptor, 2, value.replicationRevision)
        encodeIntElement(descriptor, 3, value.schemaVersion)
        encodeSerializableElement(descriptor, 4, dateTimeSerializer, value.createdAt)
        encodeSerializableElement(descriptor, 5, dateTimeSerializer, value.modifiedAt)
        encodeBooleanElement(descriptor, 6, value.isDeleted)
        // An optional element that is null is left out entirely unless the encoder asks for
        // defaults to be written, while a non-null value is always written. The same test guards
        // elements 13, 14 and 15.
        if (shouldEncodeElementDefault(descriptor, 7) || value.receivedAt != null) encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.receivedAt)

        encodeStringElement(descriptor, 8, value.title)
        encodeStringElement(descriptor, 9, value.symbol)
        encodeBooleanElement(descriptor, 10, value.isSymbolSet)
        encodeStringElement(descriptor, 11, value.color)

        // day is required, so it is written even when null, as an explicit null value.
        encodeNullableSerializableElement(descriptor, 12, stringSerializer, value.day)
        if (shouldEncodeElementDefault(descriptor, 13) || value.startTime != null) encodeNullableSerializableElement(descriptor, 13, Float.serializer(), value.startTime)
        if (shouldEncodeElementDefault(descriptor, 14) || value.timezone != null) encodeNullableSerializableElement(descriptor, 14, stringSerializer, value.timezone)
        if (shouldEncodeElementDefault(descriptor, 15) || value.duration != null) encodeNullableSerializableElement(descriptor, 15, Int.serializer(), value.duration)
        encodeBooleanElement(descriptor, 16, value.isAllDay)
        encodeBooleanElement(descriptor, 17, value.isInInbox)

        encodeStringElement(descriptor, 18, value.note)
        encodeIntElement(descriptor, 19, value.type)
        // orderIndex, calendarDayIndex, completedAt and alertSound are optional in the descriptor
        // but are written without the default check, so a null value still appears in the output.
        encodeNullableSerializableElement(descriptor, 20, Int.serializer(), value.orderIndex)
        encodeNullableSerializableElement(descriptor, 21, Int.serializer(), value.calendarDayIndex)
        encodeBooleanElement(descriptor, 22, value.isReminderDetached)
        encodeNullableSerializableElement(descriptor, 23, dateTimeSerializer, value.completedAt)
        encodeIntElement(descriptor, 24, value.energyLevel)
        encodeBooleanElement(descriptor, 25, value.isHidden)

        // TaskDto.serializers supplies the serializer at the same index as childSerializers does,
        // which keeps the element's descriptor and its encoding in step.
        encodeSerializableElement(descriptor, 26, TaskDto.serializers[26], value.subtasks)
        encodeSerializableElement(descriptor, 27, TaskDto.serializers[27], value.events)
        encodeSerializableElement(descriptor, 28, TaskDto.serializers[28], value.alerts)
        encodeNullableSerializableElement(descriptor, 29, stringSerializer, value.alertSound)
        // metadata is always written, even when it is an empty map.
        encodeSerializableElement(descriptor, 30, TaskDto.serializers[30], value.metadata)
    }

    /**
     * Decoding starts every field as null or at a zero or false placeholder, then fills the fields
     * as indices arrive from decodeElementIndex, which yields -1 once the structure is exhausted.
     */
    override fun deserialize(decoder: Decoder): TaskDto = decoder.decodeStructure(descriptor) {
        val stringSerializer = String.serializer()
        val dateTimeSerializer = DateTimeSerializer

        var id: String? = null
        var userId: String? = null
        var replicationRevision: String? = null
        // Primitive fields start at 0 or false only as placeholders. Each of them is required, so
        // the mask check below ensures that a decoded value replaced the placeholder.
        var schemaVersion = 0
        var createdAt: DateTime? = null
        var modifiedAt: DateTime? = null
        var isDeleted = false
        var receivedAt: String? = null

        var title: String? = null
        var symbol: String? = null
        var isSymbolSet = false
        var color: String? = null

        var day: String? = null
        var startTime: Float? = null
        var timezone: String? = null
        var duration: Int? = null
        var isAllDay = false
        var isInInbox = false

        var note: String? = null
        var type = 0
        var orderIndex: Int? = null
        var calendarDayIndex: Int? = null
        var isReminderDetached = false
        var completedAt: DateTime? = null
        var energyLevel = 0
        var isHidden = false

        var subtasks: List<SubtaskDto>? = null
        var events: List<EventDto>? = null
        var alerts: List<AlertDto>? = null
        var alertSound: String? = null
        var metadata: Map<String, JsonElement>? = null

        // Bit n of seen is set once element n has been read, and indices run only from 0 to 30, so
        // every bit fits in an Int.
        var seen = 0

        input@ while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@input

                0 -> id = decodeStringElement(descriptor, 0)
                1 -> userId = decodeStringElement(descriptor, 1)
                2 -> replicationRevision = decodeStringElement(descriptor, 2)
                3 -> schemaVersion = decodeIntElement(descriptor, 3)
                // The current value is passed as the previous value, so a key that repeats reaches
                // the decoder together with what was read for it before.
                4 -> createdAt = decodeSerializableElement(descriptor, 4, dateTimeSerializer, createdAt)
                5 -> modifiedAt = decodeSerializableElement(descriptor, 5, dateTimeSerializer, modifiedAt)
                6 -> isDeleted = decodeBooleanElement(descriptor, 6)
                7 -> receivedAt = decodeNullableSerializableElement(descriptor, 7, stringSerializer, receivedAt)

                8 -> title = decodeStringElement(descriptor, 8)
                9 -> symbol = decodeStringElement(descriptor, 9)
                10 -> isSymbolSet = decodeBooleanElement(descriptor, 10)
                11 -> color = decodeStringElement(descriptor, 11)

                12 -> day = decodeNullableSerializableElement(descriptor, 12, stringSerializer, day)
                13 -> startTime = decodeNullableSerializableElement(descriptor, 13, Float.serializer(), startTime)
                14 -> timezone = decodeNullableSerializableElement(descriptor, 14, stringSerializer, timezone)
                15 -> duration = decodeNullableSerializableElement(descriptor, 15, Int.serializer(), duration)
                16 -> isAllDay = decodeBooleanElement(descriptor, 16)
                17 -> isInInbox = decodeBooleanElement(descriptor, 17)

                18 -> note = decodeStringElement(descriptor, 18)
                19 -> type = decodeIntElement(descriptor, 19)
                20 -> orderIndex = decodeNullableSerializableElement(descriptor, 20, Int.serializer(), orderIndex)
                21 -> calendarDayIndex = decodeNullableSerializableElement(descriptor, 21, Int.serializer(), calendarDayIndex)
                22 -> isReminderDetached = decodeBooleanElement(descriptor, 22)
                23 -> completedAt = decodeNullableSerializableElement(descriptor, 23, dateTimeSerializer, completedAt)
                24 -> energyLevel = decodeIntElement(descriptor, 24)
                25 -> isHidden = decodeBooleanElement(descriptor, 25)

                26 -> subtasks =
                    decodeSerializableElement(descriptor, 26, TaskDto.serializers[26], subtasks)

                27 -> events =
                    decodeSerializableElement(descriptor, 27, TaskDto.serializers[27], events)

                28 -> alerts =
                    decodeSerializableElement(descriptor, 28, TaskDto.serializers[28], alerts)

                29 -> alertSound = decodeNullableSerializableElement(descriptor, 29, stringSerializer, alertSound)
                30 -> metadata =
                    decodeSerializableElement(descriptor, 30, TaskDto.serializers[30], metadata)

                else -> throw UnknownFieldException(index)
            }
            // The bit is set after the when, so -1 breaks out of the loop and an unknown index
            // throws before any shift happens. Example: reading index 26 (subtasks) sets 1 shl 26,
            // which is 0x4000000. Reading an index twice just sets the same bit again.
            seen = seen or (1 shl index)
        }

        // Every element not marked optional in the descriptor must have been read
        if ((seen and 0x1F4F1F7F) != 0x1F4F1F7F) throwMissingFieldException(seen, 0x1F4F1F7F, descriptor)

        // Example: input without title leaves bit 8 (0x100) clear, so seen and the mask differ and
        // throwMissingFieldException reports the missing element instead of a !! below failing.
        // Each !! on a required element relies on that check. The optional metadata falls back to
        // an empty map when it is absent, while the other optional fields stay null.
        TaskDto(
            id = id!!,
            userId = userId!!,
            replicationRevision = replicationRevision!!,
            schemaVersion = schemaVersion,
            createdAt = createdAt!!,
            modifiedAt = modifiedAt!!,
            isDeleted = isDeleted,
            receivedAt = receivedAt,

            title = title!!,
            symbol = symbol!!,
            isSymbolSet = isSymbolSet,
            color = color!!,
            day = day,
            startTime = startTime,
            timezone = timezone,
            duration = duration,
            isAllDay = isAllDay,
            isInInbox = isInInbox,

            note = note!!,
            type = type,
            orderIndex = orderIndex,
            calendarDayIndex = calendarDayIndex,
            isReminderDetached = isReminderDetached,
            completedAt = completedAt,
            energyLevel = energyLevel,
            isHidden = isHidden,

            subtasks = subtasks!!,
            events = events!!,
            alerts = alerts!!,
            alertSound = alertSound,
            metadata = metadata ?: emptyMap(),
        )
    }
}
