package app.ui.content

import app.auth.AuthManager
import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import app.prefs.UserPreferencesStore
import app.sync.SyncManager

/**
 * The schedule repository the DI graph fills field by field (AppComponent3.provideScheduleRepository).
 * Only the fields whose types the graph names with a class in the build are written here, from
 * that caller; the timeline's members come with the timeline.
 */
class ScheduleRepository {
    lateinit var preferences: UserPreferencesStore
    lateinit var databaseRepository: EventBus
    lateinit var authManager: AuthManager
    lateinit var syncManager: SyncManager
    lateinit var dateTimeProvider: TimeFormatter
}
