/*
 * Publishes today's and tomorrow's scheduled notifications as a StateFlow for the UI. The database
 * query for both days is combined with the preference store's stream. TodayTomorrowMapper.map
 * turns each pair into a NotificationsState and calls back into toEntity for every notification.
 */
package app.notifications2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datetime.MetadataConverter
import app.datetime.TimeFormatter
import app.notifications3.NotificationEntity
import app.notifications3.NotificationStatus
import app.notifications3.getNotificationsForDays
import app.prefs.UserPreferencesStore
import app.storage.DatabaseProvider
import app.ui7.findByNameOrSymbol
import app.ui7.formatDateTime
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import org.joda.time.DateTime
import org.joda.time.chrono.ISOChronology

class ScheduledNotificationsViewModel(
    databaseProvider: DatabaseProvider,
    dataSource: UserPreferencesStore,
    val dateTimeProvider: TimeFormatter,
) : ViewModel() {
    /**
     * The two day keys for the query are computed once, when this property is initialised, while
     * TodayTomorrowMapper recomputes its day keys on every emission. The preference value reaches
     * map as its millis argument. The state starts as Initial, and upstream stays active for five
     * seconds after the last subscriber leaves.
     */
    val uiState =
        combine(
            databaseProvider.database.getNotificationsForDays(
                listOf(
                    formatDateTime(dateTimeProvider.now()), // today
                    formatDateTime(dateTimeProvider.now().plusDays(1)), // tomorrow
                )
            ),
            dataSource.data(),
            TodayTomorrowMapper(viewModel = this)::map,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = NotificationsState.Initial
        )

    /**
     * The type is resolved through findByNameOrSymbol. The trigger time is printed in the
     * day-month format under the current locale, using ISO chronology.
     */
    internal fun toEntity(
        notification: NotificationEntity
    ): ScheduledNotificationsViewEntity {
        val triggerAt =
            findByNameOrSymbol(notification.type)
        val longDate =
            dateTimeProvider.dayMonthFormat.withLocale(
                MetadataConverter.currentLocale()
            ).print(
                DateTime(
                    notification.triggerAtMillis,
                    ISOChronology.getInstance()
                )
            )
        // A stored status that matches no enum value is shown as Scheduled rather than failing.
        val status = NotificationStatus.entries.firstOrNull {
            it.value == notification.status
        } ?: NotificationStatus.Scheduled
        val info = notification.content
        val invoke =
            ScheduledNotificationsViewEntity(
                id = notification.id,
                taskId = notification.taskId,
                alertType = triggerAt,
                title = notification.name,
                triggerAtLongDate = longDate,
                status = status,
                day = notification.day,
                info = info
            )
        return invoke
    }
}
