/*
 * Reads and writes the planner's task record through kotlinx.serialization one field at a time,
 * and all seventeen fields are optional and nullable. The descriptor fixes each field's name and
 * index, and childSerializers lists the matching serializer for each index in the same order.
 * Decoding collects values into locals plus a bitmask of the indices that appeared, then passes
 * both to the task's constructor. Encoding writes a field only when it is non-null or the encoder
 * asks for defaults. The list and enum fields at indices 6, 8 and 16 take their serializers from
 * the task's own childSerializers, so those slots must stay aligned.
 */
package ai.planner.data

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * As an object, one shared instance serves every encode and decode call; it keeps no per-call
 * state, because all decoding progress lives in locals of deserialize.
 */
object ChatGptResultTaskSerializer : GeneratedSerializer<ChatGptResultTask> {
    /**
     * The order of these elements is the index contract: id is index 0 and updateAction is index
     * 16, and each branch in deserialize, each write in serialize and each slot in
     * childSerializers uses the same numbering. Passing true marks every element optional, so
     * input may leave any of them out. Adding or reordering an element means renumbering all three
     * places.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.unorderly.structured.ai_planner.data.ChatGptResultTask", this, 17).also {
            it.addElement("id", true)
            it.addElement("isEditable", true)
            it.addElement("isDeleted", true)
            it.addElement("title", true)
            it.addElement("isCompleted", true)
            it.addElement("notes", true)
            it.addElement("subtasks", true)
            it.addElement("source", true)
            it.addElement("taskType", true)
            it.addElement("start", true)
            it.addElement("end", true)
            it.addElement("timeZone", true)
            it.addElement("day", true)
            it.addElement("duration", true)
            it.addElement("energyPoints", true)
            it.addElement("recurrenceRule", true)
            it.addElement("updateAction", true)
        }

    /**
     * Returns one serializer per descriptor element in index order, each wrapped with nullable so
     * that every field accepts an explicit null. Slots 6, 8 and 16 reuse the task's own child
     * serializers and slot 15 uses RecurrenceRuleSerializer; deserialize and serialize take these
     * from the same sources directly rather than through this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            ChatGptResultTask.childSerializers()[6].nullable,
            String.serializer().nullable,
            ChatGptResultTask.childSerializers()[8].nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            RecurrenceRuleSerializer.nullable,
            ChatGptResultTask.childSerializers()[16].nullable
        )
    }

    /**
     * Loops over the elements the decoder reports until DECODE_DONE, in the order they appear in
     * the input rather than in index order. A field missing from the input stays null. A field
     * given as an explicit null also ends up null but still sets its bit, so only the mask tells
     * an absent field from a null one. An index outside 0 to 16 throws UnknownFieldException.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ChatGptResultTask {
        // Bit i is set when element i is decoded, with the value 1 shl i. For example, input
        // holding only title (index 3) and duration (index 13) ends with 8 or 8192 = 8200.
        var seenFields = 0
        var id: String? = null
        var isEditable: Boolean? = null
        var isDeleted: Boolean? = null
        var title: String? = null
        var isCompleted: Boolean? = null
        var notes: String? = null
        var subtasks: List<String>? = null
        var source: String? = null
        var taskType: TaskType? = null
        var start: String? = null
        var end: String? = null
        var timeZone: String? = null
        var day: String? = null
        var duration: Int? = null
        var energyPoints: Int? = null
        var recurrenceRule: RecurrenceRule2? = null
        var updateAction: UpdateAction? = null

        // Fetched once per call so the branches below can pick entries 6, 8 and 16. The casts are
        // unchecked, so those entries must really decode List<String>, TaskType and UpdateAction.
        val descFields = ChatGptResultTask.childSerializers()
        decoder.decodeStructure(descriptor) {
            var index: Int
            loop@ while (true) {
                // decodeElementIndex returns the next element present in the input, so fields can
                // arrive in any order and the when picks a branch by index, not by position.
                index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The current value is passed in as the previous value, for the format to
                        // use if the key appears again. Setting a bit that is already set changes
                        // nothing, so a duplicate key never alters the mask.
                        id = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            id
                        )
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        isEditable = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            Boolean.serializer(),
                            isEditable
                        )
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        isDeleted = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            Boolean.serializer(),
                            isDeleted
                        )
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        title = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            title
                        )
                        seenFields = seenFields or 8
                    }
                    4 -> {
                        isCompleted = decodeNullableSerializableElement(
                            descriptor,
                            4,
                            Boolean.serializer(),
                            isCompleted
                        )
                        seenFields = seenFields or 16
                    }
                    5 -> {
                        notes = decodeNullableSerializableElement(
                            descriptor,
                            5,
                            String.serializer(),
                            notes
                        )
                        seenFields = seenFields or 32
                    }
                    6 -> {
                        subtasks = decodeNullableSerializableElement(
                            descriptor,
                            6,
                            descFields[6] as KSerializer<List<String>>,
                            subtasks
                        )

                        seenFields = seenFields or 64
                    }
                    7 -> {
                        source = decodeNullableSerializableElement(
                            descriptor,
                            7,
                            String.serializer(),
                            source
                        )

                        seenFields = seenFields or 128
                    }
                    8 -> {
                        taskType = decodeNullableSerializableElement(
                            descriptor,
                            8,
                            descFields[8] as KSerializer<TaskType>,
                            taskType
                        )

                        seenFields = seenFields or 256
                    }
                    9 -> {
                        start = decodeNullableSerializableElement(
                            descriptor,
                            9,
                            String.serializer(),
                            start
                        )

                        seenFields = seenFields or 512
                    }
                    10 -> {
                        end = decodeNullableSerializableElement(
                            descriptor,
                            10,
                            String.serializer(),
                            end
                        )
                        seenFields = seenFields or 1024
                    }
                    11 -> {
                        timeZone = decodeNullableSerializableElement(
                            descriptor,
                            11,
                            String.serializer(),
                            timeZone
                        )
                        seenFields = seenFields or 2048
                    }
                    12 -> {
                        day = decodeNullableSerializableElement(
                            descriptor,
                            12,
                            String.serializer(),
                            day
                        )
                        seenFields = seenFields or 4096
                    }
                    13 -> {
                        duration = decodeNullableSerializableElement(
                            descriptor,
                            13,
                            Int.serializer(),
                            duration
                        )
                        seenFields = seenFields or 8192
                    }
                    14 -> {
                        energyPoints = decodeNullableSerializableElement(
                            descriptor,
                            14,
                            Int.serializer(),
                            energyPoints
                        )
                        seenFields = seenFields or 16384
                    }
                    15 -> {
                        // The recurrence rule is a nested structure read by
                        // RecurrenceRuleSerializer, which runs only when the element is present
                        // and not null; an absent or null rule stays null.
                        recurrenceRule = decodeNullableSerializableElement(
                            descriptor,
                            15,
                            RecurrenceRuleSerializer,
                            recurrenceRule
                        )
                        seenFields = seenFields or 32768
                    }
                    16 -> {
                        updateAction = decodeNullableSerializableElement(
                            descriptor,
                            16,
                            descFields[16] as KSerializer<UpdateAction>,
                            updateAction
                        )

                        // Index 16 sets bit 65536, the highest of the seventeen bits, so a record
                        // with every field present ends with a mask of 131071 (2 to the 17th minus
                        // 1).
                        seenFields = seenFields or 65536
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

        }
        // This method fills in no defaults itself: absent fields arrive as null, and only the mask
        // passed as seen1 records which fields were present.
        return ChatGptResultTask(
            seen1 = seenFields,
            id = id,
            isEditable = isEditable,
            isDeleted = isDeleted,
            title = title,
            isCompleted = isCompleted,
            notes = notes,
            subtasks = subtasks,
            source = source,
            taskType = taskType,
            start = start,
            end = end,
            timeZone = timeZone,
            day = day,
            duration = duration,
            energyPoints = energyPoints,
            recurrenceRule = recurrenceRule,
            updateAction = updateAction,
        )
    }

    /**
     * Writes fields in index order, 0 to 16, inside one encoded structure. It uses the same
     * serializers as deserialize, so reading the output back yields the same field values.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ChatGptResultTask) {
        val desc = descriptor
        val descFields = ChatGptResultTask.childSerializers()
        encoder.encodeStructure(descriptor) {
            // Each field is written when it is non-null, or when shouldEncodeElementDefault
            // returns true for its index, in which case a null is also passed to the encoder. Null
            // counts as the default here whatever defaults the task class declares. With a Json
            // encoder whose encodeDefaults is off, a task that holds only a title is written as
            // that single key.
            if (shouldEncodeElementDefault(desc, 0) || value.id != null) {
                encodeNullableSerializableElement(desc, 0, String.serializer(), value.id)
            }
            if (shouldEncodeElementDefault(desc, 1) || value.isEditable != null) {
                encodeNullableSerializableElement(
                    desc,
                    1,
                    Boolean.serializer(),
                    value.isEditable
                )
            }
            if (shouldEncodeElementDefault(desc, 2) || value.isDeleted != null) {
                encodeNullableSerializableElement(
                    desc,
                    2,
                    Boolean.serializer(),
                    value.isDeleted
                )
            }
            if (shouldEncodeElementDefault(desc, 3) || value.title != null ) {
                encodeNullableSerializableElement(desc, 3, String.serializer(), value.title)
            }
            if (shouldEncodeElementDefault(desc, 4) || value.isCompleted != null ) {
                encodeNullableSerializableElement(
                    desc,
                    4,
                    Boolean.serializer(),
                    value.isCompleted
                )
            }
            if (shouldEncodeElementDefault(desc, 5) || value.notes != null ) {
                encodeNullableSerializableElement(desc, 5, String.serializer(), value.notes)
            }
            if (shouldEncodeElementDefault(desc, 6) || value.subtasks != null ) {
                encodeNullableSerializableElement(desc, 6, descFields[6] as KSerializer<List<String>>, value.subtasks)
            }
            if (shouldEncodeElementDefault(desc, 7) || value.source != null ) {
                encodeNullableSerializableElement(desc, 7, String.serializer(), value.source)
            }
            if (shouldEncodeElementDefault(desc, 8) || value.taskType != null ) {
                encodeNullableSerializableElement(desc, 8, descFields[8] as KSerializer<TaskType>, value.taskType)
            }
            if (shouldEncodeElementDefault(desc, 9) || value.start != null ) {
                encodeNullableSerializableElement(desc, 9, String.serializer(), value.start)
            }
            if (shouldEncodeElementDefault(desc, 10) || value.end != null ) {
                encodeNullableSerializableElement(desc, 10, String.serializer(), value.end)
            }
            if (shouldEncodeElementDefault(desc, 11) || value.timeZone != null ) {
                encodeNullableSerializableElement(desc, 11, String.serializer(), value.timeZone)
            }
            if (shouldEncodeElementDefault(desc, 12) || value.day != null ) {
                encodeNullableSerializableElement(desc, 12, String.serializer(), value.day)
            }
            if (shouldEncodeElementDefault(desc, 13) || value.duration != null ) {
                encodeNullableSerializableElement(desc, 13, Int.serializer(), value.duration)
            }
            if (shouldEncodeElementDefault(desc, 14) || value.energyPoints != null ) {
                encodeNullableSerializableElement(desc, 14, Int.serializer(), value.energyPoints)
            }
            // When the rule is non-null, RecurrenceRuleSerializer writes it as a nested structure
            // whose three required fields are always present.
            if (shouldEncodeElementDefault(desc, 15) || value.recurrenceRule != null ) {
                encodeNullableSerializableElement(
                    desc,
                    15,
                    RecurrenceRuleSerializer,
                    value.recurrenceRule
                )
            }
            // This is the last element; its unchecked cast matches the one in deserialize, so slot
            // 16 of the task's serializers must handle UpdateAction.
            if (shouldEncodeElementDefault(desc, 16) || value.updateAction != null ) {
                encodeNullableSerializableElement(desc, 16, descFields[16] as KSerializer<UpdateAction>, value.updateAction)
            }
        }
    }

}
