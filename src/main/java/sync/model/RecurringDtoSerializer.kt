package sync.model

import app.datetime.DateOnlySerializer
import app.datetime.DateTimeSerializer
import eb.C_2
import eb.d0_2
import eb.q0_2
import org.joda.time.DateTime

public object RecurringDtoSerializer : C_2<RecurringDto> {
    /**
     * The 34 names fix element indices 0 to 33; indices 0 to 31 map to bits of bitMask0 and 32 to
     * 33 to bitMask1. Names marked true are optional and may be left out of the input.
     */
    override val descriptor: cb.g_2 = d0_2("com.obvanex.core.sync.model.RecurringDto", this, 34).apply {
        b("id", false)
        b("user_id", false)
        b("replication_revision", false)
        b("schema_version", false)
        b("created_at", false)
        b("modified_at", false)
        b("_deleted", false)
        b("received_at", true)
        b("title", false)
        b("symbol", false)
        b("is_symbol_set", false)
        b("color", false)
        b("start_time", true)
        b("timezone", true)
        b("duration", true)
        b("is_all_day", false)
        b("note", false)
        b("type", false)
        b("recurring_type", false)
        b("interval", false)
        b("monday", false)
        b("tuesday", false)
        b("wednesday", false)
        b("thursday", false)
        b("friday", false)
        b("saturday", false)
        b("sunday", false)
        b("start_day", false)
        b("end_day", true)
        b("energy_level", false)
        b("subtasks", false)
        b("alerts", false)
        b("alert_sound", true)
        b("metadata", true)
    }

    /**
     * The order here must match the descriptor indices; the list and map fields take their
     * serializers from RecurringDto.serializers at the same index.
     */
    override fun childSerializers(): Array<ab.a_2<*>> {
        val serializers = RecurringDto.serializers
        return arrayOf(
            q0_2,
            q0_2,
            q0_2,
            eb.J_2,
            DateTimeSerializer,
            DateTimeSerializer,
            eb.g_2,
            Z2.g_2.b0(q0_2),
            q0_2,
            q0_2,
            eb.g_2,
            q0_2,
            Z2.g_2.b0(eb.B_2),
            Z2.g_2.b0(q0_2),
            Z2.g_2.b0(eb.J_2),
            eb.g_2,
            q0_2,
            eb.J_2,
            eb.J_2,
            eb.J_2,
            eb.g_2,
            eb.g_2,
            eb.g_2,
            eb.g_2,
            eb.g_2,
            eb.g_2,
            eb.g_2,
            DateOnlySerializer,
            Z2.g_2.b0(DateOnlySerializer),
            eb.J_2,
            serializers[30],
            serializers[31],
            Z2.g_2.b0(q0_2),
            serializers[33]
        )
    }

