/*
 * Keeps, for each of three DTO types, a fixed table of child serializers indexed by element
 * position, built once when the file loads and handed out through companion extension properties.
 * Only list and metadata slots are filled; every other slot stays null.
 */
package sync.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/**
 * The child serializers a DTO's serializer takes by element index, built once; only the list and
 * map elements have one. get hands a slot out as the element type in use.
 */
class ChildSerializers(private val slots: Array<KSerializer<*>?>) {
    /**
     * The cast is unchecked, so a wrong T fails only where the serializer is used. A null slot
     * throws on the cast, and an index past the array's end throws ArrayIndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(index: Int): KSerializer<T> = slots[index] as KSerializer<T>
}

/**
 * One map serializer instance is shared by the metadata slot of all three tables.
 */
private val metadataSerializer = MapSerializer(String.serializer(), JsonElement.serializer())

/**
 * An array of 31 covers indices 0 to 30; slot 29 stays null.
 */
private val taskDtoSerializers = ChildSerializers(arrayOfNulls<KSerializer<*>>(31).also {
    it[26] = ListSerializer(SubtaskDto.serializer())
    it[27] = ListSerializer(EventDto.serializer())
    it[28] = ListSerializer(AlertDto.serializer())
    it[30] = metadataSerializer
})

/**
 * An array of 34 covers indices 0 to 33, matching the 0-31 and 32-33 bit split in
 * RecurringDtoFactory; slot 32 stays null.
 */
private val recurringDtoSerializers = ChildSerializers(arrayOfNulls<KSerializer<*>>(34).also {
    it[30] = ListSerializer(SubtaskDto.serializer())
    it[31] = ListSerializer(AlertDto.serializer())
    it[33] = metadataSerializer
})

private val recurringOccurrenceDtoSerializers = ChildSerializers(arrayOfNulls<KSerializer<*>>(16).also {
    it[14] = ListSerializer(SubtaskOccurrenceDto.serializer())
    it[15] = metadataSerializer
})

val TaskDto.Companion.serializers: ChildSerializers get() = taskDtoSerializers

val RecurringDto.Companion.serializers: ChildSerializers get() = recurringDtoSerializers

/**
 * Unlike the other two, this property is named childSerializers.
 */
val RecurringOccurrenceDto.Companion.childSerializers: ChildSerializers get() = recurringOccurrenceDtoSerializers
