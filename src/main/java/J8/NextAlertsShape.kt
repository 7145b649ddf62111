package J8

import app.datetime.TimeFormatter
import app.notifications.alerts.NextAlertsSource
import app.notifications.flow.EventBus
import app.prefs.UserPreferencesStore
import ids.IdGenerator

/**
 * The graph's six-argument `J8.m_2(repository, c7.b_2(D, 0), clock, prefs, H4.j_2(9), dateProvider)`
 * (AppComponent2.createNetworkClient): the alert scheduler's next-alerts source.
 */
fun m_2(
    repository: EventBus,
    transformer: c7.b_2,
    clock: TimeFormatter,
    preferences: UserPreferencesStore,
    idGenerator: IdGenerator,
    dateProvider: io.sentry.hints.i_2,
): NextAlertsSource = NextAlertsSource(repository, transformer, clock, preferences, idGenerator, dateProvider)
