/*
 * Reads and writes a task's recurrence rule, a nested structure of five fields, through
 * kotlinx.serialization. The descriptor marks the first three fields (type, interval, start) as
 * required and the last two as optional; childSerializers, deserialize and serialize all use the
 * same index order. Decoding records which fields were present in a bitmask that reaches the
 * rule's constructor as seen1. Encoding always writes the three required fields, while end and
 * weekdays are skipped when null, following the same rule as the task serializer.
 */
package ai.planner.data

import ai.planner.data.RecurrenceType as RecurringType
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

object RecurrenceRuleSerializer : GeneratedSerializer<RecurrenceRule2> {
    /**
     * deserialize does not check these required flags itself; a missing required field only leaves
     * its bit (1, 2 or 4) clear in the mask.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "io.unorderly.structured.ai_planner.data.ChatGptResultTask.RecurrenceRule",
            this,
            5,
        ).also {
            it.addElement("recurringType", isOptional = false)
            it.addElement("interval", isOptional = false)
            it.addElement("start", isOptional = false)
            it.addElement("end", true)
            it.addElement("weekdays", true)
        }

    /**
     * Only end and weekdays are wrapped with nullable; the type, the Int interval and the String
     * start are read and written with no null option.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            RecurrenceRule2.childSerializers()[0],
            Int.serializer(),
            String.serializer(),
            String.serializer().nullable,
            RecurrenceRule2.childSerializers()[4].nullable
        )
    }

    @ExperimentalSerializationApi
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RecurrenceRule2 {
        var seenFields = 0
        var recurringType: RecurringType? = null
        // interval starts at 0 rather than null because it is a plain Int. If the input leaves it
        // out, 0 reaches the constructor, and only the clear bit 2 in the mask shows that it was
        // absent.
        var interval: Int = 0
        var start: String? = null
        var end: String? = null
        var weekdays: List<WeekdayDto>? = null

        val descFields = RecurrenceRule2.childSerializers()
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The type is read with the non-nullable decodeSerializableElement, using
                        // slot 0 of the rule's own serializers cast unchecked to the enum type.
                        recurringType = decodeSerializableElement(
                            descriptor,
                            0,
                            descFields[0] as KSerializer<RecurringType?>,
                            recurringType
                        )

                        seenFields = seenFields or 1
                    }
                    1 -> {
                        interval = decodeIntElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        start = decodeStringElement(descriptor, 2)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        end = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            end
                        )

                        seenFields = seenFields or 8
                    }
                    4 -> {
                        weekdays = decodeNullableSerializableElement(
                            descriptor,
                            4,
                            descFields[4] as KSerializer<List<WeekdayDto>>,
                            weekdays
                        )
                        seenFields = seenFields or 16
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Passes the collected values and the mask to the rule's constructor; start can still be
        // null here if the input did not contain it.
        return RecurrenceRule2(
            seen1 = seenFields,
            recurringType = recurringType,
            interval = interval,
            start = start,
            end = end,
            weekdays = weekdays,
        )
    }

    @ExperimentalSerializationApi
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: RecurrenceRule2) {
        val desc = descriptor
        val descFields = RecurrenceRule2.childSerializers()
        encoder.encodeStructure(descriptor) {
            // Elements 0 to 2 are written for every rule without checking for defaults, which
            // matches their required flags.
            encodeSerializableElement(
                desc,
                0,
                descFields[0] as KSerializer<RecurringType>,
                value.recurringType
            )
            encodeIntElement(desc, 1, value.interval)
            encodeStringElement(desc, 2, value.start)
            // end and weekdays are skipped when null unless the encoder asks for defaults.
            if (shouldEncodeElementDefault(desc, 3) || value.end != null) {
                encodeNullableSerializableElement(
                    desc,
                    3,
                    String.serializer(),
                    value.end
                )
            }
            if (shouldEncodeElementDefault(desc, 4) || value.weekdays != null) {
                encodeNullableSerializableElement(
                    desc,
                    4,
                    descFields[4] as KSerializer<List<WeekdayDto>>,
                    value.weekdays
                )
            }
        }
    }

}
