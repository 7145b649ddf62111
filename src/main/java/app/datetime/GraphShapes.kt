package app.datetime

/** The graph's `TimeFormatter(clock, Mapper(9))` (`Q5.g_2`): the timeline's gap builder over the clock. */
fun TimeFormatter(clock: TimeFormatter, converter: MetadataConverter?): TimelineEntryFactory =
    TimelineEntryFactory(clock, converter)

/**
 * The graph's four-argument `TimelineEntryFactory(prefs, IdGenerator(9), clock, alerts)`
 * (SwitchingProvider case 7, another shape of the R8 class Q5.g_2): the editor's default alerts.
 */
fun TimelineEntryFactory(
    preferences: app.prefs.UserPreferencesStore,
    idGenerator: app.ids.IdGenerator,
    clock: TimeFormatter,
    @Suppress("UNUSED_PARAMETER") alerts: app.alerts.AlertRepository,
): app.editor.EditorAlerts = app.editor.EditorAlerts(preferences, idGenerator, clock)
