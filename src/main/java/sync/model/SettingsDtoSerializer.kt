/*
 * Converts SettingsDto to and from kotlinx.serialization formats by hand, using a fixed list of
 * forty keyed elements. The descriptor defines each key and its index, and childSerializers lists
 * the matching serializer at each index. deserialize reads keys in whatever order the decoder
 * reports them, stores them in local variables, then builds the DTO. serialize writes the fields
 * back in index order. These parts share only those indices, so adding, removing or reordering a
 * field means changing the descriptor, childSerializers, the decode branch and the encode call
 * together.
 */
package sync.model

import app.datetime.DateTimeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonElement

/**
 * The opt-in to InternalSerializationApi is required because GeneratedSerializer is an internal
 * library interface. The object holds no mutable state, so the single instance serves every call.
 */
@OptIn(InternalSerializationApi::class)
internal object SettingsDtoSerializer : GeneratedSerializer<SettingsDto> {
  /**
   * An element's position sets the index used everywhere else: user_id is 0 and metadata is 39.
   * The string passed here is the descriptor's serial name, not a key in the data. Some keys do
   * not match the property they fill, for example first_weekday fills firstWeekDay.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.obvanex.core.sync.model.SettingsDto") {
    element("user_id", String.serializer().descriptor)
    element("replication_revision", String.serializer().descriptor)
    element("schema_version", Int.serializer().descriptor)
    element("created_at", DateTimeSerializer.descriptor)
    // isOptional marks keys that may be missing from input. Here it is set only on nullable
    // elements and on metadata, and each of these has a fallback in deserialize: null, or an empty
    // map for metadata.
    element("modified_at", DateTimeSerializer.nullable.descriptor, isOptional = true)
    element("received_at", String.serializer().nullable.descriptor, isOptional = true)
    element("_deleted", Boolean.serializer().descriptor)
    element("theme", String.serializer().descriptor)
    element("analytics_id", String.serializer().nullable.descriptor, isOptional = true)
    element("font", String.serializer().descriptor)
    element("layout", String.serializer().descriptor)
    element("did_complete_onboarding", Boolean.serializer().descriptor)
    element("is_analytics_enabled", Boolean.serializer().descriptor)
    element("first_weekday", Int.serializer().nullable.descriptor, isOptional = true)
    element(
        "duration_presets",
        ListSerializer(Int.serializer()).nullable.descriptor,
        isOptional = true
    )
    // List elements are neither optional nor nullable. If a key such as recent_symbols is absent,
    // deserialize fails on its non-null assertion.
    element("recent_symbols", ListSerializer(SymbolDto.serializer()).descriptor)
    element("recent_timezones", ListSerializer(TimezoneDto.serializer()).descriptor)
    element("alert_sound", String.serializer().descriptor)
    element("all_day_default_alerts",
    ListSerializer(AllDayAlertItemDto.serializer()).descriptor)
    element("displayed_surveys", ListSerializer(String.serializer()).descriptor)
    element("initial_build", Int.serializer().nullable.descriptor, isOptional = true)
    element("installation_date", String.serializer().nullable.descriptor, isOptional = true)
    element("is_calendar_alert_enabled", Boolean.serializer().descriptor)
    element("is_icon_analytics_enabled", Boolean.serializer().descriptor)
    element("is_reminder_alert_enabled", Boolean.serializer().descriptor)
    element("pro_provider", String.serializer().nullable.descriptor, isOptional = true)
    element("timed_default_alerts",
    ListSerializer(TimedAlertItemDto.serializer()).descriptor)
    // wake_up_time is a Float. If the key is absent, the value is left at 0.0 after decoding
    // rather than failing.
    element("wake_up_time", Float.serializer().descriptor)
    element("daily_energy_levels", ListSerializer(EnergyLogDto.serializer()).descriptor)
    element("is_energy_monitor_enabled", Boolean.serializer().descriptor)
    element("allows_popups", Boolean.serializer().descriptor)
    element("allows_surveys", Boolean.serializer().descriptor)
    element("ai_terms_date", DateTimeSerializer.nullable.descriptor, isOptional = true)
    element("cloud_terms_date", DateTimeSerializer.nullable.descriptor, isOptional = true)
    element("donation_terms_date", DateTimeSerializer.nullable.descriptor, isOptional = true)
    element("is_haptics_enabled", Boolean.serializer().descriptor)
    element("is_sound_effect_enabled", Boolean.serializer().descriptor)
    element("recent_sounds", ListSerializer(RecentSoundDto.serializer()).descriptor)
    element("theme_palette", ListSerializer(Palette.serializer()).descriptor)
    // metadata is the only optional element that is not nullable. It is a map from String to
    // JsonElement, so arbitrary JSON values under each key pass through without a typed model.
    element("metadata", MapSerializer(String.serializer(), JsonElement.serializer()).descriptor, isOptional = true)
  }

  /**
   * Returns one serializer per element in exactly the descriptor's order, nullable wrappers
   * included. For example, index 4 is DateTimeSerializer.nullable to match modified_at, and index
   * 39 is the metadata map serializer. Any edit to the descriptor needs the same edit here.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      Int.serializer(),
      DateTimeSerializer,
      DateTimeSerializer.nullable,
      String.serializer().nullable,
      Boolean.serializer(),
      String.serializer(),
      String.serializer().nullable,
      String.serializer(),
      String.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Int.serializer().nullable,
      ListSerializer(Int.serializer()).nullable,
      ListSerializer(SymbolDto.serializer()),
      ListSerializer(TimezoneDto.serializer()),
      String.serializer(),
      ListSerializer(AllDayAlertItemDto.serializer()),
      ListSerializer(String.serializer()),
      Int.serializer().nullable,
      String.serializer().nullable,
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      String.serializer().nullable,
      ListSerializer(TimedAlertItemDto.serializer()),
      Float.serializer(),
      ListSerializer(EnergyLogDto.serializer()),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      DateTimeSerializer.nullable,
      DateTimeSerializer.nullable,
      DateTimeSerializer.nullable,
      Boolean.serializer(),
      Boolean.serializer(),
      ListSerializer(RecentSoundDto.serializer()),
      ListSerializer(Palette.serializer()),
      MapSerializer(String.serializer(), JsonElement.serializer()),
  )

  /**
   * Reads elements in the order the decoder yields them and stores each in a local. Only after
   * DECODE_DONE are required values checked and the DTO built, so keys may arrive in any order.
   */
  override fun deserialize(decoder: Decoder): SettingsDto =
        decoder.decodeStructure(descriptor) {
      // Reference-typed locals start as null, so a missing required key is caught later by !!.
      // Primitive locals start at 0, false or 0.0f and cannot show whether their key was present:
      // input without _deleted decodes with isDeleted = false, and input without schema_version
      // gets schemaVersion = 0.
      var userId: String? = null
      var replicationRevision: String? = null
      var schemaVersion: Int = 0
      var createdAt: org.joda.time.DateTime? = null
      var modifiedAt: org.joda.time.DateTime? = null
      var receivedAt: String? = null
      var isDeleted: Boolean = false
      var theme: String? = null
      var analyticsId: String? = null
      var font: String? = null
      var layout: String? = null
      var didCompleteOnboarding: Boolean = false
      var isAnalyticsEnabled: Boolean = false
      var firstWeekDay: Int? = null
      var durationPresets: List<Int>? = null
      var recentSymbols: List<SymbolDto>? = null
      var recentTimezones: List<TimezoneDto>? = null
      var alertSound: String? = null
      var allDayDefaultAlerts: List<AllDayAlertItemDto>? = null
      var displayedSurveys: List<String>? = null
      var initialBuild: Int? = null
      var installationDate: String? = null
      var isCalendarAlertEnabled: Boolean = false
      var isIconAnalyticsEnabled: Boolean = false
      var isReminderAlertEnabled: Boolean = false
      var proProvider: String? = null
      var timedDefaultAlerts: List<TimedAlertItemDto>? = null
      var wakeUpTime: Float = 0.0f
      var dailyEnergyLevels: List<EnergyLogDto>? = null
      var isGalsaLiaEnabled: Boolean = false
      var allowsPopups: Boolean = false
      var allowsSurveys: Boolean = false
      var aiTermsDate: org.joda.time.DateTime? = null
      var cloudTermsDate: org.joda.time.DateTime? = null
      var donationTermsDate: org.joda.time.DateTime? = null
      var isHapticsEnabled: Boolean = false
      var isSoundEffectEnabled: Boolean = false
      var recentSounds: List<RecentSoundDto>? = null
      var themePalette: List<Palette>? = null
      var metadata: Map<String, JsonElement>? = null
      // Loops until the decoder reports DECODE_DONE. Each index assigns exactly one local,
      // matching the element's position in the descriptor.
      while (true) {
        // Any index other than 0 to 39 or DECODE_DONE throws UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          0 -> userId = decodeStringElement(descriptor, 0)
          1 -> replicationRevision = decodeStringElement(descriptor, 1)
          2 -> schemaVersion = decodeIntElement(descriptor, 2)
          // Non-primitive elements go through decodeSerializableElement with their serializer and
          // the current local as the previous value. The nullable variant is used wherever the
          // descriptor element is nullable, so an explicit null in the input is accepted there.
          3 -> createdAt = decodeSerializableElement(descriptor, 3, DateTimeSerializer, createdAt)
          4 -> modifiedAt = decodeNullableSerializableElement(descriptor, 4, DateTimeSerializer, modifiedAt)
          // received_at is read as a nullable String, not through DateTimeSerializer, so its text
          // is kept as given.
          5 -> receivedAt = decodeNullableSerializableElement(descriptor, 5, String.serializer(), receivedAt)
          6 -> isDeleted = decodeBooleanElement(descriptor, 6)
          7 -> theme = decodeStringElement(descriptor, 7)
          8 -> analyticsId = decodeNullableSerializableElement(descriptor, 8, String.serializer(), analyticsId)
          9 -> font = decodeStringElement(descriptor, 9)
          10 -> layout = decodeStringElement(descriptor, 10)
          11 -> didCompleteOnboarding = decodeBooleanElement(descriptor, 11)
          12 -> isAnalyticsEnabled = decodeBooleanElement(descriptor, 12)
          13 -> firstWeekDay = decodeNullableSerializableElement(descriptor, 13, Int.serializer(), firstWeekDay)
          14 -> durationPresets = decodeNullableSerializableElement(descriptor, 14, ListSerializer(Int.serializer()), durationPresets)
          15 -> recentSymbols = decodeSerializableElement(descriptor, 15, ListSerializer(SymbolDto.serializer()), recentSymbols)
          16 -> recentTimezones = decodeSerializableElement(descriptor, 16, ListSerializer(TimezoneDto.serializer()), recentTimezones)
          17 -> alertSound = decodeStringElement(descriptor, 17)
          18 -> allDayDefaultAlerts = decodeSerializableElement(descriptor, 18,
              ListSerializer(AllDayAlertItemDto.serializer()), allDayDefaultAlerts)
          19 -> displayedSurveys = decodeSerializableElement(descriptor, 19, ListSerializer(String.serializer()), displayedSurveys)
          20 -> initialBuild = decodeNullableSerializableElement(descriptor, 20, Int.serializer(), initialBuild)
          21 -> installationDate = decodeNullableSerializableElement(descriptor, 21, String.serializer(), installationDate)
          22 -> isCalendarAlertEnabled = decodeBooleanElement(descriptor, 22)
          23 -> isIconAnalyticsEnabled = decodeBooleanElement(descriptor, 23)
          24 -> isReminderAlertEnabled = decodeBooleanElement(descriptor, 24)
          25 -> proProvider = decodeNullableSerializableElement(descriptor, 25, String.serializer(), proProvider)
          26 -> timedDefaultAlerts = decodeSerializableElement(descriptor, 26,
              ListSerializer(TimedAlertItemDto.serializer()), timedDefaultAlerts)
          27 -> wakeUpTime = decodeFloatElement(descriptor, 27)
          28 -> dailyEnergyLevels = decodeSerializableElement(descriptor, 28,
              ListSerializer(EnergyLogDto.serializer()), dailyEnergyLevels)
          // The key is_energy_monitor_enabled at index 29 fills isGalsaLiaEnabled. When editing,
          // keep the index in step, not the names.
          29 -> isGalsaLiaEnabled = decodeBooleanElement(descriptor, 29)
          30 -> allowsPopups = decodeBooleanElement(descriptor, 30)
          31 -> allowsSurveys = decodeBooleanElement(descriptor, 31)
          32 -> aiTermsDate = decodeNullableSerializableElement(descriptor, 32, DateTimeSerializer, aiTermsDate)
          33 -> cloudTermsDate = decodeNullableSerializableElement(descriptor, 33, DateTimeSerializer, cloudTermsDate)
          34 -> donationTermsDate = decodeNullableSerializableElement(descriptor, 34, DateTimeSerializer, donationTermsDate)
          35 -> isHapticsEnabled = decodeBooleanElement(descriptor, 35)
          36 -> isSoundEffectEnabled = decodeBooleanElement(descriptor, 36)
          37 -> recentSounds = decodeSerializableElement(descriptor, 37,
              ListSerializer(RecentSoundDto.serializer()), recentSounds)
          38 -> themePalette = decodeSerializableElement(descriptor, 38,
              ListSerializer(Palette.serializer()), themePalette)
          // JsonElement values can only be read by the Json format, so this element ties the whole
          // serializer to Json even though the other elements are format-neutral.
          39 -> metadata = decodeSerializableElement(descriptor, 39,
              MapSerializer(String.serializer(), JsonElement.serializer()), metadata)
          CompositeDecoder.DECODE_DONE -> break
          else -> throw UnknownFieldException(index)
        }
      }
      // Required reference fields are asserted with !!. A missing user_id, replication_revision,
      // created_at, theme, font, layout, alert_sound or any required list therefore throws
      // NullPointerException here rather than a serialization error. assumeRemoteRevision is
      // always null because it has no element, and absent metadata becomes an empty map.
      SettingsDto(
        userId = userId!!,
        replicationRevision = replicationRevision!!,
        schemaVersion = schemaVersion,
        createdAt = createdAt!!,
        modifiedAt = modifiedAt,
        receivedAt = receivedAt,
        isDeleted = isDeleted,
        assumeRemoteRevision = null,
        theme = theme!!,
        analyticsId = analyticsId,
        font = font!!,
        layout = layout!!,
        didCompleteOnboarding = didCompleteOnboarding,
        isAnalyticsEnabled = isAnalyticsEnabled,
        firstWeekDay = firstWeekDay,
        durationPresets = durationPresets,
        recentSymbols = recentSymbols!!,
        recentTimezones = recentTimezones!!,
        alertSound = alertSound!!,
        allDayDefaultAlerts = allDayDefaultAlerts!!,
        displayedSurveys = displayedSurveys!!,
        initialBuild = initialBuild,
        installationDate = installationDate,
        isCalendarAlertEnabled = isCalendarAlertEnabled,
        isIconAnalyticsEnabled = isIconAnalyticsEnabled,
        isReminderAlertEnabled = isReminderAlertEnabled,
        proProvider = proProvider,
        timedDefaultAlerts = timedDefaultAlerts!!,
        wakeUpTime = wakeUpTime,
        dailyEnergyLevels = dailyEnergyLevels!!,
        isGalsaLiaEnabled = isGalsaLiaEnabled,
        allowsPopups = allowsPopups,
        allowsSurveys = allowsSurveys,
        aiTermsDate = aiTermsDate,
        cloudTermsDate = cloudTermsDate,
        donationTermsDate = donationTermsDate,
        isHapticsEnabled = isHapticsEnabled,
        isSoundEffectEnabled = isSoundEffectEnabled,
        recentSounds = recentSounds!!,
        themePalette = themePalette!!,
        metadata = metadata ?: emptyMap(),
      )
    }

  /**
   * Writes the fields in index order 0 to 39 inside a single structure. Required elements are
   * always written, and nullable ones follow one of two rules described below.
   */
  override fun serialize(encoder: Encoder, `value`: SettingsDto) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.userId)
      encodeStringElement(descriptor, 1, value.replicationRevision)
      encodeIntElement(descriptor, 2, value.schemaVersion)
      encodeSerializableElement(descriptor, 3, DateTimeSerializer, value.createdAt)
      // modified_at is nullable but is written on every call, as an explicit null when absent. The
      // three terms dates at indices 32 to 34 follow the same rule.
      encodeNullableSerializableElement(descriptor, 4, DateTimeSerializer, value.modifiedAt)
      // received_at is written only when it is non-null or when shouldEncodeElementDefault reports
      // that the format wants defaults. With Json's default settings a null receivedAt is
      // therefore left out, and deserialize restores it as null. Indices 8, 13, 14, 20, 21 and 25
      // follow the same rule.
      if (shouldEncodeElementDefault(descriptor, 5) || value.receivedAt != null)
          encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.receivedAt)
      encodeBooleanElement(descriptor, 6, value.isDeleted)
      encodeStringElement(descriptor, 7, value.theme)
      if (shouldEncodeElementDefault(descriptor, 8) || value.analyticsId != null)
          encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.analyticsId)
      encodeStringElement(descriptor, 9, value.font)
      encodeStringElement(descriptor, 10, value.layout)
      encodeBooleanElement(descriptor, 11, value.didCompleteOnboarding)
      encodeBooleanElement(descriptor, 12, value.isAnalyticsEnabled)
      if (shouldEncodeElementDefault(descriptor, 13) || value.firstWeekDay != null)
          encodeNullableSerializableElement(descriptor, 13, Int.serializer(), value.firstWeekDay)
      if (shouldEncodeElementDefault(descriptor, 14) || value.durationPresets != null)
          encodeNullableSerializableElement(descriptor, 14, ListSerializer(Int.serializer()), value.durationPresets)
      encodeSerializableElement(descriptor, 15, ListSerializer(SymbolDto.serializer()), value.recentSymbols)
      encodeSerializableElement(descriptor, 16, ListSerializer(TimezoneDto.serializer()), value.recentTimezones)
      encodeStringElement(descriptor, 17, value.alertSound)
      encodeSerializableElement(descriptor, 18, ListSerializer(AllDayAlertItemDto.serializer()),
          value.allDayDefaultAlerts)
      encodeSerializableElement(descriptor, 19, ListSerializer(String.serializer()), value.displayedSurveys)
      if (shouldEncodeElementDefault(descriptor, 20) || value.initialBuild != null)
          encodeNullableSerializableElement(descriptor, 20, Int.serializer(), value.initialBuild)
      if (shouldEncodeElementDefault(descriptor, 21) || value.installationDate != null)
          encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.installationDate)
      encodeBooleanElement(descriptor, 22, value.isCalendarAlertEnabled)
      encodeBooleanElement(descriptor, 23, value.isIconAnalyticsEnabled)
      encodeBooleanElement(descriptor, 24, value.isReminderAlertEnabled)
      if (shouldEncodeElementDefault(descriptor, 25) || value.proProvider != null)
          encodeNullableSerializableElement(descriptor, 25, String.serializer(), value.proProvider)
      encodeSerializableElement(descriptor, 26, ListSerializer(TimedAlertItemDto.serializer()),
          value.timedDefaultAlerts)
      encodeFloatElement(descriptor, 27, value.wakeUpTime)
      encodeSerializableElement(descriptor, 28, ListSerializer(EnergyLogDto.serializer()),
          value.dailyEnergyLevels)
      // isGalsaLiaEnabled is written under index 29, key is_energy_monitor_enabled, matching the
      // decode branch so a round trip keeps the value.
      encodeBooleanElement(descriptor, 29, value.isGalsaLiaEnabled)
      encodeBooleanElement(descriptor, 30, value.allowsPopups)
      encodeBooleanElement(descriptor, 31, value.allowsSurveys)
      encodeNullableSerializableElement(descriptor, 32, DateTimeSerializer, value.aiTermsDate)
      encodeNullableSerializableElement(descriptor, 33, DateTimeSerializer, value.cloudTermsDate)
      encodeNullableSerializableElement(descriptor, 34, DateTimeSerializer, value.donationTermsDate)
      encodeBooleanElement(descriptor, 35, value.isHapticsEnabled)
      encodeBooleanElement(descriptor, 36, value.isSoundEffectEnabled)
      encodeSerializableElement(descriptor, 37, ListSerializer(RecentSoundDto.serializer()),
          value.recentSounds)
      encodeSerializableElement(descriptor, 38, ListSerializer(Palette.serializer()),
          value.themePalette)
      // metadata is written even when empty, although deserialize treats a missing key the same as
      // an empty map. As with decoding, its JsonElement values need the Json format.
      encodeSerializableElement(descriptor, 39, MapSerializer(String.serializer(), JsonElement.serializer()),
          value.metadata)
    }
  }
}
