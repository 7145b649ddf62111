/*
 * Converts RecurringDto to and from any kotlinx.serialization format as a structure of 34 named
 * elements. The descriptor fixes each name, index and optional flag. childSerializers, deserialize
 * and serialize all follow that same order and share RecurringDto.serializers for the element
 * types at 30, 31 and 33. Reading fills locals in whatever order the format supplies elements,
 * records each one read in two bit masks, and passes the masks and values to a RecurringDto
 * constructor. Writing emits elements in index order and leaves out four nullable ones when they
 * are null and the format does not ask for defaults.
 */
package sync.model

import app.datetime.DateOnlySerializer
import app.datetime.DateTimeSerializer
import kotlinx.serialization.internal.GeneratedSerializer as C_2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as d0_2
import kotlinx.serialization.internal.StringSerializer as q0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.IntSerializer
import org.joda.time.DateTime

public object RecurringDtoSerializer : C_2<RecurringDto> {
    /**
     * The second argument marks an element optional. Only received_at, start_time, timezone,
     * duration, end_day, alert_sound and metadata are flagged true, so a format may omit them; the
     * other 27 are required. Every when branch and encode call below uses these index positions,
     * so inserting an element shifts all later indexes and their mask bits.
     */
    override val descriptor: SerialDescriptor = d0_2("com.obvanex.core.sync.model.RecurringDto", this, 34).apply {
        addElement("id", false)
        addElement("user_id", false)
        addElement("replication_revision", false)
        addElement("schema_version", false)
        addElement("created_at", false)
        addElement("modified_at", false)
        addElement("_deleted", false)
        addElement("received_at", true)
        addElement("title", false)
        addElement("symbol", false)
        addElement("is_symbol_set", false)
        addElement("color", false)
        addElement("start_time", true)
        addElement("timezone", true)
        addElement("duration", true)
        addElement("is_all_day", false)
        addElement("note", false)
        addElement("type", false)
        addElement("recurring_type", false)
        addElement("interval", false)
        addElement("monday", false)
        addElement("tuesday", false)
        addElement("wednesday", false)
        addElement("thursday", false)
        addElement("friday", false)
        addElement("saturday", false)
        addElement("sunday", false)
        addElement("start_day", false)
        addElement("end_day", true)
        addElement("energy_level", false)
        addElement("subtasks", false)
        addElement("alerts", false)
        addElement("alert_sound", true)
        addElement("metadata", true)
    }

