package sync.model

// Element types of SettingsDto's lists under the names SettingsDtoSerializer uses for them.

/** A default alert of all-day tasks: the time of day in hours. */
internal typealias AllDayAlertItemDto = Float

/** A default alert of timed tasks: the label of its alert point ("start", "end" or minutes). */
internal typealias TimedAlertItemDto = String

/** A recently used alert sound with its weight. */
internal typealias RecentSoundDto = SoundDto

/** A daily energy level of the energy monitor. */
internal typealias EnergyLogDto = DailyEnergyLevelDto

/** A colour of the theme palette, by name. */
internal typealias Palette = String
