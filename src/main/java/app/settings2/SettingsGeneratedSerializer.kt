// The plugin's descriptor and exception types are not public API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.settings2

import app.datetime.DateTimeSerializer
import app.planner.task.Composer
import app.planner.task.PrivacyViewModel
import app.planner.task.RecentSound
import planner.task.RecordMetadata
import app.planner.task.RecordMetadataSerializer
import galsalia.DailyEnergyLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Writes and reads Settings as a structure of 35 indexed elements. The same index ties together
 * the descriptor, serialize, childSerializers and deserialize, so adding, removing or reordering a
 * property means changing all four in step, or values end up under the wrong names. The opt-in and
 * the suppressions are needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal library API.
 */
@OptIn(InternalSerializationApi::class)
object SettingsGeneratedSerializer : GeneratedSerializer<Settings> {
    /**
     * Formats read element names through this descriptor, so the serial name and the element list
     * set the encoded shape. It is built with this object as generatedSerializer, so it takes each
     * element's descriptor from childSerializers() at the same index. elementsCount is sized for
     * the 35 addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.obvanex.core.domain.settings.Settings",
        generatedSerializer = this,
        elementsCount = 35,
    ).apply {
        // Each addElement takes the next free index, so this call order is the index map:
        // createdAt is 0, theme is 2 and metadata is 34. The second argument, false, marks the
        // element as non-optional in the descriptor.
        addElement("createdAt", false)
        addElement("modifiedAt", false)
        addElement("theme", false)
        addElement("analyticsId", false)
        addElement("font", false)
        addElement("layout", false)
        addElement("didCompleteOnboarding", false)
        addElement("isAnalyticsEnabled", false)
        addElement("firstWeekDay", false)
        addElement("durationPresets", false)
        addElement("recentSymbols", false)
        addElement("recentTimezones", false)
        addElement("alertSound", false)
        addElement("allDayDefaultAlerts", false)
        addElement("displayedSurveys", false)
        addElement("initialBuild", false)
        addElement("installationDate", false)
        addElement("isCalendarAlertEnabled", false)
        addElement("isIconAnalyticsEnabled", false)
        addElement("isReminderAlertEnabled", false)
        addElement("proProvider", false)
        addElement("timedDefaultAlerts", false)
        addElement("wakeUpTime", false)
        // dailyEnergyLevels is index 23, and isGalsaLiaEnabled on the next line is index 24. The
        // JSON branch of SettingsSerializer writes that flag under a different key.
        addElement("dailyEnergyLevels", false)
        addElement("isGalsaLiaEnabled", false)
        addElement("allowsPopups", false)
        addElement("allowsSurveys", false)
        addElement("aiTermsDate", false)
        addElement("cloudTermsDate", false)
        addElement("donationTermsDate", false)
        addElement("isHapticsEnabled", false)
        addElement("isSoundEffectEnabled", false)
        // recentSounds is index 32, the first element whose presence bit is kept in bitMask1
        // rather than bitMask0 during decoding.
        addElement("recentSounds", false)
        addElement("themePalette", false)
        addElement("metadata", false)
    }

    /**
     * Writes every property, with none skipped, in index order 0 to 34 between beginStructure and
     * endStructure. Nullable properties go through encodeNullableSerializableElement, which lets
     * the format write its null marker when the value is null.
     */
    override fun serialize(encoder: Encoder, value: Settings) {
        // Shadows the property with a local, so every call below passes the same descriptor
        // instance that opened the structure.
        val descriptor = descriptor
        // beginStructure returns a CompositeEncoder, and apply makes it the receiver of the
        // encode*Element calls. with(value) inside it exposes the Settings properties by their
        // plain names.
        encoder.beginStructure(descriptor).apply {
            // The element serializers for list properties come from Settings.childSerializers,
            // looked up by the same element index. The casts are unchecked, so the entry at each
            // index must really handle the type it is cast to; for example, entry 10 must
            // serialize List<Composer>, or the failure only shows up at runtime.
            val serializers = Settings.childSerializers
            with(value) {
                // createdAt cannot be null and goes straight to DateTimeSerializer. modifiedAt at
                // index 1 may be null and uses the nullable element call with the same serializer.
                encodeSerializableElement(descriptor, 0, DateTimeSerializer, createdAt)
                encodeNullableSerializableElement(descriptor, 1, DateTimeSerializer, modifiedAt)
                encodeStringElement(descriptor, 2, theme)
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    analyticsId
                )
                encodeStringElement(descriptor, 4, font)
                encodeStringElement(descriptor, 5, layout)
                encodeBooleanElement(descriptor, 6, didCompleteOnboarding)
                encodeBooleanElement(descriptor, 7, isAnalyticsEnabled)
                // firstWeekDay is Int?, so it goes through Int.serializer() as a nullable element;
                // encodeIntElement only accepts a non-null Int.
                encodeNullableSerializableElement(descriptor, 8, Int.serializer(), firstWeekDay)
                // durationPresets is the only list written as nullable. childSerializers wraps
                // index 9 with .nullable, and deserialize reads it back as nullable, to match.
                encodeNullableSerializableElement(
                    descriptor,
                    9,
                    serializers[9] as KSerializer<List<Int>>,
                    durationPresets
                )
                // recentSymbols and recentTimezones are non-null lists, so they use
                // encodeSerializableElement with their cast serializers at 10 and 11.
                encodeSerializableElement(descriptor, 10, serializers[10] as KSerializer<List<Composer>>, recentSymbols)
                encodeSerializableElement(descriptor, 11, serializers[11] as KSerializer<List<PrivacyViewModel>>, recentTimezones)
                // alertSound is a non-null String and is written as a primitive string element,
                // like theme, font and layout.
                encodeStringElement(descriptor, 12, alertSound)
                encodeSerializableElement(
                    descriptor,
                    13,
                    serializers[13] as KSerializer<List<Float>>,
                    allDayDefaultAlerts
                )
                encodeSerializableElement(
                    descriptor,
                    14,
                    serializers[14] as KSerializer<List<String>>,
                    displayedSurveys
                )
                // initialBuild and installationDate may be null and are written through nullable
                // Int and String serializers.
                encodeNullableSerializableElement(descriptor, 15, Int.serializer(), initialBuild)
                encodeNullableSerializableElement(
                    descriptor,
                    16,
                    String.serializer(),
                    installationDate
                )
                // The three alert flags at 17 to 19 are plain Booleans written as primitive
                // elements. Decoding reads them with decodeBooleanElement at the same indices.
                encodeBooleanElement(descriptor, 17, isCalendarAlertEnabled)
                encodeBooleanElement(descriptor, 18, isIconAnalyticsEnabled)
                encodeBooleanElement(descriptor, 19, isReminderAlertEnabled)
                encodeNullableSerializableElement(
                    descriptor,
                    20,
                    String.serializer(),
                    proProvider
                )
                encodeSerializableElement(
                    descriptor,
                    21,
                    serializers[21] as KSerializer<List<String>>,
                    timedDefaultAlerts
                )
                // wakeUpTime is a non-null Float written with the primitive float call.
                // deserialize reads it back with decodeFloatElement at index 22.
                encodeFloatElement(descriptor, 22, wakeUpTime)
                encodeSerializableElement(
                    descriptor,
                    23,
                    serializers[23] as KSerializer<List<DailyEnergyLevel>>,
                    dailyEnergyLevels
                )
                encodeBooleanElement(descriptor, 24, isGalsaLiaEnabled)
                encodeBooleanElement(descriptor, 25, allowsPopups)
                encodeBooleanElement(descriptor, 26, allowsSurveys)
                // The three terms dates at 27 to 29 may each be null. Each one reuses
                // DateTimeSerializer through the nullable element call, matching
                // DateTimeSerializer.nullable in childSerializers.
                encodeNullableSerializableElement(
                    descriptor,
                    27,
                    DateTimeSerializer,
                    aiTermsDate
                )
                encodeNullableSerializableElement(
                    descriptor,
                    28,
                    DateTimeSerializer,
                    cloudTermsDate
                )
                encodeNullableSerializableElement(
                    descriptor,
                    29,
                    DateTimeSerializer,
                    donationTermsDate
                )
                encodeBooleanElement(descriptor, 30, isHapticsEnabled)
                encodeBooleanElement(descriptor, 31, isSoundEffectEnabled)
                // recentSounds and themePalette at 32 and 33 use the serializers from
                // Settings.childSerializers at those indices.
                encodeSerializableElement(
                    descriptor,
                    32,
                    serializers[32] as KSerializer<List<RecentSound>>,
                    recentSounds
                )
                encodeSerializableElement(
                    descriptor,
                    33,
                    serializers[33] as KSerializer<List<String>>,
                    themePalette
                )
                // metadata is the last element, index 34, and is written with
                // RecordMetadataSerializer. childSerializers and deserialize use that same
                // serializer at index 34.
                encodeSerializableElement(descriptor, 34, RecordMetadataSerializer, metadata)
            }
            // Runs only after all 35 elements are written. This is where formats such as Json
            // write the structure's closing token.
            endStructure(descriptor)
        }
    }

    /**
     * Returns one serializer per element index, in descriptor order. The descriptor builds its
     * element descriptors from this array, so a mismatch with serialize or deserialize would
     * misdescribe the data. Nullable elements are wrapped: index 1 is DateTimeSerializer.nullable
     * because modifiedAt may be null. The list entries 10, 11, 13, 14, 21, 23, 32 and 33 are
     * passed through from Settings.childSerializers unchanged.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = Settings.childSerializers
        // Entry 9 is cast to KSerializer<Any> because .nullable is only defined for serializers of
        // non-null types, and the star-projected entry from Settings.childSerializers cannot take
        // it directly.
        return arrayOf(
            DateTimeSerializer,
            DateTimeSerializer.nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Int.serializer().nullable,
            (serializers[9] as KSerializer<Any>).nullable,
            serializers[10],
            serializers[11],
            String.serializer(),
            serializers[13],
            serializers[14],
            Int.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
            serializers[21],
            Float.serializer(),
            serializers[23],
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            DateTimeSerializer.nullable,
            DateTimeSerializer.nullable,
            DateTimeSerializer.nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            serializers[32],
            serializers[33],
            RecordMetadataSerializer,
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them, so key order in the input does
     * not matter. Each value goes into a local and sets one presence bit for its index. Settings
     * is then built from the values and both bit masks.
     */
    override fun deserialize(decoder: Decoder): Settings {
        var index: Int
        val descriptor = descriptor
        // The decoder returned by beginStructure is used as input for every element read and is
        // closed with endStructure after the loop.
        decoder.beginStructure(descriptor).let { input ->
            val serializers = Settings.childSerializers
            // Every local starts as null, false or 0f. These starting values are placeholders, and
            // only the presence bits show whether an element was read. wakeUpTime, for example,
            // stays 0f both when the input holds 0.0 and when the key is missing; only bit 22 of
            // bitMask0 tells the two cases apart.
            var createdAt: org.joda.time.DateTime? = null
            var modifiedAt: org.joda.time.DateTime? = null
            var theme: String? = null
            var analyticsId: String? = null
            var font: String? = null
            var layout: String? = null
            var didCompleteOnboarding: Boolean = false
            var isAnalyticsEnabled: Boolean = false
            var firstWeekDay: Int? = null
            var durationPresets: List<Int>? = null
            var recentSymbols: List<Composer>? = null
            var recentTimezones: List<PrivacyViewModel>? = null
            var alertSound: String? = null
            var allDayDefaultAlerts: List<Float>? = null
            var displayedSurveys: List<String>? = null
            var initialBuild: Int? = null
            var installationDate: String? = null
            var isCalendarAlertEnabled: Boolean = false
            var isIconAnalyticsEnabled: Boolean = false
            var isReminderAlertEnabled: Boolean = false
            var proProvider: String? = null
            var timedDefaultAlerts: List<String>? = null
            var wakeUpTime: Float = 0f
            var dailyEnergyLevels: List<DailyEnergyLevel>? = null
            var isGalsaLiaEnabled: Boolean = false
            var allowsPopups: Boolean = false
            var allowsSurveys: Boolean = false
            var aiTermsDate: org.joda.time.DateTime? = null
            var cloudTermsDate: org.joda.time.DateTime? = null
            var donationTermsDate: org.joda.time.DateTime? = null
            var isHapticsEnabled: Boolean = false
            var isSoundEffectEnabled: Boolean = false
            var recentSounds: List<RecentSound>? = null
            var themePalette: List<String>? = null
            var metadata: RecordMetadata? = null
            // bitMask0 holds one bit per index from 0 to 31, where bit n set means index n was
            // read. bitMask1 holds indices 32 to 34 as its bits 0 to 2, because one Int has only
            // 32 bits.
            var bitMask0 = 0
            var bitMask1 = 0
            // Loops until the decoder reports that the structure is finished. When an index
            // arrives twice, the current local is passed as the previous value, the later read
            // replaces it, and setting the same bit again changes nothing.
            while (true) {
                // decodeElementIndex returns the index of the next element present in the input.
                // An index outside 0 to 34 reaches the else branch and throws
                // UnknownFieldException.
                index = input.decodeElementIndex(descriptor)
                // -1 is the library's DECODE_DONE value; it means no more elements remain.
                if (index == -1) break
                when (index) {
                    0 -> {
                        createdAt = input.decodeSerializableElement(
                            descriptor,
                            0,
                            DateTimeSerializer,
                            createdAt
                        )
                        // The bit for index n is 1 shl n. Index 0 gives 0x1, and index 12 further
                        // down gives 0x1000, which is 4096.
                        bitMask0 = bitMask0 or 0x1
                    }

                    1 -> {
                        modifiedAt = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            DateTimeSerializer,
                            modifiedAt
                        )
                        // modifiedAt may decode to null, but its bit is still set, so an explicit
                        // null is recorded differently from a missing key.
                        bitMask0 = bitMask0 or 0x2
                    }

                    2 -> {
                        // decodeStringElement returns a non-null String. The local stays typed
                        // nullable only so it can start as null before the key is seen.
                        theme = input.decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0x4
                    }

                    3 -> {
                        analyticsId = input.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            analyticsId
                        )
                        bitMask0 = bitMask0 or 0x8
                    }

                    4 -> {
                        font = input.decodeStringElement(descriptor, 4)
                        bitMask0 = bitMask0 or 0x10
                    }

                    5 -> {
                        layout = input.decodeStringElement(descriptor, 5)
                        bitMask0 = bitMask0 or 0x20
                    }

                    6 -> {
                        didCompleteOnboarding = input.decodeBooleanElement(descriptor, 6)
                        bitMask0 = bitMask0 or 0x40
                    }

                    7 -> {
                        isAnalyticsEnabled = input.decodeBooleanElement(descriptor, 7)
                        bitMask0 = bitMask0 or 0x80
                    }

                    8 -> {
                        firstWeekDay = input.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            Int.serializer(),
                            firstWeekDay
                        )
                        bitMask0 = bitMask0 or 0x100
                    }

                    // Decoded as nullable to match serialize and childSerializers at index 9, so
                    // an explicit null is accepted here.
                    9 -> {
                        durationPresets = input.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            serializers[9] as KSerializer<List<Int>>,
                            durationPresets
                        )
                        bitMask0 = bitMask0 or 0x200
                    }

                    // Non-null lists use decodeSerializableElement, so a null at this index is
                    // left to the list serializer to reject.
                    10 -> {
                        recentSymbols = input.decodeSerializableElement(
                            descriptor,
                            10,
                            serializers[10] as KSerializer<List<Composer>>,
                            recentSymbols
                        )
                        bitMask0 = bitMask0 or 0x400
                    }

                    11 -> {
                        recentTimezones = input.decodeSerializableElement(
                            descriptor,
                            11,
                            serializers[11] as KSerializer<List<PrivacyViewModel>>,
                            recentTimezones
                        )
                        bitMask0 = bitMask0 or 0x800
                    }

                    12 -> {
                        alertSound = input.decodeStringElement(descriptor, 12)
                        bitMask0 = bitMask0 or 0x1000
                    }

                    13 -> {
                        allDayDefaultAlerts = input.decodeSerializableElement(
                            descriptor,
                            13,
                            serializers[13] as KSerializer<List<Float>>,
                            allDayDefaultAlerts
                        )
                        bitMask0 = bitMask0 or 0x2000
                    }

                    14 -> {
                        displayedSurveys = input.decodeSerializableElement(
                            descriptor,
                            14,
                            serializers[14] as KSerializer<List<String>>,
                            displayedSurveys
                        )
                        bitMask0 = bitMask0 or 0x4000
                    }

                    // initialBuild is nullable and uses Int.serializer() through the nullable
                    // call. Its bit is 1 shl 15, which is 0x8000.
                    15 -> {
                        initialBuild = input.decodeNullableSerializableElement(
                            descriptor,
                            15,
                            Int.serializer(),
                            initialBuild
                        )
                        bitMask0 = bitMask0 or 0x8000
                    }

                    16 -> {
                        installationDate = input.decodeNullableSerializableElement(
                            descriptor,
                            16,
                            String.serializer(),
                            installationDate
                        )
                        bitMask0 = bitMask0 or 0x10000
                    }

                    17 -> {
                        isCalendarAlertEnabled = input.decodeBooleanElement(descriptor, 17)
                        bitMask0 = bitMask0 or 0x20000
                    }

                    18 -> {
                        isIconAnalyticsEnabled = input.decodeBooleanElement(descriptor, 18)
                        bitMask0 = bitMask0 or 0x40000
                    }

                    19 -> {
                        isReminderAlertEnabled = input.decodeBooleanElement(descriptor, 19)
                        bitMask0 = bitMask0 or 0x80000
                    }

                    20 -> {
                        proProvider = input.decodeNullableSerializableElement(
                            descriptor,
                            20,
                            String.serializer(),
                            proProvider
                        )
                        bitMask0 = bitMask0 or 0x100000
                    }

                    21 -> {
                        timedDefaultAlerts = input.decodeSerializableElement(
                            descriptor,
                            21,
                            serializers[21] as KSerializer<List<String>>,
                            timedDefaultAlerts
                        )
                        bitMask0 = bitMask0 or 0x200000
                    }

                    22 -> {
                        // Read as a primitive Float, matching encodeFloatElement at index 22.
                        wakeUpTime = input.decodeFloatElement(descriptor, 22)
                        bitMask0 = bitMask0 or 0x400000
                    }

                    23 -> {
                        dailyEnergyLevels = input.decodeSerializableElement(
                            descriptor,
                            23,
                            serializers[23] as KSerializer<List<DailyEnergyLevel>>,
                            dailyEnergyLevels
                        )
                        bitMask0 = bitMask0 or 0x800000
                    }

                    24 -> {
                        isGalsaLiaEnabled = input.decodeBooleanElement(descriptor, 24)
                        bitMask0 = bitMask0 or 0x1000000
                    }

                    25 -> {
                        allowsPopups = input.decodeBooleanElement(descriptor, 25)
                        bitMask0 = bitMask0 or 0x2000000
                    }

                    26 -> {
                        allowsSurveys = input.decodeBooleanElement(descriptor, 26)
                        bitMask0 = bitMask0 or 0x4000000
                    }

                    27 -> {
                        aiTermsDate = input.decodeNullableSerializableElement(
                            descriptor,
                            27,
                            DateTimeSerializer,
                            aiTermsDate
                        )
                        bitMask0 = bitMask0 or 0x8000000
                    }

                    28 -> {
                        cloudTermsDate = input.decodeNullableSerializableElement(
                            descriptor,
                            28,
                            DateTimeSerializer,
                            cloudTermsDate
                        )
                        bitMask0 = bitMask0 or 0x10000000
                    }

                    29 -> {
                        donationTermsDate = input.decodeNullableSerializableElement(
                            descriptor,
                            29,
                            DateTimeSerializer,
                            donationTermsDate
                        )
                        bitMask0 = bitMask0 or 0x20000000
                    }

                    30 -> {
                        isHapticsEnabled = input.decodeBooleanElement(descriptor, 30)
                        bitMask0 = bitMask0 or 0x40000000
                    }

                    31 -> {
                        isSoundEffectEnabled = input.decodeBooleanElement(descriptor, 31)
                        // Index 31 is the top bit. 0x80000000 is too large for a positive Int, so
                        // the literal is a Long, and toInt() turns it into Int.MIN_VALUE
                        // (-2147483648), whose only set bit is bit 31.
                        bitMask0 = bitMask0 or 0x80000000.toInt()
                    }

                    32 -> {
                        recentSounds = input.decodeSerializableElement(
                            descriptor,
                            32,
                            serializers[32] as KSerializer<List<RecentSound>>,
                            recentSounds
                        )
                        // Index 32 starts again at bit 0 of bitMask1, since 32 − 32 = 0 gives 0x1.
                        // Index 33 gives 0x2 and index 34 gives 0x4.
                        bitMask1 = bitMask1 or 0x1
                    }

                    33 -> {
                        themePalette = input.decodeSerializableElement(
                            descriptor,
                            33,
                            serializers[33] as KSerializer<List<String>>,
                            themePalette
                        )
                        bitMask1 = bitMask1 or 0x2
                    }

                    34 -> {
                        metadata = input.decodeSerializableElement(
                            descriptor,
                            34,
                            RecordMetadataSerializer,
                            metadata
                        )
                        // Once all three of indices 32 to 34 are read, bitMask1 is 0x7.
                        bitMask1 = bitMask1 or 0x4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            // Must run after the loop and before the result is built, so the decoder can consume
            // or check the end of the structure.
            input.endStructure(descriptor)
            // Passes both masks first, then the 35 values in descriptor order, including nulls and
            // placeholders for elements that were never read. The constructor therefore receives
            // both the values and the record of which ones were present.
            return Settings(
                bitMask0,
                bitMask1,
                createdAt,
                modifiedAt,
                theme,
                analyticsId,
                font,
                layout,
                didCompleteOnboarding,
                isAnalyticsEnabled,
                firstWeekDay,
                durationPresets,
                recentSymbols,
                recentTimezones,
                alertSound,
                allDayDefaultAlerts,
                displayedSurveys,
                initialBuild,
                installationDate,
                isCalendarAlertEnabled,
                isIconAnalyticsEnabled,
                isReminderAlertEnabled,
                proProvider,
                timedDefaultAlerts,
                wakeUpTime,
                dailyEnergyLevels,
                isGalsaLiaEnabled,
                allowsPopups,
                allowsSurveys,
                aiTermsDate,
                cloudTermsDate,
                donationTermsDate,
                isHapticsEnabled,
                isSoundEffectEnabled,
                recentSounds,
                themePalette,
                metadata
            )
        }
    }

    /**
     * Settings has no type parameters, so there are no argument serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
