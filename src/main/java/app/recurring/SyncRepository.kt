/*
 * Converts settings between the local Settings model and the SettingsDto sync form, and persists
 * them for the SyncHandler base. toDto and fromDto copy fields by position, remap the recent-item
 * and energy-level lists, and flip the sign of numeric timezone entries in opposite directions.
 * refreshVersion derives a "<counter>-<hash>" version from a SHA-256 of the serialized content.
 * save and load run blocks on the database's write and read dispatchers.
 */
package app.recurring

import app.datetime.TimeFormatter
import d6.j_2 as EventBus
import app.settings2.Settings
import app.settings.SettingsContentSerializer
import app.store.LoadSettingsBlock
import app.store.SaveSettingsBlock
import app.sync.SyncHandler
import galsalia.DailyEnergyLevel
import planner.task.RecentSound
import planner.task.RecentSymbol
import planner.task.RecentTimezone
import planner.task.RecordMetadata
import sync.model.DailyEnergyLevelDto
import sync.model.SettingsDto
import sync.model.SoundDto
import sync.model.SymbolDto
import sync.model.TimezoneDto
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.joda.time.DateTimeZone
import java.security.MessageDigest
import kotlin.math.abs

class SyncRepository(
    val database: EventBus,
    val timeFormatter: TimeFormatter
) : SyncHandler<Settings, SettingsDto>() {

    override fun collectionName(): String = throw NullPointerException()

    override fun tableName(): String = throw NullPointerException()

    override fun onChange(value: Any?) {
        throw NullPointerException()
    }

    /**
     * Arguments are passed by position, so their order must follow the SettingsDto constructor,
     * and metadata goes out as entity.metadata.values. Timezone example: "300" is sent as "-300",
     * while "-60", "0" and non-numeric entries are sent unchanged.
     */
    override fun toDto(entity: Settings, userId: String): SettingsDto {
        // Variable names here don't match their sources (this one holds converted recentSymbols);
        // the argument position below decides where each list lands.
        val recentSounds = entity.recentSymbols.map { SymbolDto(symbol = it.symbol, weight = it.weight) }
        val recentSymbols = entity.recentTimezones.map { TimezoneDto(timezone = it.timezone, weight = it.weight) }
        // Numeric offsets are kept positive locally and sent negated
        val timezones = entity.timezones.map { value ->
            value.toIntOrNull()?.let { number -> (if (number > 0) -number else number).toString() } ?: value
        }
        // Energy levels map one to one, renaming energyLevel to level and keeping start and end.
        val energyLevels = entity.energyLevels.map {
            DailyEnergyLevelDto(level = it.energyLevel, start = it.start, end = it.end)
        }
        val recentTimezones = entity.recentSounds.map { SoundDto(sound = it.sound, weight = it.weight) }
        return SettingsDto(
            userId,
            entity.version,
            entity.createdAt,
            entity.updatedAt,
            entity.syncedVersion,
            entity.theme,
            entity.language,
            entity.dateFormat,
            entity.timeFormat,
            entity.notificationsEnabled,
            entity.soundsEnabled,
            entity.dayStartHour,
            entity.workDays,
            recentSounds,
            recentSymbols,
            entity.defaultSound,
            entity.hiddenCalendars,
            entity.visibleCalendars,
            entity.defaultDuration,
            entity.weekStart,
            entity.showCompleted,
            entity.showAllDay,
            entity.vibrationEnabled,
            entity.defaultReminder,
            timezones,
            entity.textScale,
            energyLevels,
            entity.energyTrackingEnabled,
            entity.onboardingCompleted,
            entity.analyticsEnabled,
            entity.lastOpenedAt,
            entity.lastBackupAt,
            entity.lastReviewPromptAt,
            entity.widgetEnabled,
            entity.weatherEnabled,
            recentTimezones,
            entity.pinnedItems,
            entity.metadata.values
        )
    }

    /**
     * Mirrors toDto by position. Numeric timezones come back non-negative: "-300" becomes "300"
     * and "45" stays "45". Metadata is wrapped in a new RecordMetadata.
     */
    override suspend fun fromDto(dto: SettingsDto): Settings {
        val recentSounds = dto.recentSymbols.map { RecentSound(symbol = it.symbol, weight = it.weight) }
        val recentSymbols = dto.recentTimezones.map { RecentSymbol(timezone = it.timezone, weight = it.weight) }
        // Negated offsets from the server are stored positive again
        val timezones = dto.timezones.map { value ->
            value.toIntOrNull()?.let { number -> (if (number < 0) abs(number) else number).toString() } ?: value
        }
        val energyLevels = dto.energyLevels.map {
            // A null level from the server is stored as 20.
            DailyEnergyLevel(energyLevel = it.level ?: 20, start = it.start, end = it.end)
        }
        val recentTimezones = dto.recentSounds.map { RecentTimezone(sound = it.sound, weight = it.weight) }
        // The received version is also recorded as the synced version
        return Settings(
            dto.version,
            dto.version,
            dto.createdAt,
            dto.updatedAt,
            dto.theme,
            dto.language,
            dto.dateFormat,
            dto.timeFormat,
            dto.notificationsEnabled,
            dto.soundsEnabled,
            dto.dayStartHour,
            dto.workDays,
            recentSounds,
            recentSymbols,
            dto.defaultSound,
            dto.hiddenCalendars,
            dto.visibleCalendars,
            dto.defaultDuration,
            dto.weekStart,
            dto.showCompleted,
            dto.showAllDay,
            dto.vibrationEnabled,
            dto.defaultReminder,
            timezones,
            dto.textScale,
            energyLevels,
            dto.energyTrackingEnabled,
            dto.onboardingCompleted,
            dto.analyticsEnabled,
            dto.lastOpenedAt,
            dto.lastBackupAt,
            dto.lastReviewPromptAt,
            dto.widgetEnabled,
            dto.weatherEnabled,
            recentTimezones,
            dto.pinnedItems,
            RecordMetadata(dto.metadata)
        )
    }

    /**
     * Suspends until SaveSettingsBlock has run on the database's write dispatcher.
     */
    override suspend fun save(entity: Settings) {
        withContext(database.writeDispatcher, SaveSettingsBlock(database, entity))
    }

    /**
     * Returns the entity unchanged when its stored hash matches the current content. Otherwise the
     * counter becomes one more than the larger of the local and synced counters. For example,
     * version "3-aaa", synced "5-bbb" and new hash h give "6-h". A missing or non-numeric counter
     * counts as 0.
     */
    override fun refreshVersion(entity: Settings): Settings {
        var settings = entity
        // encodeDefaults puts fields holding default values into the hashed JSON, so they affect
        // the hash too.
        val json = Json { encodeDefaults = true }.encodeToString(SettingsContentSerializer(), settings)
        val digest = MessageDigest.getInstance("SHA-256").digest(json.toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, giving 64 characters with no dash, so the
        // hash never disturbs the split on "-".
        val hash = digest.joinToString("") { "%02x".format(it) }
        // Versions have the form "<counter>-<content hash>"; the counter only grows when the hash changes
        val versionParts = settings.version.split("-")
        val newVersion = if (versionParts.getOrNull(1) == hash) {
            null
        } else {
            val syncedParts = settings.syncedVersion?.split("-") ?: emptyList()
            val localCounter = versionParts.getOrNull(0)?.toIntOrNull() ?: 0
            val syncedCounter = syncedParts.getOrNull(0)?.toIntOrNull() ?: 0
            "${maxOf(localCounter, syncedCounter) + 1}-$hash"
        }
        if (newVersion != null) {
            // The copy sets replicationRevision and modifiedAt, using the current UTC time from
            // timeFormatter.
            settings = settings.copy(replicationRevision = newVersion, modifiedAt = timeFormatter.now(DateTimeZone.UTC))
        }
        return settings
    }

    /**
     * Records the given version in assumeRemoteRevision on a copy of the entity.
     */
    override fun withSyncedVersion(entity: Settings, version: String): Settings {
        return entity.copy(assumeRemoteRevision = version)
    }

    /**
     * Suspends while LoadSettingsBlock runs on the database's read dispatcher and returns its
     * result.
     */
    suspend fun load() = withContext(database.readDispatcher, LoadSettingsBlock(database))

    override fun priority(): Int = throw NullPointerException()
}
