/*
 * Splits notifications into today and tomorrow lists by comparing each item's day with freshly
 * formatted dates, so items for any other day are dropped. Each list is sorted with its own
 * NotificationComparator and converted through the view model's toEntity.
 */
package app.notifications2

import app.datetime.MetadataConverter
import app.notifications3.NotificationEntity
import app.ui7.formatDateTime

class TodayTomorrowMapper(private val viewModel: ScheduledNotificationsViewModel) {
    suspend fun map(
        items: List<NotificationEntity>,
        millis: Long
    ): NotificationsState {
        val todayItems =
            items.filter { it.day == formatDateTime(viewModel.dateTimeProvider.now()) }
        val tomorrowItems =
            items.filter { it.day == formatDateTime(viewModel.dateTimeProvider.now().plusDays(1)) }
        // A millis value of 0 yields an empty relativeDate. Any other value is printed in the
        // day-month format under the current locale.
        val relativeDate = if (millis != 0L) {
            viewModel.dateTimeProvider.dayMonthFormat.withLocale(
                MetadataConverter.currentLocale()
            ).print(
                millis
            )
        } else {
            ""
        }
        val todayEntities =
            todayItems.sortedWith(NotificationComparator(0)).map { viewModel.toEntity(it) }
        val tomorrowEntities =
            tomorrowItems.sortedWith(NotificationComparator(1)).map { viewModel.toEntity(it) }
        return NotificationsState(
            todayItems = todayEntities,
            tomorrowItems = tomorrowEntities,
            relativeDate = relativeDate
        )
    }
}
