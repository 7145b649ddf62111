/*
 * Maps RecurringOccurrenceDto's sixteen properties to snake_case keys through a hand-written
 * kotlinx.serialization serializer. The descriptor fixes each key's index from 0 to 15, and
 * deserialize and serialize both dispatch on those same indexes. Adding, removing or reordering an
 * element therefore means changing the descriptor, childSerializers, both index sequences and the
 * constructor call together. Decoding reads keys in whatever order the input gives and collects
 * them into nullable locals, building the object only once the structure ends. Encoding writes
 * them back in index order.
 */
package sync.model

import app.datetime.DateTimeSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer
import org.joda.time.DateTime

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object RecurringOccurrenceDtoSerializer : GeneratedSerializer<RecurringOccurrenceDto> {
    /**
     * Element order here defines the indexes used below, and the names are the wire keys, so
     * isDeleted travels as _deleted and recurringId as recurring. The serial-name string is also
     * the class name reported in every MissingFieldException.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.obvanex.core.sync.model.RecurringOccurrenceDto") {
        element<String>("id")
        element<String>("user_id")
        element<String>("replication_revision")
        element<Int>("schema_version")
        element("created_at", DateTimeSerializer.descriptor)
        element("modified_at", DateTimeSerializer.descriptor)
        element<Boolean>("_deleted")
        // Only received_at, completed_at, order_index, detached_task and metadata are flagged
        // optional, which lets a format accept input without them. Every other key, including
        // schema_version, must appear or decoding fails.
        element<String?>("received_at", isOptional = true)
        element<String>("recurring")
        element<String>("day")
        element("completed_at", DateTimeSerializer.nullable.descriptor, isOptional = true)
        element<Int?>("order_index", isOptional = true)
        element<Boolean>("is_detached")
        element<String?>("detached_task", isOptional = true)
        element<List<SubtaskOccurrenceDto>>("subtask_occurrences")
        element<Map<String, JsonElement>>("metadata", isOptional = true)
    }

    /**
     * Entries must match the descriptor positions; 14 and 15 are built from the same list and map
     * element types that the descriptor declares.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        DateTimeSerializer,
        DateTimeSerializer,
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        DateTimeSerializer.nullable,
        Int.serializer().nullable,
        Boolean.serializer(),
        String.serializer().nullable,
        serializer<List<SubtaskOccurrenceDto>>(),
        MapSerializer(String.serializer(), JsonElement.serializer())
    )

    /**
     * Each local starts as null, so after the loop null means the key never arrived; this is how a
     * missing required field is detected.
     */
    override fun deserialize(decoder: Decoder): RecurringOccurrenceDto = decoder.decodeStructure(descriptor) {
        var id: String? = null
        var userId: String? = null
        var replicationRevision: String? = null
        var schemaVersion: Int? = null
        var createdAt: DateTime? = null
        var modifiedAt: DateTime? = null
        var isDeleted: Boolean? = null
        var receivedAt: String? = null
        var recurringId: String? = null
        var day: String? = null
        var completedAt: DateTime? = null
        var orderIndex: Int? = null
        var isDetached: Boolean? = null
        var detachedTask: String? = null
        var subtaskOccurrences: List<SubtaskOccurrenceDto>? = null
        var metadata: Map<String, JsonElement>? = null

        // decodeElementIndex returns the index of the next key present in the input, in input
        // order, until DECODE_DONE. A repeated key for a primitive element is simply overwritten,
        // so the last occurrence wins.
        loop@ while (true) {
            // Any index outside 0 to 15 raises UnknownFieldException. Whether an unrecognised key
            // in the input ever reaches this branch depends on how the decoder itself handles
            // unknown keys.
            when (val index = decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> id = decodeStringElement(descriptor, 0)
                1 -> userId = decodeStringElement(descriptor, 1)
                2 -> replicationRevision = decodeStringElement(descriptor, 2)
                3 -> schemaVersion = decodeIntElement(descriptor, 3)
                // Object elements pass the current local as previousValue, so a second occurrence
                // of the same key reaches the deserializer together with the first result.
                4 -> createdAt = decodeSerializableElement(descriptor, 4, DateTimeSerializer, createdAt)
                5 -> modifiedAt = decodeSerializableElement(descriptor, 5, DateTimeSerializer, modifiedAt)
                6 -> isDeleted = decodeBooleanElement(descriptor, 6)
                7 -> receivedAt = decodeNullableSerializableElement(descriptor, 7, String.serializer(), receivedAt)
                8 -> recurringId = decodeStringElement(descriptor, 8)
                9 -> day = decodeStringElement(descriptor, 9)
                10 -> completedAt = decodeNullableSerializableElement(descriptor, 10, DateTimeSerializer, completedAt)
                11 -> orderIndex = decodeNullableSerializableElement(descriptor, 11, Int.serializer(), orderIndex)
                12 -> isDetached = decodeBooleanElement(descriptor, 12)
                13 -> detachedTask = decodeNullableSerializableElement(descriptor, 13, String.serializer(), detachedTask)
                14 -> subtaskOccurrences = decodeSerializableElement(descriptor, 14, serializer<List<SubtaskOccurrenceDto>>(), subtaskOccurrences)
                15 -> metadata = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 15,
                    deserializer = MapSerializer(String.serializer(), JsonElement.serializer()),
                    previousValue = metadata
                )
                else -> throw UnknownFieldException(index)
            }
        }
        // Required fields are unwrapped with ?: throw. For example, input lacking day but
        // otherwise complete fails with a MissingFieldException naming day. Optional nullables
        // pass through as null, and an absent metadata becomes an empty map rather than null.
        RecurringOccurrenceDto(
            id = id ?: throw MissingFieldException("id", "com.obvanex.core.sync.model.RecurringOccurrenceDto"),
            userId = userId
                ?: throw MissingFieldException("user_id", "com.obvanex.core.sync.model.RecurringOccurrenceDto"),
            replicationRevision = replicationRevision
                ?: throw MissingFieldException(
                    "replication_revision",
                    "com.obvanex.core.sync.model.RecurringOccurrenceDto"
                ),
            schemaVersion = schemaVersion
                ?: throw MissingFieldException("schema_version", "com.obvanex.core.sync.model.RecurringOccurrenceDto"),
            createdAt = createdAt
                ?: throw MissingFieldException("created_at", "com.obvanex.core.sync.model.RecurringOccurrenceDto"),
            modifiedAt = modifiedAt
                ?: throw MissingFieldException("modified_at", "com.obvanex.core.sync.model.RecurringOccurrenceDto"),
            isDeleted = isDeleted
                ?: throw MissingFieldException("_deleted", "com.obvanex.core.sync.model.RecurringOccurrenceDto"),
            receivedAt = receivedAt,
            recurringId = recurringId
                ?: throw MissingFieldException("recurring", "com.obvanex.core.sync.model.RecurringOccurrenceDto"),
            day = day ?: throw MissingFieldException("day", "com.obvanex.core.sync.model.RecurringOccurrenceDto"),
            completedAt = completedAt,
            orderIndex = orderIndex,
            isDetached = isDetached
                ?: throw MissingFieldException("is_detached", "com.obvanex.core.sync.model.RecurringOccurrenceDto"),
            detachedTask = detachedTask,
            subtaskOccurrences = subtaskOccurrences
                ?: throw MissingFieldException(
                    "subtask_occurrences",
                    "com.obvanex.core.sync.model.RecurringOccurrenceDto"
                ),
            metadata = metadata ?: emptyMap()
        )
    }

    /**
     * Writes elements in index order 0 to 15, using the same serializers that deserialize reads
     * them with.
     */
    override fun serialize(encoder: Encoder, value: RecurringOccurrenceDto) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.userId)
        encodeStringElement(descriptor, 2, value.replicationRevision)
        encodeIntElement(descriptor, 3, value.schemaVersion)
        encodeSerializableElement(
            descriptor = descriptor,
            index = 4,
            serializer = DateTimeSerializer,
            value = value.createdAt
        )
        encodeSerializableElement(
            descriptor = descriptor,
            index = 5,
            serializer = DateTimeSerializer,
            value = value.modifiedAt
        )
        encodeBooleanElement(descriptor, 6, value.isDeleted)
        // received_at is the only element with a default check. When it is null and the format
        // does not ask for defaults (shouldEncodeElementDefault is false), the key is left out
        // entirely, and decoding then restores null.
        if (shouldEncodeElementDefault(descriptor, 7) || value.receivedAt != null) encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 7,
            serializer = String.serializer(),
            value = value.receivedAt
        )
        encodeStringElement(descriptor, 8, value.recurringId)
        encodeStringElement(descriptor, 9, value.day)
        // completed_at, order_index and detached_task are written unconditionally, so a null value
        // is emitted as an explicit null element instead of being skipped like received_at.
        encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 10,
            serializer = DateTimeSerializer,
            value = value.completedAt
        )
        encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 11,
            serializer = Int.serializer(),
            value = value.orderIndex
        )
        encodeBooleanElement(descriptor, 12, value.isDetached)
        encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 13,
            serializer = String.serializer(),
            value = value.detachedTask
        )
        encodeSerializableElement(
            descriptor = descriptor,
            index = 14,
            serializer = serializer<List<SubtaskOccurrenceDto>>(),
            value = value.subtaskOccurrences
        )
        // metadata is likewise always written, so an empty map still produces an element. After a
        // round trip, an absent key and an empty map both come back as emptyMap().
        encodeSerializableElement(
            descriptor = descriptor,
            index = 15,
            serializer = MapSerializer(String.serializer(), JsonElement.serializer()),
            value = value.metadata
        )
    }
}