    /**
     * Lists one serializer per element in descriptor order, so entry n must match element n's
     * type. Nullable wrappers sit at 7, 12, 13, 14, 28 and 32. Entries 30, 31 and 33 come from
     * RecurringDto.serializers instead of being named here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = RecurringDto.serializers
        return arrayOf(
            q0_2,
            q0_2,
            q0_2,
            IntSerializer,
            DateTimeSerializer,
            DateTimeSerializer,
            BooleanSerializer,
            q0_2.nullable,
            q0_2,
            q0_2,
            BooleanSerializer,
            q0_2,
            FloatSerializer.nullable,
            q0_2.nullable,
            IntSerializer.nullable,
            BooleanSerializer,
            q0_2,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            DateOnlySerializer,
            DateOnlySerializer.nullable,
            IntSerializer,
            serializers.get<Any?>(30),
            serializers.get<Any?>(31),
            q0_2.nullable,
            serializers.get<Any?>(33)
        )
    }

    override fun deserialize(decoder: Decoder): RecurringDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Fetched once, so elements 30, 31 and 33 decode with the same entries that
        // childSerializers reports.
        val serializers = RecurringDto.serializers
        // Each local starts as null, 0 or false. An element the format never supplies keeps that
        // start value, and its mask bit stays clear.
        var id: String? = null
        var userId: String? = null
        var replicationRevision: String? = null
        var schemaVersion = 0
        var createdAt: DateTime? = null
        var modifiedAt: DateTime? = null
        var isDeleted = false
        var receivedAt: String? = null
        var title: String? = null
        var symbol: String? = null
        var isSymbolSet = false
        var color: String? = null
        var startTime: Float? = null
        var timezone: String? = null
        var duration: Int? = null
        var isAllDay = false
        var note: String? = null
        var type = 0
        var recurringType = 0
        var interval = 0
        var monday = false
        var tuesday = false
        var wednesday = false
        var thursday = false
        var friday = false
        var saturday = false
        var sunday = false
        var startDay: DateTime? = null
        var endDay: DateTime? = null
        var energyLevel = 0
        var subtasks: List<*>? = null
        var alerts: List<*>? = null
        var alertSound: String? = null
        var metadata: Map<*, *>? = null

        // 34 elements need more than one Int of flags. Bit n of bitMask0 marks element n for 0 to
        // 31, and bits 0 and 1 of bitMask1 mark elements 32 and 33. For example, reading only id,
        // schema_version and alert_sound gives bitMask0 = 0x9 and bitMask1 = 0x1.
        var bitMask0 = 0
        var bitMask1 = 0

        var loop = true
        while (loop) {
            // Elements may arrive in any order. -1 means the structure has no more elements, and
            // an index outside 0 to 33 throws UnknownFieldException. If a key repeats, the later
            // value replaces the earlier one and the bit is simply set again.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    userId = composite.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    replicationRevision = composite.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // decodeIntElement reads a primitive Int directly, as the reads at indexes 17
                    // to 19 and 29 also do.
                    schemaVersion = composite.decodeIntElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    // Reads a non-null timestamp through DateTimeSerializer. The value already
                    // held, null on first sight, goes in as previousValue.
                    createdAt = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = DateTimeSerializer,
                        previousValue = createdAt,
                    )
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    modifiedAt = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = DateTimeSerializer,
                        previousValue = modifiedAt,
                    )
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    // The _deleted flag is read like any other Boolean; nothing in this method
                    // treats a deleted record differently.
                    isDeleted = composite.decodeBooleanElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    // A nullable element still sets its bit when the input holds an explicit null.
                    // The mask therefore tells "sent as null" apart from "absent", even though
                    // both leave receivedAt null.
                    receivedAt = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = q0_2,
                        previousValue = receivedAt,
                    )
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    title = composite.decodeStringElement(descriptor, 8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    symbol = composite.decodeStringElement(descriptor, 9)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    isSymbolSet = composite.decodeBooleanElement(descriptor, 10)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    color = composite.decodeStringElement(descriptor, 11)
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    // start_time is a nullable Float, unlike the DateTime fields at 4 and 5.
                    startTime = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 12,
                        deserializer = FloatSerializer,
                        previousValue = startTime,
                    )
                    bitMask0 = bitMask0 or 0x1000
                }
                13 -> {
                    timezone = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 13,
                        deserializer = q0_2,
                        previousValue = timezone,
                    )
                    bitMask0 = bitMask0 or 0x2000
                }
                14 -> {
                    // duration is a nullable Int read through IntSerializer, so an explicit null
                    // is accepted here, unlike the primitive Int reads.
                    duration = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 14,
                        deserializer = IntSerializer,
                        previousValue = duration,
                    )
                    bitMask0 = bitMask0 or 0x4000
                }
                15 -> {
                    isAllDay = composite.decodeBooleanElement(descriptor, 15)
                    bitMask0 = bitMask0 or 0x8000
                }
                16 -> {
                    note = composite.decodeStringElement(descriptor, 16)
                    bitMask0 = bitMask0 or 0x10000
                }
                17 -> {
                    type = composite.decodeIntElement(descriptor, 17)
                    bitMask0 = bitMask0 or 0x20000
                }
                18 -> {
                    recurringType = composite.decodeIntElement(descriptor, 18)
                    bitMask0 = bitMask0 or 0x40000
                }
                19 -> {
                    interval = composite.decodeIntElement(descriptor, 19)
                    bitMask0 = bitMask0 or 0x80000
                }
                20 -> {
                    // The seven weekday flags at indexes 20 to 26 take the consecutive bits
                    // 0x100000 through 0x4000000.
                    monday = composite.decodeBooleanElement(descriptor, 20)
                    bitMask0 = bitMask0 or 0x100000
                }
                21 -> {
                    tuesday = composite.decodeBooleanElement(descriptor, 21)
                    bitMask0 = bitMask0 or 0x200000
                }
                22 -> {
                    wednesday = composite.decodeBooleanElement(descriptor, 22)
                    bitMask0 = bitMask0 or 0x400000
                }
                23 -> {
                    thursday = composite.decodeBooleanElement(descriptor, 23)
                    bitMask0 = bitMask0 or 0x800000
                }
                24 -> {
                    friday = composite.decodeBooleanElement(descriptor, 24)
                    bitMask0 = bitMask0 or 0x1000000
                }
                25 -> {
                    saturday = composite.decodeBooleanElement(descriptor, 25)
                    bitMask0 = bitMask0 or 0x2000000
                }
                26 -> {
                    sunday = composite.decodeBooleanElement(descriptor, 26)
                    bitMask0 = bitMask0 or 0x4000000
                }
                27 -> {
                    // start_day goes through DateOnlySerializer, yet the result is kept in a
                    // DateTime local, as end_day is at index 28.
                    startDay = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 27,
                        deserializer = DateOnlySerializer,
                        previousValue = startDay,
                    )
                    bitMask0 = bitMask0 or 0x8000000
                }
                28 -> {
                    endDay = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 28,
                        deserializer = DateOnlySerializer,
                        previousValue = endDay,
                    )
                    bitMask0 = bitMask0 or 0x10000000
                }
                29 -> {
                    energyLevel = composite.decodeIntElement(descriptor, 29)
                    bitMask0 = bitMask0 or 0x20000000
                }
                30 -> {
                    // The deserializer for subtasks comes from index 30 of the shared array, and
                    // the result is held as an untyped List.
                    subtasks = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 30,
                        deserializer = serializers[30],
                        previousValue = subtasks,
                    )
                    bitMask0 = bitMask0 or 0x40000000
                }
                31 -> {
                    alerts = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 31,
                        deserializer = serializers[31],
                        previousValue = alerts,
                    )
                    // Element 31 owns the top bit, 0x80000000, which as a signed Int is
                    // Int.MIN_VALUE. With all 32 of these elements read, bitMask0 equals -1.
                    bitMask0 = bitMask0 or Int.MIN_VALUE
                }
                32 -> {
                    alertSound = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 32,
                        deserializer = q0_2,
                        previousValue = alertSound,
                    )
                    // From index 32 on, bits go into bitMask1, starting again at 0x1.
                    bitMask1 = bitMask1 or 0x1
                }
                33 -> {
                    // metadata is optional in the descriptor yet read with the non-nullable call,
                    // using entry 33 of the shared array, and held as an untyped Map.
                    metadata = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 33,
                        deserializer = serializers[33],
                        previousValue = metadata,
                    )
                    bitMask1 = bitMask1 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure opened by beginStructure is closed only after the loop sees -1. The masks
        // then go in as seen1 and seen2 beside all 34 values, including the start values of
        // elements never read.
        composite.endStructure(descriptor)
        return RecurringDto(
            seen1 = bitMask0,
            seen2 = bitMask1,
            id = id,
            userId = userId,
            replicationRevision = replicationRevision,
            schemaVersion = schemaVersion,
            createdAt = createdAt,
            modifiedAt = modifiedAt,
            isDeleted = isDeleted,
            receivedAt = receivedAt,
            title = title,
            symbol = symbol,
            isSymbolSet = isSymbolSet,
            color = color,
            startTime = startTime,
            timezone = timezone,
            duration = duration,
            isAllDay = isAllDay,
            note = note,
            type = type,
            recurringType = recurringType,
            interval = interval,
            monday = monday,
            tuesday = tuesday,
            wednesday = wednesday,
            thursday = thursday,
            friday = friday,
            saturday = saturday,
            sunday = sunday,
            startDay = startDay,
            endDay = endDay,
            energyLevel = energyLevel,
            subtasks = subtasks,
            alerts = alerts,
            alertSound = alertSound,
            metadata = metadata,
        )
    }

    /**
     * Writes every element in index order between beginStructure and endStructure. The only skips
     * are the null checks at indexes 7, 12, 13 and 14; all other elements are written
     * unconditionally.
     */
    override fun serialize(encoder: Encoder, value: RecurringDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.userId)
        composite.encodeStringElement(descriptor, 2, value.replicationRevision)
        composite.encodeIntElement(descriptor, 3, value.schemaVersion)
        // createdAt and modifiedAt are written with DateTimeSerializer, matching the deserializer
        // used for indexes 4 and 5.
        composite.encodeSerializableElement(descriptor, 4, DateTimeSerializer, value.createdAt)
        composite.encodeSerializableElement(descriptor, 5, DateTimeSerializer, value.modifiedAt)
        composite.encodeBooleanElement(descriptor, 6, value.isDeleted)
        // shouldEncodeElementDefault asks the format whether elements equal to their default
        // should still be written. received_at is written when the format asks for defaults or
        // when the value is non-null, so a null receivedAt is otherwise left out.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.receivedAt != null) composite.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 7,
            serializer = q0_2,
            value = value.receivedAt,
        )
        composite.encodeStringElement(descriptor, 8, value.title)
        composite.encodeStringElement(descriptor, 9, value.symbol)
        composite.encodeBooleanElement(descriptor, 10, value.isSymbolSet)
        composite.encodeStringElement(descriptor, 11, value.color)
        // start_time, timezone and duration at indexes 12 to 14 follow the same rule as
        // received_at.
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.startTime != null) composite.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 12,
            serializer = FloatSerializer,
            value = value.startTime,
        )
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.timezone != null) composite.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 13,
            serializer = q0_2,
            value = value.timezone,
        )
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.duration != null) composite.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 14,
            serializer = IntSerializer,
            value = value.duration,
        )
        composite.encodeBooleanElement(descriptor, 15, value.isAllDay)
        composite.encodeStringElement(descriptor, 16, value.note)
        composite.encodeIntElement(descriptor, 17, value.type)
        composite.encodeIntElement(descriptor, 18, value.recurringType)
        composite.encodeIntElement(descriptor, 19, value.interval)
        composite.encodeBooleanElement(descriptor, 20, value.monday)
        composite.encodeBooleanElement(descriptor, 21, value.tuesday)
        composite.encodeBooleanElement(descriptor, 22, value.wednesday)
        composite.encodeBooleanElement(descriptor, 23, value.thursday)
        composite.encodeBooleanElement(descriptor, 24, value.friday)
        composite.encodeBooleanElement(descriptor, 25, value.saturday)
        composite.encodeBooleanElement(descriptor, 26, value.sunday)
        // startDay uses DateOnlySerializer, matching the read at index 27.
        composite.encodeSerializableElement(descriptor, 27, DateOnlySerializer, value.startDay)
        // end_day, alert_sound at 32 and metadata at 33 are marked optional but are written every
        // time, null included for the two nullable ones.
        composite.encodeNullableSerializableElement(descriptor, 28, DateOnlySerializer, value.endDay)
        composite.encodeIntElement(descriptor, 29, value.energyLevel)
        // This is the same shared array as in deserialize, so subtasks, alerts and metadata encode
        // with the entries childSerializers lists at 30, 31 and 33.
        val serializers = RecurringDto.serializers
        composite.encodeSerializableElement(descriptor, 30, serializers[30], value.subtasks)
        composite.encodeSerializableElement(descriptor, 31, serializers[31], value.alerts)
        composite.encodeNullableSerializableElement(descriptor, 32, q0_2, value.alertSound)
        composite.encodeSerializableElement(descriptor, 33, serializers[33], value.metadata)
        composite.endStructure(descriptor)
    }
}
