/*
 * Writes Settings as a JSON object with snake_case keys when the encoder is a JsonEncoder, and
 * otherwise hands the value to Settings.serializer(). Reading always delegates to
 * Settings.serializer(). Before the encoder type is checked, serialize converts every list, the
 * three terms dates and metadata with the default Json instance, so that work also happens on the
 * non-JSON path.
 */
package app.settings2

import app.datetime.NullableDateTimeSerializer
import app.planner.task.Composer
import app.planner.task.PrivacyViewModel
import app.planner.task.RecentSound
import planner.task.RecordMetadata
import galsalia.DailyEnergyLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SettingsSerializer : KSerializer<Settings> {
    /**
     * Declared as a primitive of STRING kind named Settings. Neither serialize nor deserialize in
     * this class reads it.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Settings", PrimitiveKind.STRING)

    /**
     * All reading is delegated to Settings.serializer(). The snake_case keys written by the JSON
     * branch below are not handled here.
     */
    override fun deserialize(decoder: Decoder): Settings =
        decoder.decodeSerializableValue(Settings.serializer())

    override fun serialize(encoder: Encoder, value: Settings) {
        val settings = value
        // This is the default Json instance, so nested values are encoded with its default
        // configuration, not with the settings of whichever Json owns the encoder.
        val json = Json
        // A null durationPresets is written as an empty array [] and never as null.
        val durationPresetsJsonEncoded = json.encodeToJsonElement(
            ListSerializer(Int.serializer()),
            settings.durationPresets ?: emptyList()
        )
        val recentSymbolsJsonEncoded = json.encodeToJsonElement(
            ListSerializer(Composer.serializer()),
            settings.recentSymbols
        )
        val recentTimezonesJsonEncoded = json.encodeToJsonElement(
            ListSerializer(PrivacyViewModel.serializer()),
            settings.recentTimezones
        )
        val allDayDefaultAlertsJsonEncoded = json.encodeToJsonElement(
            ListSerializer(Float.serializer()),
            settings.allDayDefaultAlerts
        )
        val displayedSurveysJsonEncoded = json.encodeToJsonElement(
            ListSerializer(String.serializer()),
            settings.displayedSurveys
        )
        val timedDefaultAlertsJsonEncoded = json.encodeToJsonElement(
            ListSerializer(String.serializer()),
            settings.timedDefaultAlerts
        )
        val dailyEnergyLevelsJsonEncoded = json.encodeToJsonElement(
            ListSerializer(DailyEnergyLevel.serializer()),
            settings.dailyEnergyLevels
        )
        // NullableDateTimeSerializer takes each terms date as it is, including null, so no null
        // check is needed before encoding.
        val aiTermsDateJsonEncoded = json.encodeToJsonElement(
            NullableDateTimeSerializer,
            settings.aiTermsDate
        )
        val cloudTermsDateJsonEncoded = json.encodeToJsonElement(
            NullableDateTimeSerializer,
            settings.cloudTermsDate
        )
        val donationTermsDateJsonEncoded = json.encodeToJsonElement(
            NullableDateTimeSerializer,
            settings.donationTermsDate
        )
        val recentSoundsJsonEncoded = json.encodeToJsonElement(
            ListSerializer(RecentSound.serializer()),
            settings.recentSounds
        )
        val themePaletteJsonEncoded = json.encodeToJsonElement(
            ListSerializer(String.serializer()),
            settings.themePalette
        )
        // metadata is the only value converted with encodeToString. It is therefore stored under
        // "metadata" as a JSON string that contains the serialized object, not as a nested object.
        val metadataJsonEncoded = json.encodeToString(
            RecordMetadata.serializer(),
            settings.metadata
        )
        // Only a JsonEncoder can accept a prebuilt JsonElement. Any other encoder falls back to
        // Settings.serializer() in the else branch.
        if (encoder is JsonEncoder) {
            encoder.encodeJsonElement(
                buildJsonObject {
                    // Keys are snake_case, and createdAt and modifiedAt get no key. A null String?
                    // passed to put, or a null number wrapped in JsonPrimitive, such as
                    // analyticsId or firstWeekDay, is written as JSON null.
                    put("theme", settings.theme)
                    put("analytics_id", settings.analyticsId)
                    put("font", settings.font)
                    put("layout", settings.layout)
                    put("did_complete_onboarding", JsonPrimitive(settings.didCompleteOnboarding))
                    put("is_analytics_enabled", JsonPrimitive(settings.isAnalyticsEnabled))
                    put("first_week_day", JsonPrimitive(settings.firstWeekDay))
                    put("duration_presets", durationPresetsJsonEncoded)
                    put("recent_symbols", recentSymbolsJsonEncoded)
                    put("recent_timezones", recentTimezonesJsonEncoded)
                    put("alert_sound", settings.alertSound)
                    put("all_day_default_alerts", allDayDefaultAlertsJsonEncoded)
                    put("displayed_surveys", displayedSurveysJsonEncoded)
                    put("initial_build", JsonPrimitive(settings.initialBuild))
                    put("installation_date", settings.installationDate)
                    put("is_calendar_alert_enabled", JsonPrimitive(settings.isCalendarAlertEnabled))
                    put(
                        "is_icon_analytics_enabled",
                        JsonPrimitive(settings.isIconAnalyticsEnabled)
                    )
                    put(
                        "is_reminder_alert_enabled",
                        JsonPrimitive(settings.isReminderAlertEnabled)
                    )
                    put("pro_provider", settings.proProvider)
                    put("timed_default_alerts", timedDefaultAlertsJsonEncoded)
                    put("wake_up_time", JsonPrimitive(settings.wakeUpTime))
                    put("daily_energy_levels", dailyEnergyLevelsJsonEncoded)
                    // isGalsaLiaEnabled is written under is_energy_monitor_enabled, a key that
                    // does not follow the property's name.
                    put("is_energy_monitor_enabled", JsonPrimitive(settings.isGalsaLiaEnabled))
                    put("allows_popups", JsonPrimitive(settings.allowsPopups))
                    put("allows_surveys", JsonPrimitive(settings.allowsSurveys))
                    put("ai_terms_date", aiTermsDateJsonEncoded)
                    put("cloud_terms_date", cloudTermsDateJsonEncoded)
                    put("donation_terms_date", donationTermsDateJsonEncoded)
                    put("is_haptics_enabled", JsonPrimitive(settings.isHapticsEnabled))
                    put("is_sound_effect_enabled", JsonPrimitive(settings.isSoundEffectEnabled))
                    put("recent_sounds", recentSoundsJsonEncoded)
                    put("theme_palette", themePaletteJsonEncoded)
                    put("metadata", metadataJsonEncoded)
                }
            )
        } else {
            // For formats other than JSON, the whole value goes through Settings.serializer(), and
            // the JsonElements computed above are not used.
            encoder.encodeSerializableValue(
                Settings.serializer(),
                settings
            )
        }
    }
}