    override fun deserialize(decoder: db.c_2): RecurringDto {
        val descriptor = descriptor
        val composite = decoder.d(descriptor)
        val serializers = RecurringDto.serializers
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

        // One Int holds only 32 presence bits, so a second mask covers indices 32 and 33.
        var bitMask0 = 0
        var bitMask1 = 0

        var loop = true
        while (loop) {
            // Elements may come in any order; a repeated index overwrites the earlier value and
            // sets the same bit again.
            when (val index = composite.y(descriptor)) {
                -1 -> loop = false
                0 -> {
                    id = composite.o(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    userId = composite.o(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    replicationRevision = composite.o(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    schemaVersion = composite.q(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    // The previous value is passed in so that a repeated key can be merged with or
                    // replace what was already decoded.
                    createdAt = composite.h(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = DateTimeSerializer,
                        previousValue = createdAt,
                    )
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    modifiedAt = composite.h(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = DateTimeSerializer,
                        previousValue = modifiedAt,
                    )
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    isDeleted = composite.B(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    // Optional nullable fields are read through the nullable path, so an explicit
                    // null is accepted and the variable stays null.
                    receivedAt = composite.f(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = q0_2,
                        previousValue = receivedAt,
                    )
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    title = composite.o(descriptor, 8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    symbol = composite.o(descriptor, 9)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    isSymbolSet = composite.B(descriptor, 10)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    color = composite.o(descriptor, 11)
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    startTime = composite.f(
                        descriptor = descriptor,
                        index = 12,
                        deserializer = eb.B_2,
                        previousValue = startTime,
                    )
                    bitMask0 = bitMask0 or 0x1000
                }
                13 -> {
                    timezone = composite.f(
                        descriptor = descriptor,
                        index = 13,
                        deserializer = q0_2,
                        previousValue = timezone,
                    )
                    bitMask0 = bitMask0 or 0x2000
                }
                14 -> {
                    duration = composite.f(
                        descriptor = descriptor,
                        index = 14,
                        deserializer = eb.J_2,
                        previousValue = duration,
                    )
                    bitMask0 = bitMask0 or 0x4000
                }
                15 -> {
                    isAllDay = composite.B(descriptor, 15)
                    bitMask0 = bitMask0 or 0x8000
                }
                16 -> {
                    note = composite.o(descriptor, 16)
                    bitMask0 = bitMask0 or 0x10000
                }
                17 -> {
                    type = composite.q(descriptor, 17)
                    bitMask0 = bitMask0 or 0x20000
                }
                18 -> {
                    recurringType = composite.q(descriptor, 18)
                    bitMask0 = bitMask0 or 0x40000
                }
                19 -> {
                    interval = composite.q(descriptor, 19)
                    bitMask0 = bitMask0 or 0x80000
                }
                20 -> {
                    monday = composite.B(descriptor, 20)
                    bitMask0 = bitMask0 or 0x100000
                }
                21 -> {
                    tuesday = composite.B(descriptor, 21)
                    bitMask0 = bitMask0 or 0x200000
                }
                22 -> {
                    wednesday = composite.B(descriptor, 22)
                    bitMask0 = bitMask0 or 0x400000
                }
                23 -> {
                    thursday = composite.B(descriptor, 23)
                    bitMask0 = bitMask0 or 0x800000
                }
                24 -> {
                    friday = composite.B(descriptor, 24)
                    bitMask0 = bitMask0 or 0x1000000
                }
                25 -> {
                    saturday = composite.B(descriptor, 25)
                    bitMask0 = bitMask0 or 0x2000000
                }
                26 -> {
                    sunday = composite.B(descriptor, 26)
                    bitMask0 = bitMask0 or 0x4000000
                }
                27 -> {
                    startDay = composite.h(
                        descriptor = descriptor,
                        index = 27,
                        deserializer = DateOnlySerializer,
                        previousValue = startDay,
                    )
                    bitMask0 = bitMask0 or 0x8000000
                }
                28 -> {
                    endDay = composite.f(
                        descriptor = descriptor,
                        index = 28,
                        deserializer = DateOnlySerializer,
                        previousValue = endDay,
                    )
                    bitMask0 = bitMask0 or 0x10000000
                }
                29 -> {
                    energyLevel = composite.q(descriptor, 29)
                    bitMask0 = bitMask0 or 0x20000000
                }
                30 -> {
                    subtasks = composite.h(
                        descriptor = descriptor,
                        index = 30,
                        deserializer = serializers[30],
                        previousValue = subtasks,
                    )
                    bitMask0 = bitMask0 or 0x40000000
                }
                31 -> {
                    alerts = composite.h(
                        descriptor = descriptor,
                        index = 31,
                        deserializer = serializers[31],
                        previousValue = alerts,
                    )
                    // Index 31 is the top bit of bitMask0, so its mask is Int.MIN_VALUE
                    // (0x80000000), the sign bit.
                    bitMask0 = bitMask0 or Int.MIN_VALUE
                }
                32 -> {
                    alertSound = composite.f(
                        descriptor = descriptor,
                        index = 32,
                        deserializer = q0_2,
                        previousValue = alertSound,
                    )
                    // Index 32 starts over at bit 0 of the second mask: 32 - 32 = 0 gives 0x1, and
                    // 33 gives 0x2.
                    bitMask1 = bitMask1 or 0x1
                }
                33 -> {
                    metadata = composite.h(
                        descriptor = descriptor,
                        index = 33,
                        deserializer = serializers[33],
                        previousValue = metadata,
                    )
                    bitMask1 = bitMask1 or 0x2
                }
                else -> throw ab.m_2(index)
            }
        }
        composite.a(descriptor)
        // Both masks go to the constructor, which decides which missing fields are errors and
        // which fall back to defaults.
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

    override fun serialize(encoder: db.d_2, value: RecurringDto) {
        val descriptor = descriptor
        val composite = encoder.d(descriptor)
        composite.x(descriptor, 0, value.id)
        composite.x(descriptor, 1, value.userId)
        composite.x(descriptor, 2, value.replicationRevision)
        composite.K(3, value.schemaVersion, descriptor)
        composite.E(descriptor, 4, DateTimeSerializer, value.createdAt)
        composite.E(descriptor, 5, DateTimeSerializer, value.modifiedAt)
        composite.n(descriptor, 6, value.isDeleted)
        // Skipped when the value is null, unless the format asks for default values to be encoded;
        // so null optional fields are left out of the output.
        if (composite.C(descriptor) || value.receivedAt != null) composite.t(
            descriptor = descriptor,
            index = 7,
            serializer = q0_2,
            value = value.receivedAt,
        )
        composite.x(descriptor, 8, value.title)
        composite.x(descriptor, 9, value.symbol)
        composite.n(descriptor, 10, value.isSymbolSet)
        composite.x(descriptor, 11, value.color)
        if (composite.C(descriptor) || value.startTime != null) composite.t(
            descriptor = descriptor,
            index = 12,
            serializer = eb.B_2,
            value = value.startTime,
        )
        if (composite.C(descriptor) || value.timezone != null) composite.t(
            descriptor = descriptor,
            index = 13,
            serializer = q0_2,
            value = value.timezone,
        )
        if (composite.C(descriptor) || value.duration != null) composite.t(
            descriptor = descriptor,
            index = 14,
            serializer = eb.J_2,
            value = value.duration,
        )
        composite.n(descriptor, 15, value.isAllDay)
        composite.x(descriptor, 16, value.note)
        composite.K(17, value.type, descriptor)
        composite.K(18, value.recurringType, descriptor)
        composite.K(19, value.interval, descriptor)
        composite.n(descriptor, 20, value.monday)
        composite.n(descriptor, 21, value.tuesday)
        composite.n(descriptor, 22, value.wednesday)
        composite.n(descriptor, 23, value.thursday)
        composite.n(descriptor, 24, value.friday)
        composite.n(descriptor, 25, value.saturday)
        composite.n(descriptor, 26, value.sunday)
        composite.E(descriptor, 27, DateOnlySerializer, value.startDay)
        // endDay and alertSound are always written, null included, unlike the other optional
        // fields, which are skipped when null.
        composite.t(descriptor, 28, DateOnlySerializer, value.endDay)
        composite.K(29, value.energyLevel, descriptor)
        // These serializers are looked up again at the same indices 30, 31 and 33 that deserialize
        // uses, so both directions stay in step.
        val serializers = RecurringDto.serializers
        composite.E(descriptor, 30, serializers[30], value.subtasks)
        composite.E(descriptor, 31, serializers[31], value.alerts)
        composite.t(descriptor, 32, q0_2, value.alertSound)
        composite.E(descriptor, 33, serializers[33], value.metadata)
        composite.a(descriptor)
    }
}
