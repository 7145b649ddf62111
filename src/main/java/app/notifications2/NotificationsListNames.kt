package app.notifications2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.util.NotificationCard

/*
 * The scheduled notifications list's names as app.regex.DispatchLambda kind 14 (the list's body, which
 * app.compose.util.NotificationList builds over the read state, [Data]) calls them, in no file of the
 * tree: written from that caller.
 */

/** The last update's text (Data.lastUpdate), empty when the notifications job never ran. */
val NotificationsState.message: String get() = (this as Data).lastUpdate

/** Today's notifications (Data.notificationsForToday). */
val NotificationsState.primaryItems: List<ScheduledNotificationViewEntity> get() = (this as Data).notificationsForToday

/** Tomorrow's notifications (Data.notificationsForTomorrow). */
val NotificationsState.secondaryItems: List<ScheduledNotificationViewEntity> get() = (this as Data).notificationsForTomorrow

/**
 * One list's item content (kind 0 today's, kind 1 tomorrow's; both the same), called with the item
 * scope and the index: the tree's NotificationCard for the notification at the index, only the outer
 * corners of the list rounded.
 */
@Suppress("UNUSED_PARAMETER")
fun NotificationItemContent(
    items: List<ScheduledNotificationViewEntity>,
    state: NotificationsState,
    kind: Int,
): (LazyItemScope, Int, Composer, Int) -> Unit = { _, index, composer, _ ->
    NotificationCard(items.size == 1, index == 0, index == items.lastIndex, items[index], composer, 0)
}

/**
 * The list's fixed items, each the tree's [LazyNotificationSection] of its kind: the info card, the
 * empty item, today's header and its empty text, tomorrow's header and its empty text.
 */
object NotificationsComposables {
    val topSection: ComposableLambda = section(-1018449010, 0)
    val middleSection: ComposableLambda = section(-1018449011, 1)
    val primaryHeader: ComposableLambda = section(-1018449012, 2)
    val primaryEmpty: ComposableLambda = section(-1018449013, 3)
    val secondaryHeader: ComposableLambda = section(-1018449014, 4)
    val secondaryEmpty: ComposableLambda = section(-1018449015, 5)

    private fun section(key: Int, kind: Int): ComposableLambda =
        composableLambdaInstance(key, false, SectionContent(kind))
}

private class SectionContent(private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { scope.LazyNotificationSection(kind) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
