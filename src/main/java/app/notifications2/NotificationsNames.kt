package app.notifications2

import app.datetime.TimeFormatter
import app.notifications3.NotificationEntity
import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime

/*
 * Names the scheduled-notifications view model and its mapper call that no file of the build
 * holds, written from those callers.
 */

/** The clock's current time in the default zone (the view model's `now()`). */
fun TimeFormatter.now(): DateTime = now(null)

/**
 * When the notifications job last ran, in epoch millis, 0 when it never ran (the store's
 * `notifications_job_last_update`, stamped by setTaskDeletedTimeStamp).
 */
fun UserPreferencesStore.data(): Flow<Long> =
    userPreferences.data.map { it[notificationsJobLastUpdate] ?: 0L }

/**
 * The order of one day's notifications on the screen: by trigger time, earliest first. Kind 0
 * sorts today's list and kind 1 tomorrow's; both compare the same way.
 */
class NotificationComparator(private val kind: Int) : Comparator<NotificationEntity> {
    override fun compare(a: NotificationEntity, b: NotificationEntity): Int =
        a.triggerAtMillis.compareTo(b.triggerAtMillis)
}
