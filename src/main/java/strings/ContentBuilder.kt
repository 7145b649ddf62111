package strings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.NotificationCard
import app.notifications2.LazyNotificationSection
import notifications.NotificationData
import notifications.NotificationItem

/**
 * The scheduled notifications list's items (an R8 kind group, kind 14; its steps as the tree's
 * app/regex DispatchLambda case 14 gives them): the info card and the empty item, today's header,
 * its empty text or its cards, tomorrow's header, its empty text or its cards; the last update comes
 * first when there is one. Each card is the tree's NotificationCard, with the group's outer corners rounded.
 */
class ContentBuilder(private val data: NotificationData, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        if (data.lastUpdate.isNotEmpty()) {
            list.item {
                Text(
                    "Last updated: ${data.lastUpdate}",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
        list.item { LazyNotificationSection(0) }
        list.item { LazyNotificationSection(1) }
        list.item { LazyNotificationSection(2) }
        if (data.notificationsForToday.isEmpty()) list.item { LazyNotificationSection(3) }
        list.cards(data.notificationsForToday)
        list.item { LazyNotificationSection(4) }
        if (data.notificationsForTomorrow.isEmpty()) list.item { LazyNotificationSection(5) }
        list.cards(data.notificationsForTomorrow)
    }

    private fun LazyListScope.cards(notifications: List<NotificationItem>) =
        itemsIndexed(notifications) { index, notification ->
            NotificationCard(notifications.size == 1, index == 0, index == notifications.lastIndex, notification, currentComposer, 0)
        }
}
